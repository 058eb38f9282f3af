/*
 * Backs a search across all wishlists. Each change of keyword, sort or filter runs realSearch,
 * which queries Ugc2Api and posts the results into _favoriteItems; a generation counter drops
 * responses from superseded searches. Products touched by selection, delete, batch delete, move or
 * onProductsPending collect in pendingProducts, and searchFolder later looks up their current
 * folders and rewrites or drops those rows. Single-item removal and its undo go through
 * myListItemsService.updateFavoriteFolders and edit the posted list locally instead of searching
 * again. Requests raise onShowLoadingView; error paths and the folder lookup call
 * onDismissLoadingView.
 */
package com.melvovan.mobile.prepay.mylist.viewmodel

import android.app.Application
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.MoveItemsRequest
import com.melvovan.mobile.prepay.api.PatchFolderResponse
import com.melvovan.mobile.prepay.api.RemoveItemsRequest
import com.melvovan.mobile.prepay.api.Ugc2Api
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.IMyListItemsService
import com.melvovan.mobile.prepay.mylist.model.IMyListService
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.SortItem
import com.melvovan.mobile.prepay.mylist.model.mapToMyListItem
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class GlobalSearchViewModel : MyListItemsViewModel(
    CheckoutKoinContext.get().get<IMyListItemsService>(),
    CheckoutKoinContext.get().get<IMyListService>()
) {

    /**
     * Fixed at false for this screen, whatever the list holds.
     */
    override val isEmpty: Boolean = false

    /**
     * Raised by deleteProductsFromFolder when the chosen item is not in exactly one folder, so the
     * view can ask before removing it.
     */
    val onPopupDeleteConfirmationDialog: Delegate1<MyListItem> = Delegate1.create<MyListItem>()!!
    val onShowLoadingView: Delegate = Delegate.create()
    val onDismissLoadingView: Delegate = Delegate.create()

    /**
     * The setter searches only once a sort item is set, because apply on a null value skips the
     * block. Before setSortBy runs, setting the keyword only stores it.
     */
    override var keyword: String = ""
        set(value) {
            field = value
            sortByLiveData.value?.apply {
                realSearch()
            }
        }

    /**
     * Incremented by each search and captured by its callbacks, so only the newest search may
     * post. If searches 1 and 2 are in flight, the counter is 2, and a late reply to search 1 is
     * ignored.
     */
    private var searchGeneration = 0

    private fun realSearch() {
        val generation = ++searchGeneration
        // Passes a null sort id when no sort item is set, which can happen after setSortBy(null)
        // or a filter change.
        get<Ugc2Api>()
            .searchGlobally(keyword, sortByLiveData.value?.id, hideUnavailable, showOnSale)
            .compose(schedulers())
            .subscribe({
                // Stale replies are dropped so an older result cannot overwrite newer ones.
                if (generation != searchGeneration) return@subscribe
                // Null entries are removed, and items that mapToMyListItem maps to null are left
                // out. Recommendations are fetched only after a current successful search.
                _favoriteItems.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        it?.filterNotNull()?.mapNotNull { ugc -> ugc.mapToMyListItem(true) })
                )
                fetchRecommendations()
            }, {
                // Stale failures are dropped too, so an old error cannot replace newer results.
                if (generation != searchGeneration) return@subscribe
                _favoriteItems.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        null,
                        it
                    )
                )
            })
    }

    // Refreshes the folder assignments of the products changed since the last lookup
    override fun searchFolder(scrollToTop: Boolean) {
        get<Ugc2Api>().run {
            // This snapshot is what gets removed on success, so ids added while the request is in
            // flight stay pending for the next lookup.
            val requested = pendingProducts.toList()
            // With nothing pending, no request is made and onDismissLoadingView is not called from
            // here.
            if (requested.isNotEmpty())
                getItemFolders(requested)
                    .timeout(30, TimeUnit.SECONDS)
                    .compose(schedulers())
                    .subscribe({ response ->
                        onDismissLoadingView()
                        // Maps each returned product id to its folders. Entries without a product
                        // id are skipped, and a null folder list counts as empty.
                        val productFolderMapping = mutableMapOf<Int, List<UgcFavoriteFolder>>()
                        response.items?.forEach { info ->
                            val productId = info?.productId ?: return@forEach
                            productFolderMapping[productId] = info.wishListFolders?.filterNotNull() ?: emptyList()
                        }
                        _favoriteItems.apply {
                            // Works on the list held when the reply arrives, matching item.id
                            // against the Int keys.
                            val hasValueList = value?.data?.mapNotNull { item ->
                                val fodlers = productFolderMapping[item.id]
                                // A product missing from the reply is kept and only gets
                                // scrollToTop. One returned with no folders is dropped. Otherwise
                                // its folders are replaced. For example, if product 7 maps to an
                                // empty list, its row disappears from the posted list.
                                when {
                                    fodlers == null -> item.copy(scrollToTop = scrollToTop)
                                    fodlers.isEmpty() -> null
                                    else -> item.copy(
                                        fromListsInfo = fodlers.map { ugc ->
                                            Folder(
                                                id = ugc.id,
                                                name = ugc.name
                                            )
                                        },
                                        scrollToTop = scrollToTop
                                    )
                                }
                            }
                            // Posted as SUCCESS even when no list was held, in which case the data
                            // is null.
                            postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS,
                                    hasValueList
                                )
                            )
                        }
                        // The looked-up ids are removed only on success, so after a failed or timed-out
                        // lookup the same products are looked up again on the next call.
                        pendingProducts.removeAll(requested)
                    }, {
                        // On error the data posted is null, so the current rows are replaced by an
                        // error state.
                        onDismissLoadingView()
                        _favoriteItems.postValue(
                            ViewData(
                                ViewData.Status.ERROR,
                                null,
                                it
                            )
                        )
                    })
        }
    }


    override fun onItemSelected(id: String) {
        // A set, so selecting the same product twice queues it once.
        pendingProducts.add(id)
    }

    override fun deleteProductsFromFolder(folderId: String?, productIds: List<Int>) {
        // Only the first product id picks the item, so that item's folders decide which path the
        // whole call takes.
        _favoriteItems.value?.data?.find { it.id == productIds.firstOrNull() }.apply {
            val delist = this?.fromListsInfo
            // Every id is queued for the folder lookup, whichever branch follows.
            pendingProducts.addAll(productIds.mapNotNull { it?.toString() })
            // With exactly one folder, the delete goes straight to that folder and ignores
            // folderId. With zero or several folders, the dialog is raised. If no item matches,
            // nothing happens beyond queuing the ids.
            if (delist != null && delist.size == 1) {
                onShowLoadingView()
                super.deleteProductsFromFolder(delist.firstOrNull()?.id, productIds)
            } else if (this != null) {
                onPopupDeleteConfirmationDialog(this)
            }
        }
    }

    fun doRemove(item: MyListItem) {
        // An item without an id does nothing.
        item.id?.run {
            onShowLoadingView()
            // An empty favoriteIds list asks for the product to belong to no folder.
            FavoriteFolderIdsRequest(productId = this, favoriteIds = emptyList())
                .also {
                    myListItemsService
                        .updateFavoriteFolders(it)
                        .timeout(30, TimeUnit.SECONDS)
                        .compose(schedulersIO())
                        .subscribe({ response ->
                            when (response.isSuccessful) {
                                true -> {
                                    // On success the product is removed locally, not searched
                                    // again. A failed response or error leaves the list as it is,
                                    // and only an error dismisses the loading view here.
                                    val list = _favoriteItems.value?.data
                                        ?.filter { v -> v.id != this }
                                    _favoriteItems.postValue(
                                        ViewData(
                                            ViewData.Status.SUCCESS,
                                            list
                                        )
                                    )
                                    // Reports the removed id to observers of the delete result.
                                    _deleteFromFolderResponse.postValue(
                                        ViewData(
                                            ViewData.Status.SUCCESS,
                                            listOf(item.id)
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }, {
                            // Only the error path dismisses the loading view.
                            onDismissLoadingView()
                            _deleteFromFolderResponse.postValue(
                                ViewData(
                                    ViewData.Status.ERROR,
                                    null,
                                    it
                                )
                            )
                        })
                }
        }
    }

    override fun updateScreenName() {
        // Marks this screen as the search-recommendations location.
        screenName = LocationDetail.WISHLIST_SEARCH_RECOMMENDATIONS.source
    }

    override fun batchDeleteProductsFromFolder(folderId: String?, productIds: List<Int>) {
        // The body comes from selectedItems, each with its folder ids and its id. productIds is
        // used only for queuing and for the reported result.
        RemoveItemsRequest(
            selectedItems.map {
                RemoveItemsRequest.ItemInfo(
                    it.fromListsInfo.mapNotNull { m -> m.id },
                    it.id.toString()
                )
            }
        ).run {
            onShowLoadingView()
            get<Ugc2Api>().removeItemsFromLists(this)
                .timeout(30, TimeUnit.SECONDS)
                .compose(schedulers())
                .subscribe({
                    // The ids are queued before searchFolder so that the following lookup includes
                    // them.
                    pendingProducts.addAll(productIds.mapNotNull { it?.toString() })
                    _batchDeleteFromFolderResponse.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            productIds.filterNotNull()
                        )
                    )
                    // As after the folder screen's batch delete, the list is looked up again.
                    searchFolder()
                }, {
                    // On failure, nothing is queued and no folder lookup runs.
                    onDismissLoadingView()
                    _batchDeleteFromFolderResponse.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            null,
                            it
                        )
                    )
                })
        }
    }

    override fun onProductsPending(productIds: List<Int>) {
        // Stored as strings, like the ids from onItemSelected, so duplicates collapse in the set.
        pendingProducts.addAll(productIds.map { it.toString() })
    }

    override fun copyProductsToFolder(folderId: String?, productIds: List<Int>) {
        // The loading view raised here is dismissed by onCopyFailed on failure.
        onShowLoadingView()
        super.copyProductsToFolder(folderId, productIds)
    }

    override fun onCopyFailed(it: Throwable) {
        onDismissLoadingView()
        super.onCopyFailed(it)
    }

    /**
     * Product ids waiting for a folder lookup. The methods above add to it, and searchFolder
     * removes only the ids it looked up, and only on success.
     */
    private val pendingProducts = mutableSetOf<String>()
    override fun moveProductToFolder(srcFolderId: String?, destFolderId: String?, productIds: List<Int>?) {
        // Both guards return before any loading view or request.
        if (destFolderId == null) return
        if (productIds.isNullOrEmpty()) return
        // Built from selectedItems. An item without folders or an id contributes an empty list or
        // an empty string.
        MoveItemsRequest(destFolderId, selectedItems.map { MoveItemsRequest.ItemInfo(it.fromListsInfo?.mapNotNull { m -> m.id }.orEmpty(), it.id?.toString().orEmpty()) }).run {
            onShowLoadingView()
            get<Ugc2Api>()
                .moveItemsFromMultipleListsToSingleList(this)
                .timeout(30, TimeUnit.SECONDS)
                .compose(schedulers())
                .subscribe({
                    // The result carries only the first product id, even when several items moved.
                    _moveToFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, productIds.firstOrNull()))
                    pendingProducts.addAll(this@GlobalSearchViewModel.selectedItems.map { it.id.toString() })
                }, {
                    onDismissLoadingView()
                    // Only HTTP errors with a body show a toast. Other failures only dismiss the
                    // loading view.
                    if (it is HttpException) {
                        it.response()?.errorBody()?.string()?.let { message ->
                            toastErrorMessage(message)
                        }
                    }
                })
        }
    }

    fun undoRemovedItem(item: MyListItem) {
        // The request restores the folder ids recorded on the item. An item without an id sends
        // nothing.
        val request: FavoriteFolderIdsRequest? = item.id?.run {
            FavoriteFolderIdsRequest(
                productId = this,
                favoriteIds = item.fromListsInfo.mapNotNull {
                    it.id
                })
        }
        request?.also {
            myListItemsService.updateFavoriteFolders(it)
                .compose(schedulersIO())
                .subscribe({ s ->
                    when (s.isSuccessful) {
                        true -> {
                            // The item is reinserted at the top, not at its former position. With
                            // no list held, the posted data stays null.
                            val list = _favoriteItems.value?.data?.toMutableList()?.apply {
                                add(
                                    0, item
                                )
                            }
                            _favoriteItems.postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS,
                                    list
                                )
                            )
                            // The server's message is preferred, with the string resource used as
                            // a fallback.
                            val message = s.body()?.message
                                ?: KoinJavaComponent.get<Application>(Application::class.java)
                                    .getString(R.string.ids_as_update_success)
                            showToast?.invoke(message, ToastGeneral)
                        }

                        else -> {
                            // A non-successful response shows its error body text, if there is
                            // one.
                            s.errorBody()?.run {
                                toastErrorMessage(this.string())
                            }
                        }
                    }
                }, {
                    // Any thrown error shows the generic server-unavailable toast.
                    showToast?.invoke(
                        KoinJavaComponent.get<Application>(Application::class.java)
                            .getString(R.string.ids_global_app_server_unavailable), ToastError
                    )
                })
        }
    }

    override fun setSortBy(sortItem: SortItem?) {
        // Unlike the keyword setter, this searches even when sortItem is null.
        sortByLiveData.value = sortItem
        realSearch()
    }

    /**
     * Both setters write the base class's backing field and search at once, while the getters read
     * the base value.
     */
    override var hideUnavailable: Boolean
        get() = super.hideUnavailable
        set(value) {
            _hideUnavailable = value
            realSearch()
        }
    override var showOnSale: Boolean
        get() = super.showOnSale
        set(value) {
            _showOnSale = value
            realSearch()
        }

    /**
     * Both filters are reset before a single search, so only one request goes out.
     */
    override fun clearFilters() {
        _hideUnavailable = false
        _showOnSale = false
        realSearch()
    }
}
