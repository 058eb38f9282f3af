/*
 * Drives the wish-list folders screen through IWishListFoldersService. Every request composes the
 * service's stream with schedulers() and subscribes a success and an error callback that hold this
 * view model. Paging uses nextPage and isLoadingNextPage: getInitialPage clears both and asks for
 * page 1, updateNextPageToken stores the page to ask for next, and getNextPage reads it. If the
 * service returns a null stream, nothing is subscribed.
 */
package com.melvovan.mobile.product.wishlistfolder.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse
import com.melvovan.mobile.product.wishlistfolder.model.IWishListFoldersService

/**
 * Loads the wish list folders page by page and creates, renames and deletes folders; every result
 * is posted to its LiveData through the callback classes of this package.
 */
open class WishListFoldersViewModel(val wishListFoldersService: IWishListFoldersService) : LifecycleViewModel() {

    val favoriteFoldersResponse = MutableLiveData<ViewData<UgcFavoriteFolders, Throwable>>()
    val createFolderResponse = MutableLiveData<ViewData<UgcFavoriteFolder, Throwable>>()
    val deleteFolderResponse = MutableLiveData<ViewData<String, Throwable>>()
    val updateFolderResponse = MutableLiveData<ViewData<UpdateFavoriteFolderResponse, Throwable>>()

    /**
     * getNextPage sets this before its request, so a second call made before the answer arrives
     * sends no duplicate request. In this class only getInitialPage clears it.
     */
    var isLoadingNextPage = false

    /**
     * Page to ask for next; null once the last page has arrived.
     */
    private var nextPage: Int? = null

    fun getInitialPage() {
        // With nextPage cleared, getNextPage returns early until updateNextPageToken stores a new
        // token, so a token from an earlier list is not reused.
        nextPage = null
        isLoadingNextPage = false
        // Asks for page 1 (initialPage), 20 folders, with order index 2 (PostedDate).
        wishListFoldersService.getFolders(OrderEnum.PostedDate.index, pageSize, initialPage, -1)
            ?.compose(schedulers())
            ?.subscribe(
                WishListFoldersViewModelGetInitialPageSuccess(this),
                WishListFoldersViewModelGetInitialPageError(this)
            )
    }

    fun getNextPage() {
        // A missing page is checked before the loading flag, so on the last page the flag is not
        // set at all.
        val page = nextPage ?: return
        if (isLoadingNextPage) return
        isLoadingNextPage = true
        wishListFoldersService.getFolders(OrderEnum.PostedDate.index, pageSize, page, -1)
            ?.compose(schedulers())
            ?.subscribe(
                WishListFoldersViewModelGetNextPageSuccess(this),
                WishListFoldersViewModelGetNextPageError(this)
            )
    }

    fun createFolder(favoriteFolderRequest: FavoriteFolderRequest) {
        wishListFoldersService.createFolder(favoriteFolderRequest)
            ?.compose(schedulers())
            ?.subscribe(CreateFolderSuccessCallback(this), CreateFolderErrorCallback(this))
    }

    fun updateFolder(id: String, favoriteFolderRequest: FavoriteFolderRequest) {
        // The success callback also receives the id and the request, along with the response.
        wishListFoldersService.updateFolder(id, favoriteFolderRequest)
            ?.compose(schedulers())
            ?.subscribe(
                UpdateFolderSuccessCallback(this, id, favoriteFolderRequest),
                UpdateFolderErrorCallback(this)
            )
    }

    fun deleteFolder(id: String) {
        // The success callback also receives the id it was given.
        wishListFoldersService.deleteFolder(id)
            ?.compose(schedulers())
            ?.subscribe(DeleteFolderSuccessCallback(this, id), DeleteFolderErrorCallback(this))
    }

    fun updateNextPageToken(nextPageToken: String?) {
        // A null token marks the last page.
        nextPage = nextPageToken?.let { NumberUtil.parseString2Int(it) }
    }

    /**
     * The index values are not the ordinal: Name is 1 and PostedDate is 2.
     */
    enum class OrderEnum(val index: Int) {
        /**
         * Only PostedDate reaches the service from this class; both getFolders calls pass its
         * index 2.
         */
        PostedDate(2),
        Name(1)
    }

    companion object {
        /**
         * Paging starts at 1, not 0.
         */
        const val initialPage = 1
        /**
         * Size of every getFolders page requested in this class.
         */
        const val pageSize = 20
        const val dialogPageSize = 100
    }
}
