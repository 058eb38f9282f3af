/*
 * Runs folder actions (load the first page, load one folder, create, update, change visibility,
 * delete) against a service fetched from the service locator, and reports each outcome on its own
 * LiveData stream. Every action except getInitialPage first posts a LOADING state, then subscribes
 * a success consumer and an error consumer and stores the subscription in disposableBag under a
 * fixed key for that action. The consumers are inner classes that post SUCCESS with a result or
 * ERROR with the throwable to the matching MutableLiveData. For updates, the service answers with
 * a raw ResponseBody, so the success value is rebuilt locally from the request, the folder id and
 * an item count.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

class MyListActionsViewModel : ViewModel() {

    private val _favoriteFoldersResponse: MutableLiveData<ViewData<UgcFavoriteFolders>> = MutableLiveData()
    /**
     * This getter has no backing field, so every access calls serviceLocator.getService() again
     * rather than reusing one instance.
     */
    private val myListService: MyListService
        get() = serviceLocator.getService()

    val getFavoriteFoldersResponse: LiveData<ViewData<UgcFavoriteFolders>>
        get() = _favoriteFoldersResponse

    private val _updateFolderResponse = MutableLiveData<ViewData<Folder>>()
    val updateFolderResponse: LiveData<ViewData<Folder>>
        get() = _updateFolderResponse

    private val _deleteFolderResponse = MutableLiveData<ViewData<Boolean>>()
    val deleteFolderResponse: LiveData<ViewData<Boolean>>
        get() = _deleteFolderResponse

    private val _createFolderResponse = MutableLiveData<ViewData<UgcFavoriteFolder>>()
    val createFolderResponse: LiveData<ViewData<UgcFavoriteFolder>>
        get() = _createFolderResponse

    /**
     * Holds the item count of the first page, or null when that response is null; it stays public
     * and mutable so tests can set it directly.
     */
    @VisibleForTesting
    val _foldersCount: MutableLiveData<Int?> = MutableLiveData()
    val foldersCount: LiveData<Int?>
        get() = _foldersCount

    private val _updateFolderVisibilityResponse = MutableLiveData<ViewData<Folder>>()
    val updateFolderVisibilityResponse: LiveData<ViewData<Folder>>
        get() = _updateFolderVisibilityResponse

    /**
     * Set from the first page's response by updateNextPageToken.
     */
    private var nextPageToken: String? = null

    /**
     * Its index is the sort argument passed to getFolders; the default UPDATED_DATE sends 1.
     */
    private var selectedOrderBy: OrderEnum = OrderEnum.UPDATED_DATE

    /**
     * Requests DEFAULT_PAGE_SIZE (20) folders. No LOADING state is posted here, so observers of
     * getFavoriteFoldersResponse see only SUCCESS or ERROR.
     */
    fun getInitialPage() {
        disposableBag["getFolders"] = myListService.getFolders(DEFAULT_PAGE_SIZE, selectedOrderBy.index)
                .subscribe(InitialPageSuccess(this), InitialPageError(this))
    }

    /**
     * Shares _updateFolderResponse with updateFolder, so an observer of updateFolderResponse
     * cannot tell which of the two calls produced a value.
     */
    fun getFolder(id: String) {
        _updateFolderResponse.postValue(ViewData(ViewData.Status.LOADING))
        disposableBag["getFolderById"] = myListService.getFolder(id).subscribe(GetFolderSuccess(this), GetFolderError(this))
    }

    fun createFolder(createFolderRequest: FavoriteFolderRequest) {
        _createFolderResponse.postValue(ViewData(ViewData.Status.LOADING))
        disposableBag["createFolder"] = myListService.createFolder(createFolderRequest)
                .subscribe(CreateFolderSuccess(this), CreateFolderError(this))
    }

    /**
     * itemCount is taken from the caller because the update response body carries no folder;
     * UpdateFolderSuccess needs it to rebuild the Folder.
     */
    fun updateFolder(id: String, itemCount: Int, updateFolderRequest: FavoriteFolderRequest) {
        _updateFolderResponse.postValue(ViewData(ViewData.Status.LOADING))
        disposableBag["updateFolder"] = myListService.updateFolder(id, updateFolderRequest)
                .subscribe(UpdateFolderSuccess(this, updateFolderRequest, id, itemCount), UpdateFolderError(this))
    }

    fun deleteFolder(id: String) {
        _deleteFolderResponse.postValue(ViewData(ViewData.Status.LOADING))
        disposableBag["deleteFolder"] = myListService.deleteFolder(id).subscribe(DeleteFolderSuccess(this), DeleteFolderError(this))
    }

    /**
     * Builds the request from the given Folder. Title and description are copied, and the public
     * flag is the inverse of isPrivate: a Folder with isPrivate = true sends public = false.
     */
    fun updateFolderVisibility(action: Folder) {
        _updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.LOADING))
        val request = FavoriteFolderRequest(name = action.title, public = !action.isPrivate, description = action.description)
        disposableBag["updateFolderVisibility"] =
                myListService.updateFolder(action.id, request)
                        .subscribe(UpdateFolderVisibilitySuccess(this, request, action),
                                UpdateFolderVisibilityError(this))
    }

    private fun updateNextPageToken(nextPageToken: String?) {
        this.nextPageToken = nextPageToken
    }

    private inner class InitialPageSuccess(outer: MyListActionsViewModel) : Consumer<UgcFavoriteFolders> {
        override fun accept(folders: UgcFavoriteFolders?) {
            // Null when folders or its items list is null, otherwise the number of items on this
            // page; for example, 20 items posts 20.
            _foldersCount.postValue(folders?.items?.size.takeIf { folders != null })
            _favoriteFoldersResponse.postValue(ViewData(ViewData.Status.SUCCESS, folders))
            updateNextPageToken(folders!!.nextPageToken)
        }
    }

    /**
     * Posts only the error; foldersCount and nextPageToken keep their previous values.
     */
    private inner class InitialPageError(outer: MyListActionsViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            _favoriteFoldersResponse.postValue(ViewData(ViewData.Status.ERROR, error = it))
        }
    }

    private inner class GetFolderSuccess(outer: MyListActionsViewModel) : Consumer<UgcFavoriteFolder> {
        override fun accept(folder: UgcFavoriteFolder) {
            // Converts the service model into the Folder type that updateFolderResponse carries.
            val result = folder.mapToFolder()
            _updateFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, result))
        }
    }

    private inner class GetFolderError(outer: MyListActionsViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            _updateFolderResponse.postValue(ViewData(ViewData.Status.ERROR, error = it))
        }
    }

    private inner class CreateFolderSuccess(outer: MyListActionsViewModel) : Consumer<UgcFavoriteFolder> {
        /**
         * The created folder from the service is posted as is, without mapping.
         */
        override fun accept(it: UgcFavoriteFolder) {
            _createFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, it))
        }
    }

    private inner class CreateFolderError(outer: MyListActionsViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            _createFolderResponse.postValue(ViewData(ViewData.Status.ERROR, error = it))
        }
    }

    private inner class UpdateFolderSuccess(
            outer: MyListActionsViewModel,
            private val favoriteFolderRequest: FavoriteFolderRequest,
            private val id: String,
            private val itemCount: Int
    ) : Consumer<ResponseBody> {
        override fun accept(it: ResponseBody) {
            // The posted Folder is built from the request that was sent plus the saved id and
            // itemCount, not read from the response body.
            _updateFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, favoriteFolderRequest.mapToFolder(id, itemCount)))
        }
    }

    private inner class UpdateFolderError(outer: MyListActionsViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            _updateFolderResponse.postValue(ViewData(ViewData.Status.ERROR, error = it))
        }
    }

    private inner class UpdateFolderVisibilitySuccess(
            outer: MyListActionsViewModel,
            val favoriteFolderRequest: FavoriteFolderRequest,
            val srcFolder: Folder
    )
        : Consumer<ResponseBody> {
        override fun accept(it: ResponseBody) {
            // A null itemsCount on the source folder becomes 0 in the rebuilt Folder.
            _updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.SUCCESS,
                    favoriteFolderRequest.mapToFolder(srcFolder.id, srcFolder.itemsCount ?: 0)))
        }
    }

    private inner class UpdateFolderVisibilityError(outer: MyListActionsViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            _updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.ERROR, error = it))
        }
    }

    private inner class DeleteFolderSuccess(outer: MyListActionsViewModel) : Consumer<ResponseBody> {
        override fun accept(it: ResponseBody) {
            // The body is not read; any successful response is reported as true.
            _deleteFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, true))
        }
    }

    private inner class DeleteFolderError(outer: MyListActionsViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            _deleteFolderResponse.postValue(ViewData(ViewData.Status.ERROR, error = it))
        }
    }

    companion object {
        /**
         * Page size sent by getInitialPage.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * index is the integer sent to getFolders for each sort order: UPDATED_DATE 1, CREATED_DATE 2,
     * NAME 3.
     */
    enum class OrderEnum(val index: Int) {
        UPDATED_DATE(1),
        CREATED_DATE(2),
        NAME(3);
    }
}
