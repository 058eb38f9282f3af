package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.content.mylist.model.SortItem

/**
 * Holds the my-list screen's state as LiveData fields; getFavoriteItemsById decides per folder
 * whether to answer from folderCache, report loading, or fetch from the repository.
 */
class MyListItemsViewModel : LifecycleViewModel() {

    /**
     * Starts in a loading state; isLoading reads this field's value to judge whether a folder's
     * fetch is pending.
     */
    private val wishListItemTab: MutableLiveData<ViewData<String, Throwable>> = MutableLiveData(ViewState.Loading())
    val folderItemsCountLiveData: LiveData<ViewData<Int, Throwable>> = MutableLiveData()
    val sortItemsLiveData: LiveData<ViewData<ArrayList<SortItem>, Throwable>> = MutableLiveData()
    val copyToFolderResponse: LiveData<ViewData<Boolean, Throwable>> = MutableLiveData()
    val moveToFolderResponse: LiveData<ViewData<Int, Throwable>> = MutableLiveData()
    val deleteFromFolderResponse: LiveData<ViewData<Int, Throwable>> = MutableLiveData()
    val sortByLiveData: MutableLiveData<SortItem> = MutableLiveData()
    val searchByLiveData: MutableLiveData<String> = MutableLiveData()

    private val favoriteLiveData: MutableLiveData<ViewData<PagingData<WishListItem>, Throwable>> =
        MutableLiveData()
    /**
     * Keyed by folder id and written only after a successful fetch; entries are never removed
     * here, so a cached folder is served again whatever page and limit are asked for later.
     */
    private var folderCache: HashMap<String?, PagingData<WishListItem>> = hashMapOf()
    private val _addListEvent: MutableLiveData<ViewData<AddToCartSuccess, Throwable>> = MutableLiveData()
    val addListEvent: LiveData<ViewData<AddToCartSuccess, Throwable>>
        get() = _addListEvent
    val notifyMeTriggeredList: LiveData<ViewData<List<NotifyMeUpdate>, Throwable>> = MutableLiveData()
    val notifyMeLiveData: MutableLiveData<ViewData<MyListItem, Throwable>> = MutableLiveData()

    /**
     * Loads the wish list items of a folder, served from the cache when it holds them
     */
    fun getFavoriteItemsById(
        folderId: String,
        page: Int?,
        limit: Int?
    ) {
        // Without a network nothing is posted to favoriteLiveData; handleNoInternet is called
        // instead.
        if (isNetworkAvailable()) {
            // Call API to refresh wish list content based on page index
            if (isCache(folderId)) {
                favoriteLiveData.postValue(Success(folderCache[folderId]))
            } else if (isLoading(folderId)) {
                favoriteLiveData.postValue(Loading())
            } else {
                // Reached only when the folder has no non-empty cache entry and is not loading;
                // page and limit pass through unchanged.
                val fetchedWishItems = repository.getWishListItems(
                    folderId, page, limit
                )
                fetchedWishItems.onSuccess { data ->
                    // Add data to cache
                    folderCache[folderId] = data
                    favoriteLiveData.postValue(Success(data))
                }.onFailure {
                    favoriteLiveData.postValue(
                        Failed(
                            it,
                            Loading<List<WishListItem>>() as ViewData<List<WishListItem>, Throwable>
                        )
                    )
                }
            }
        } else {
            handleNoInternet()
        }
    }

    private fun isCache(folderId: String): Boolean {
        // A key whose paginatedData is null or empty, e.g. a folder fetched with no items, counts
        // as not cached.
        return folderCache.containsKey(folderId) &&
                !folderCache[folderId]?.paginatedData.isNullOrEmpty()
    }

    /**
     * Created to check if it's loading or not per folder.
     */
    fun isLoading(id: String?): Boolean {
        // A null value always gives false, because the Loading type check fails.
        return wishListItemTab.value?.id == id && wishListItemTab.value is Loading<*>
    }
}
