/*
 * Runs My List folder actions (fetch one folder, load the folder list, create, update, delete and
 * change visibility) by calling IMyListService and subscribing to each returned stream. Each
 * result is wrapped in a ViewData with SUCCESS or ERROR status and posted to a matching
 * MutableLiveData. Deletion is the exception: its result goes through a Delegate1 callback, and
 * createFolder also calls a caller-supplied lambda. The public LiveData properties read from these
 * same holders, so observers see whatever the subscribe callbacks post.
 */
package com.melvovan.mobile.prepay.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel
import com.melvovan.mobile.prepay.mylist.model.ErrorMessage
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.IMyListService
import com.melvovan.mobile.prepay.mylist.model.mapToFolder
import retrofit2.HttpException

/**
 * A view model that handles My List actions.
 */
class MyListActionsViewModel(val myListService: IMyListService) : LifecycleViewModel() {

    val _createFolderResponse = MutableLiveData<ViewData<UgcFavoriteFolder, String>>()
    /**
     * Deletion results are delivered by invoking this Delegate1 instead of posting to a LiveData.
     */
    private val _deleteFolderResponse = Delegate1.create<ViewData<Boolean, Throwable>>()
    private val _updateFolderResponse = MutableLiveData<ViewData<Folder, Throwable>>()
    private val _updateFolderVisibilityResponse = MutableLiveData<ViewData<Folder, Throwable>>()
    val _favoriteFoldersResponse = MutableLiveData<ViewData<UgcFavoriteFolders, Throwable>>()
    val _foldersCount = MutableLiveData<Int>()
    val currentFolderResponse = MutableLiveData<ViewData<Folder, Throwable>>()

    private var isLoadingNextPage = false
    /**
     * Parsed from the last folder-list response's nextPageToken, and null when that response
     * carried no token.
     */
    private var nextPage: Int? = null
    private val productId = -1

    val createFolderResponse: LiveData<ViewData<UgcFavoriteFolder, String>>
            = _createFolderResponse

    val deleteFolderResponse: Delegate1<ViewData<Boolean, Throwable>>?
            = _deleteFolderResponse

    val updateFolderResponse: LiveData<ViewData<Folder, Throwable>>
            = _updateFolderResponse

    val updateFolderVisibilityResponse: LiveData<ViewData<Folder, Throwable>>
            = _updateFolderVisibilityResponse

    val getFavoriteFoldersResponse: LiveData<ViewData<UgcFavoriteFolders, Throwable>>
            = _favoriteFoldersResponse

    val foldersCount: LiveData<Int>
            = _foldersCount

    var newAddFolderId: String? = null

    /**
     * A null id returns before any request, so nothing is posted. On success the service's folder
     * is mapped to a Folder, and on failure ERROR is posted with the throwable.
     */
    fun getFolder(folderId: String?) {
        folderId ?: return

        myListService.getFoldersById(folderId).subscribe({
            val folder = it!!.mapToFolder()
            currentFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, folder))
        }, {
            currentFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
        })
    }

    fun getInitialPage(
        productID: Int? = -1,
        sortId: Int = WishListFoldersViewModel.OrderEnum.PostedDate.index
    ) {
        // Cleared first so that a failed load keeps no token from an earlier list.
        nextPage = null // reset next page to null when 1st page started
        // Asks for page initialPage (1) with a size of Int.MAX_VALUE - 1, so the whole list comes
        // back in one response. A null productID is sent as -1, and the default sortId is
        // PostedDate from WishListFoldersViewModel.OrderEnum, not from this class's enum.
        myListService
            .getFolders(sortId, Int.MAX_VALUE - 1, initialPage, productID ?: -1)
            .compose(schedulers())
            .subscribe({
                // Posts null when the response has no items list.
                _foldersCount.postValue(it?.items?.size)
                _favoriteFoldersResponse.postValue(ViewData(ViewData.Status.SUCCESS, it))
                updateNextPageToken(it.nextPageToken)
            }, {
                _favoriteFoldersResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    fun createFolder(
        favoriteFolderRequest: FavoriteFolderRequest,
        action: (UgcFavoriteFolder?) -> Unit
    ) {
        myListService.createFolder(favoriteFolderRequest).subscribe({
            _createFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, it))
            action.invoke(it)
        }, {
            // For HTTP errors the JSON error body is parsed into ErrorMessage. runCatching turns a
            // malformed body into null, and in that case the HTTP status message from the
            // exception is posted instead.
            if (it is HttpException) {
                val errorJson = it.response()?.errorBody()?.string()
                val gson = Gson()
                val errorMessage = runCatching { gson.fromJson(errorJson, ErrorMessage::class.java) }.getOrNull()
                _createFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = errorMessage?.message ?: it.message()))
            } else {
                // Other failures post nothing and only call action with null, so callers must read
                // null as failure.
                action.invoke(null)
            }
        })
    }

    fun updateFolder(id: String, itemCount: Int, favoriteFolderRequest: FavoriteFolderRequest) {
        myListService.updateFolder(id, favoriteFolderRequest).subscribe({
            // The posted Folder is built from the request plus the given id and itemCount, not
            // from the server's reply.
            val updateFolder = favoriteFolderRequest.mapToFolder(id, itemCount)
            _updateFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, updateFolder))
        }, {
            _updateFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
        })
    }

    fun deleteFolder(id: String) {
        myListService.deleteFolder(id).subscribe({
            _deleteFolderResponse?.invoke(ViewData(ViewData.Status.SUCCESS, data = true))
        }, {
            _deleteFolderResponse?.invoke(ViewData(ViewData.Status.ERROR, errorBody = it))
        })
    }

    fun updateFolderVisibility(srcFolder: Folder) {
        // Without a non-blank id and a non-null name the call is skipped, and nothing is posted.
        if (srcFolder.id.isNullOrBlank() || srcFolder.name == null) return

        // Keeps the folder's description, name and isDefault, and sends an empty item list with
        // fixed sortOrder 0 and shareType 1.
        val request = FavoriteFolderRequest(srcFolder.description, emptyList(), srcFolder.name
                ?: "",
                sortOrder = 0, shareType = 1, isDefault = srcFolder.isDefault)
        myListService.updateFolder(srcFolder.id ?: "", request).subscribe({
            // A null item count becomes 0 in the posted Folder.
            val updateFolder = request.mapToFolder(srcFolder.id ?: "", srcFolder.itemsCount ?: 0)
            _updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.SUCCESS, updateFolder))
        }, {
            _updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
        })
    }

    private fun updateNextPageToken(nextPageToken: String?) {
        nextPage = nextPageToken?.let { NumberUtil.parseString2Int(it) }
    }

    companion object {
        const val initialPage = 1
        const val pageSize = 20
        const val maxPageSize = 50
        const val dialogPageSize = 100
    }
    enum class OrderEnum(val index: Int) {
        PostedDate(2),
        Name(1),
        CreatedDate(3)
    }
}
