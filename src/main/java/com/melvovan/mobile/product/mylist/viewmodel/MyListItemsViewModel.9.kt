/*
 * Wraps a list-items service in a view model: each public call starts one Rx request through
 * schedulersIO and, on success, writes the result into a LiveData the screen observes. Search
 * reads its text and sort order from the two private LiveData fields, so those need values before
 * getSearchBy runs. Notify-me requests collect in one CompositeDisposable and the search request
 * in its own slot, and onCleared ends both.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.mylist.model.ProductIds
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.mylist.model.IMyListItemsService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class MyListItemsViewModel(
    private val myListItemsService: IMyListItemsService
) : LifecycleViewModel() {

    /**
     * The id of this sort item, or null when none is set, goes with every search.
     */
    private val sortByLiveData = MutableLiveData<SortItem>()
    private val searchByLiveData = MutableLiveData<String>()
    /**
     * Holds only the latest search, so the next call can cancel it.
     */
    private var disposableSearch: Disposable? = null
    private val notifyMeDisposables = CompositeDisposable()

    @Suppress("unused")
    private fun getStatusNotifyMe(productIds: Array<Int?>?) {
        // A null or empty array sends no request.
        productIds?.let { ids ->
            if (ids.isNotEmpty()) {
                myListItemsService.getStatusNotifyMe(ids)
                    .compose(schedulersIO())
                    .subscribe({
                        // A response with no body or no ids changes nothing.
                        it.body()?.productIds?.let { products -> notifyMeLiveData.value = products }

                    }, {
                    })
            }
        }
    }

    @Suppress("unused")
    fun addNotifyMe(productId: Int?) {
        productId?.let {
            notifyMeDisposables.add(myListItemsService.addNotifyMe(it)
                .compose(schedulersIO())
                .subscribe({
                    // The value posted is the id passed in, not anything read from the response.
                    addNotifyMeSuccessLiveData.value = productId
                }, {
                }))
        }
    }

    @Suppress("unused")
    fun removeNotifyMe(productId: Int?) {
        productId?.let {
            // A single id is wrapped in a list, e.g. 7 becomes ProductIds(listOf(7)).
            notifyMeDisposables.add(myListItemsService.removeNotifyMe(ProductIds(listOf(it)))
                .compose(schedulersIO())
                .subscribe({
                    removeNotifyMeSuccessLiveData.value = productId
                }, {
                }))
        }
    }

    fun getSearchBy() {
        // Trimming makes "  " count as empty, so blank text cancels the prior search and sends
        // nothing new.
        val textSearch = searchByLiveData.value?.trim()

        // A new search replaces any request still running
        disposableSearch?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        if (textSearch.isNullOrEmpty()) {
            return
        }

        disposableSearch =
            myListItemsService.getSearchBy(textSearch, sortByLiveData.value?.id)
                .compose(schedulersIO())
                .subscribe({
                    searchResultLiveData.value = it
                }, {
                })
    }

    override fun onCleared() {
        // Disposes every notify-me request still held in the container.
        notifyMeDisposables.clear()
        disposableSearch?.dispose()
        super.onCleared()
    }
}
