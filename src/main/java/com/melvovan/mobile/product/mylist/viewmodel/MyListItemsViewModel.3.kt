/*
 * Holds the state of a list-items screen as a view model built on LifecycleViewModel. It keeps two
 * injected services, fixed paging numbers, the current sort and search values, and one
 * MutableLiveData per result stream. Most of these streams are typed as ViewData with a value type
 * and Throwable. Several mutable holders are paired with a read-only LiveData that points to the
 * same object. No methods are declared, so no call order is imposed here.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.mylist.model.IMyListItemsService
import com.melvovan.mobile.service.prepay.ICartServiceForMyList

class MyListItemsViewModel constructor(
    private val myListItemsService: IMyListItemsService,
    private val cartService: ICartServiceForMyList
) : LifecycleViewModel() {

    /* Pagination */
    private val initialPage = 1
    /**
     * The paging numbers are fixed when the object is built: 12 items per page, 50 as the larger
     * page size, and 1 as the first page number.
     */
    private val pageSize = 12
    private val maxPageSize = 50

    /**
     * This keeps the enum's ordinal, not the enum itself, so reordering ProductSortExpressions
     * would change what this value means.
     */
    private var sortBy = Constants.ProductSortExpressions.DateDESCName.ordinal
    private val unknownId = -1

    private val _favoriteItems = MutableLiveData<ViewData<List<MyListItem>, Throwable>>()

    private val _favoriteSearchItems = MutableLiveData<ViewData<List<MyListItem>, Throwable>>()

    private val _defaultFolderLiveData = MutableLiveData<ViewData<Folder, Throwable>>()

    private val _folderItemsCountLiveData = MutableLiveData<ViewData<Int, Throwable>>()

    private val _sortItemsLiveData = MutableLiveData<ViewData<ArrayList<SortItem>, Throwable>>()

    private val _addListEvent = MutableLiveData<ViewData<AddToCartSuccess, Throwable>>()

    private val _copyToFolderResponse = MutableLiveData<ViewData<Boolean, Throwable>>()

    private val _moveToFolderResponse = MutableLiveData<ViewData<Int, Throwable>>()

    private val _deleteFromFolderResponse = MutableLiveData<ViewData<Int, Throwable>>()

    private val _notifyMeTriggeredList = MutableLiveData<ViewData<List<NotifyMeUpdate>, Throwable>>()

    /**
     * This is the same object as _folderItemsCountLiveData, so whatever is set there shows up
     * here, while the LiveData type hides the setters.
     */
    private val folderItemsCountLiveData : LiveData<ViewData<Int, Throwable>> = _folderItemsCountLiveData

    private val sortItemsLiveData : LiveData<ViewData<ArrayList<SortItem>, Throwable>> = _sortItemsLiveData

    private val copyToFolderResponse: LiveData<ViewData<Boolean, Throwable>> = _copyToFolderResponse

    private val moveToFolderResponse: LiveData<ViewData<Int, Throwable>> = _moveToFolderResponse

    private val deleteFromFolderResponse: LiveData<ViewData<Int, Throwable>> = _deleteFromFolderResponse

    /**
     * It starts with SortItem(null, null), so an observer gets a value as soon as it becomes
     * active.
     */
    private val sortByLiveData = MutableLiveData<SortItem>(SortItem(null, null))

    /**
     * It is set to null at construction, so unlike the no-argument holders it counts as holding a
     * value and observers receive null.
     */
    private val searchByLiveData: MutableLiveData<String?> = MutableLiveData(null)

    private val notifyMeTriggeredList: LiveData<ViewData<List<NotifyMeUpdate>, Throwable>> = _notifyMeTriggeredList

    private val notifyMeLiveData = MutableLiveData<ViewData<MyListItem, Throwable>>()
}
