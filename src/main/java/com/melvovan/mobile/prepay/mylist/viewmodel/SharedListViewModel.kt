/*
 * Loads a shared wish list folder, or the products for a stored list of part numbers, through
 * Ugc2Api and publishes the mapped items to the inherited _favoriteItems LiveData as SUCCESS or
 * ERROR ViewData. searchFolder builds its query from the current folder id, keyword, sort choice
 * and filter flags. getSortItems publishes the sort options and picks a default sort when none is
 * chosen yet. Each Rx subscription registers a dispose closure in cancels, and onCleared runs them
 * all. getProductItems does nothing until partNumbers has been set.
 */
package com.melvovan.mobile.prepay.mylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.prepay.api.Ugc2Api
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.mapToMyListItem
import org.koin.core.component.KoinComponent

open class SharedListViewModel : MyListItemsViewModel(
    CheckoutKoinContext.get().scopeRegistry.rootScope.get(),
    CheckoutKoinContext.get().scopeRegistry.rootScope.get()
) {

    /**
     * Resolved once from the Koin root scope when the view model is built; api returns this same
     * instance.
     */
    private val ugcApi: Ugc2Api = (this as KoinComponent).getKoin().scopeRegistry.rootScope.get()
    /**
     * Stays null until partNumbers is assigned, and getProductItems is a no-op while it is null.
     */
    private var _partNumbers: List<String>? = null
    /**
     * Each subscription adds a closure that disposes it, so onCleared can stop every request still
     * in flight.
     */
    private val cancels = mutableListOf<() -> Unit>()
    val api: Ugc2Api
        get() = ugcApi

    private var _sharedFolderStatus = MutableLiveData<Int>()
    var sharedFolderStatus: MutableLiveData<Int>
        get() = _sharedFolderStatus
        set(value) {
            // The setter replaces the whole LiveData object, so observers attached to the old
            // instance no longer get reason codes posted afterwards.
            _sharedFolderStatus = value
        }

    override fun searchFolder(scrollToTop: Boolean) {
        // An empty list is reported as SUCCESS without any network call.
        if (isEmpty) {
            _favoriteItems.postValue(
                ViewData(ViewData.Status.SUCCESS, emptyList())
            )
            return
        }

        // A missing folder id is sent as an empty string, and the sort id is null while no sort
        // has been chosen.
        val sharedFlowable =
            ugcApi.sharedFolder(
                folder?.id ?: "",
                keyword,
                sortByLiveData?.value?.id,
                hideUnavailable,
                showOnSale
            ).compose(schedulers())
        sharedFlowable.subscribe({ model ->
            model.reasonCode?.let {
                sharedFolderStatus?.postValue(it)
            }
            // Null entries and items whose mapping returns null are dropped, and missing content
            // gives an empty list; for example, [a, null, b] where b maps to null yields [a].
            _favoriteItems.postValue(
                ViewData(
                    ViewData.Status.SUCCESS,
                    model.content?.items?.filterNotNull()?.mapNotNull { it.mapToMyListItem(true) }
                        ?: arrayListOf()
                )
            )
        }, {
            _favoriteItems.postValue(
                ViewData(
                    ViewData.Status.ERROR, errorBody = it
                )
            )
        }).also { d -> cancels.add { d.dispose() } }

    }

    override fun getSortItems() {
        myListItemsService.getSortItems().compose(schedulersIO())
            .subscribe({
                // A default is chosen only when no sort is set, so a sort the user already picked
                // survives a reload; ids [3, 11, 8] pick 11, [3, 8] pick 3, and an empty list
                // picks nothing.
                if (sortByLiveData?.value == null) {
                    // Prefer sort item 11 as the default, otherwise the first one
                    val item = it.firstOrNull { it.id == 11 }
                        ?: it.firstOrNull()
                    item?.let { sortItem ->
                        setSortBy(sortItem)
                    }
                }
                // Sort item 8 is left out of the offered sort options
                _sortItemsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, ArrayList(
                    it.filter { sortItem ->
                        sortItem.id != 8
                    }
                )))
            }, {
                // If loading sort items fails, the folder search still runs, and only the sort
                // list gets the ERROR state.
                searchFolder()
                _sortItemsLiveData.postValue(
                    ViewData(
                        ViewData.Status.ERROR, errorBody = it
                    )
                )
            }).also { d -> cancels.add { d.dispose() } }
    }

    var partNumbers: List<String>?
        get() = _partNumbers
        set(value) {
            _partNumbers = value
        }

    fun getProductItems() {
        _partNumbers?.let {
            ugcApi.getProductInfos(it).compose(schedulers()).subscribe(
                {
                    // The Folder carries only the product count, which is 0 when the response or
                    // its productInfos is null.
                    awakeFromKoin(Folder(null, null, null, null, it?.productInfos?.size ?: 0))
                    // Unlike searchFolder, a null productInfos gives SUCCESS with null data here
                    // rather than an empty list.
                    _favoriteItems.value =
                        ViewData(
                            ViewData.Status.SUCCESS,
                            it?.productInfos?.filterNotNull()?.mapNotNull { it.mapToMyListItem() }
                        )
                },
                {
                    _favoriteItems.postValue(
                        ViewData(
                            ViewData.Status.ERROR, errorBody = it
                        )
                    )
                }
            ).also { d -> cancels.add { d.dispose() } }
        }
    }

    override fun onCleared() {
        // Disposes every tracked subscription and then empties the list before the base class
        // clears its own state.
        cancels.forEach { it() }
        cancels.clear()
        super.onCleared()
    }

    override fun getLocationDetail(): String {
        return LocationDetail.WISHLIST_SHARING.source
    }

    override fun getStatusNotifyMe(productIds: Array<Int>?) {
        // Signed-out users never trigger the notify-me status request.
        if (MelvoVanAccountManager.isLoggedIn()) {
            super.getStatusNotifyMe(productIds)
        }
    }

}
