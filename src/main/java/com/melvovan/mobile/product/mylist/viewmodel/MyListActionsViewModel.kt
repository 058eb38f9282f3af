package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.mylist.model.IMyListService
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel

/**
 * A view model that handles My List folder actions: listing, creating, renaming, sharing and
 * deleting folders. Every result is posted as a ViewData to its LiveData.
 */
class MyListActionsViewModel(val myListService: IMyListService) : LifecycleViewModel() {

    val _createFolderResponse = MutableLiveData<ViewData<UgcFavoriteFolder, Throwable>>()
    val _deleteFolderResponse = MutableLiveData<ViewData<Boolean, Throwable>>()
    val _updateFolderResponse = MutableLiveData<ViewData<Folder, Throwable>>()
    val _updateFolderVisibilityResponse = MutableLiveData<ViewData<Folder, Throwable>>()
    val _favoriteFoldersResponse = MutableLiveData<ViewData<UgcFavoriteFolders, Throwable>>()
    val _foldersCount = MutableLiveData<Int>()

    private var nextPage: Int? = null

    val createFolderResponse: LiveData<ViewData<UgcFavoriteFolder, Throwable>> = _createFolderResponse

    val deleteFolderResponse: LiveData<ViewData<Boolean, Throwable>> = _deleteFolderResponse

    val updateFolderResponse: LiveData<ViewData<Folder, Throwable>> = _updateFolderResponse

    val updateFolderVisibilityResponse: LiveData<ViewData<Folder, Throwable>> = _updateFolderVisibilityResponse

    val getFavoriteFoldersResponse: LiveData<ViewData<UgcFavoriteFolders, Throwable>> = _favoriteFoldersResponse

    val foldersCount: LiveData<Int> = _foldersCount

    fun getFolder(folderId: String?) {
        // A null id makes no request and posts nothing.
        folderId ?: return
        myListService.getFoldersById(folderId)
            .compose(schedulers())
            .subscribe({
                _updateFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, it.mapToFolder()))
            }, {
                _updateFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    fun getInitialPage() {
        // Cleared before the request so a failed first load leaves no stale page number.
        nextPage = null
        // The whole list is asked for in one page, so the item count equals the folder count.
        myListService
            .getFolders(WishListFoldersViewModel.OrderEnum.PostedDate.index, Int.MAX_VALUE - 1, initialPage, -1)
            .compose(schedulers())
            .subscribe({
                _foldersCount.postValue(it.items?.size)
                _favoriteFoldersResponse.postValue(ViewData(ViewData.Status.SUCCESS, it))
                updateNextPageToken(it.nextPageToken)
            }, {
                _favoriteFoldersResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    fun createFolder(favoriteFolderRequest: FavoriteFolderRequest) {
        myListService.createFolder(favoriteFolderRequest)
            .compose(schedulers())
            .subscribe(MyListActionsViewModelCreateFolder1(this), MyListActionsViewModelCreateFolder2(this))
    }

    fun updateFolder(id: String, itemCount: Int, favoriteFolderRequest: FavoriteFolderRequest) {
        myListService.updateFolder(id, favoriteFolderRequest)
            .compose(schedulers())
            .subscribe({
                // The update returns only a body, so the folder posted is rebuilt from the request.
                val folder = favoriteFolderRequest.mapToFolder(id, itemCount)
                _updateFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, folder))
            }, {
                _updateFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    fun deleteFolder(id: String) {
        myListService.deleteFolder(id)
            .compose(schedulers())
            .subscribe(MyListActionsViewModelDeleteFolder1(this), {
                _deleteFolderResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    fun updateFolderVisibility(srcFolder: Folder) {
        // Without an id there is nothing to update, and without a name the request would carry a
        // blank name.
        if (srcFolder.id.isNullOrBlank() || srcFolder.name == null) return
        // The share type flips between private (0) and public (1); description, name and default
        // flag are kept.
        val shareType = if (srcFolder.shareType == 1) 0 else 1
        val request = FavoriteFolderRequest(
            srcFolder.description, emptyList(), srcFolder.name,
            sortOrder = 0, shareType = shareType, isDefault = srcFolder.isDefault
        )
        myListService.updateFolder(srcFolder.id, request)
            .compose(schedulers())
            .subscribe({
                val folder = request.mapToFolder(srcFolder.id, srcFolder.itemsCount ?: 0)
                _updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.SUCCESS, folder))
            }, {
                _updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            })
    }

    fun updateNextPageToken(nextPageToken: String?) {
        // A null token marks the last page; a token is parsed to a page number.
        nextPage = nextPageToken?.let { NumberUtil.parseString2Int(it) }
    }

    companion object {
        const val initialPage = 1
        const val pageSize = 20
    }
}
