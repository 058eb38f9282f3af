/*
 * Backs a screen that edits an existing wishlist folder or creates a new one. The host calls
 * from() with a Bundle to load a folder, and the UI then writes name, description and
 * publicFolder. save() builds a FavoriteFolderRequest and sends it to the injected actions
 * service: as an update when the loaded folder has an id, otherwise as a create. Results come back
 * through observers registered in init and through a create callback, and are passed on via the
 * onFolderUpdated and onToastError delegates.
 */
package com.melvovan.mobile.prepay.mylist.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.mapToFolder
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class EditFolderViewModel : LifecycleViewModel(), CheckoutComponent {

    private val actionService: MyListActionsViewModel by inject()
    private val _onFolderUpdated: Delegate1<Folder>? = Delegate1.create()
    private val _onToastError: Delegate1<String>? = Delegate1.create()

    val onFolderUpdated get() = _onFolderUpdated
    val onToastError get() = _onToastError

    private var _folder: Folder? = null

    var name: String = ""
        set(value) {
            field = value
            // The save button is enabled only when the name has a non-whitespace character, so "
            // " disables it.
            _createButtonEnabled.value = value.isNotBlank()
        }
    var description: String? = null
    var publicFolder: Boolean = false
        set(value) {
            field = value
            if (value) {
                _publicFolderHint.value = GlobalContext.get().get<Application>().getString(R.string.ids_wishlist_public_description)
            } else {
                _publicFolderHint.value = GlobalContext.get().get<Application>().getString(R.string.ids_wishlist_private_description)
            }
        }
    /**
     * Starts with the private hint to match the default publicFolder of false, because the setter
     * does not run for that initial value.
     */
    private val _publicFolderHint: MutableLiveData<String> =
        MutableLiveData(GlobalContext.get().get<Application>().getString(R.string.ids_wishlist_private_description))
    val publicFolderHint: LiveData<String> get() = _publicFolderHint

    init {
        // Only update responses that carry data are forwarded; responses whose data is null are
        // ignored.
        actionService.updateFolderResponse.observeForever { response ->
            response.data?.let { folder ->
                _onFolderUpdated?.invoke(folder)
            }
        }
        actionService.createFolderResponse.observeForever { response ->
            if (response.status == ViewData.Status.ERROR) {
                // A toast is raised only for an ERROR status with a non-null errorBody; a
                // successful create is delivered through the callback in save() instead.
                response.errorBody?.also { errorBody -> _onToastError?.invoke(errorBody) }
            }
        }
    }

    /**
     * Has no initial value, so saveButtonEnabled holds null until name is first assigned.
     */
    private val _createButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val saveButtonEnabled: LiveData<Boolean> get() = _createButtonEnabled

    fun save() {
        val request = FavoriteFolderRequest(
            description = description,
            productIds = listOf(),
            name = name,
            sortOrder = 0,
            shareType = if (publicFolder) 1 else 0,
            isDefault = _folder?.isDefault ?: false
        )
        // The return on the update path skips the analytics event, so only creates are logged.
        _folder?.also {
            if(it.id != null) {
                // A null itemsCount is sent as 0.
                actionService.updateFolder(it.id, it.itemsCount ?: 0, request)
                return
            }
        }
        actionService.createFolder(request) {
            it?.mapToFolder()?.also {
                _onFolderUpdated?.invoke(it)
            }
        }

        logWishListActionEvent(
            interactionType = WishListInteractionType.CREATE.type,
            locationDetail = LocationDetail.WISHLIST.source
        )
    }

    fun from(bundle: Bundle) {
        // When the extra is missing, _folder is null, so name and description become "",
        // publicFolder becomes false, and save() creates a new folder.
        _folder = bundle.getParcelable<Folder>(FolderExtra)
        name = _folder?.name ?: ""
        description = _folder?.description ?: ""
        // share types 2 and 1 are both treated as public
        publicFolder = listOf(
            2,
            1
        ).contains(_folder?.shareType)
    }

    companion object {
        const val FolderExtra = "FolderExtra"
    }
}
