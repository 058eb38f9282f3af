package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.mylist.model.IMyListItemsService
import com.melvovan.mobile.service.prepay.ICartServiceForMyList
import io.reactivex.disposables.Disposable

class MyListItemsViewModel : LifecycleViewModel() {

    private val myListItemsService: IMyListItemsService
    private val cartService: ICartServiceForMyList

    @JvmField
    internal val _favoriteItems: MutableLiveData<ViewData<List<MyListItem>, Throwable>>
    @JvmField
    internal val _favoriteSearchItems: MutableLiveData<ViewData<List<MyListItem>, Throwable>>
    @JvmField
    internal val _defaultFolderLiveData: MutableLiveData<ViewData<Folder, Throwable>>
    private val _folderItemsCountLiveData: MutableLiveData<ViewData<Int, Throwable>>
    @JvmField
    internal val _sortItemsLiveData: MutableLiveData<ViewData<ArrayList<SortItem>, Throwable>>
    @JvmField
    internal val _addListEvent: MutableLiveData<ViewData<AddToCartSuccess, Throwable>>
    @JvmField
    internal val _copyToFolderResponse: MutableLiveData<ViewData<Boolean, Throwable>>
    @JvmField
    internal val _moveToFolderResponse: MutableLiveData<ViewData<Int, Throwable>>
    @JvmField
    internal val _deleteFromFolderResponse: MutableLiveData<ViewData<Int, Throwable>>
    @JvmField
    internal val _notifyMeTriggeredList: MutableLiveData<ViewData<List<NotifyMeUpdate>, Throwable>>

    private var sortBy = 0

    /**
     * These are typed as read-only LiveData, so code holding them can observe values but not set
     * them.
     */
    private val folderItemsCountLiveData: LiveData<ViewData<Int, Throwable>>
    private val sortItemsLiveData: LiveData<ViewData<ArrayList<SortItem>, Throwable>>
    private val copyToFolderResponse: LiveData<ViewData<Boolean, Throwable>>
    private val moveToFolderResponse: LiveData<ViewData<Int, Throwable>>
    private val deleteFromFolderResponse: LiveData<ViewData<Int, Throwable>>
    private val sortByLiveData: MutableLiveData<SortItem>
    private val searchByLiveData: MutableLiveData<String>
    private val notifyMeTriggeredList: LiveData<ViewData<List<NotifyMeUpdate>, Throwable>>
    private val notifyMeLiveData: MutableLiveData<ViewData<MyListItem, Throwable>>
    /**
     * Stays null until a search subscription is stored, so it must be null-checked before
     * disposing.
     */
    private var disposableSearch: Disposable? = null
    @JvmField
    internal var isLoadingNextPage = false
    /**
     * This is nullable, unlike initialPage, so every read must handle null. It starts at 0, not at
     * initialPage.
     */
    private var nextPage: Int? = 0
    private val initialPage: Int
    @JvmField
    internal val pageSize: Int
    private val maxPageSize: Int
    @JvmField
    internal val unknownId: Int

}
