/*
 * Holds observable state for a screen of saved items, with each stream wrapping either a value or
 * a Throwable in ViewData. The backing fields are private MutableLiveData, so only this class can
 * post to them, and observers read them through read-only LiveData getters.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.mylist.model.IMyListItemsService
import com.melvovan.mobile.service.prepay.ICartServiceForMyList
import java.util.ArrayList

/**
 * Both services come in through the constructor as public vals, so callers can reach them
 * directly.
 */
class MyListItemsViewModel(
        val myListItemsService: IMyListItemsService,
        val cartService: ICartServiceForMyList) : LifecycleViewModel() {

    private var isLoadingNextPage = false

    private val _favoriteItems = MutableLiveData<ViewData<List<MyListItem>, Throwable>>()
    private val _favoriteSearchItems = MutableLiveData<ViewData<List<MyListItem>, Throwable>>()
    private val _defaultFolderLiveData = MutableLiveData<ViewData<Folder, Throwable>>()
    private val _sortItemsLiveData = MutableLiveData<ViewData<ArrayList<SortItem>, Throwable>>()
    private val _notifyMeTriggeredList = MutableLiveData<ViewData<List<NotifyMeUpdate>, Throwable>>()
    /**
     * Typed as LiveData, so outside code sees it read-only; the MutableLiveData starts with no
     * value.
     */
    val folderItemsCountLiveData: LiveData<ViewData<Int, Throwable>> = MutableLiveData()

    var sortBy = 0

    /**
     * Each getter returns the same backing instance every time, so all observers share one stream.
     */
    val favoriteItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteItems

    val favoriteSearchItems: LiveData<ViewData<List<MyListItem>, Throwable>>
        get() = _favoriteSearchItems

    val defaultFolderLiveData: LiveData<ViewData<Folder, Throwable>>
        get() = _defaultFolderLiveData

}
