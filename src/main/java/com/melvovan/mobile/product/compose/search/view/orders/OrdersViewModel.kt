/*
 * Holds the order-search screen's state, a search-history list and a trending list, in one
 * MutableStateFlow. An intent loads the history from disk, and executeSearch runs the base search,
 * puts the keyword at the front of the history and emits a navigation event. Each history edit
 * builds a new list, emits it through copy() and repeats the change on disk under one key. The
 * state is Parcelable, writing its two lists in a fixed order that the Creator reads back in that
 * same order.
 */
package com.melvovan.mobile.product.compose.search.view.orders

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.search.viewmodel.BaseMviViewModel
import com.melvovan.mobile.product.compose.search.viewmodel.ISingleEvent
import com.melvovan.mobile.product.compose.search.viewmodel.MviIntent
import com.melvovan.mobile.product.compose.search.viewmodel.MviViewState
import com.melvovan.mobile.product.filter.refactor.getLastElement
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

class OrdersViewModel : BaseMviViewModel<OrdersViewModel.OrdersViewState, OrdersViewModel.OrdersIntent, OrdersViewModel.SingleEvent>() {
    val application: Application = GlobalContext.get().get()

    /**
     * Every disk read and write of this class's history goes through this one key.
     */
    private val ordersDiskKey: String = "orderHisotorySearchList"

    data class OrdersViewState(
        val searchHistory: ArrayList<String> = ArrayList(),
        val treadingNow: List<String> = emptyList()
    ) : MviViewState, Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
                // searchHistory is written before treadingNow, and createFromParcel must read the
                // lists back in this order.
                dest.writeStringList(searchHistory)
                dest.writeStringList(treadingNow)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Product")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrdersViewState> = Creator()
        }

        class Creator : Parcelable.Creator<OrdersViewState> {
            override fun createFromParcel(parcel: Parcel): OrdersViewState? {
                try {
                    // Each !! turns a missing list into an exception, which the catch reports
                    // before returning null.
                    return OrdersViewState(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                    return null
                }
            }

            override fun newArray(size: Int): Array<OrdersViewState?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Product")
                    return null
                }
            }
        }
    }

    sealed class OrdersIntent : MviIntent {
        object FetchOrdersSearchHistory : OrdersIntent()
    }

    sealed class SingleEvent : ISingleEvent {
        data class NavigateToOrders(val keyWord: String) : SingleEvent()
    }

    override val viewState: MutableStateFlow<OrdersViewState> = MutableStateFlow(OrdersViewState())

    val productService: ProductService = GlobalContext.get().get()

    override fun onGetTrendingNowSuccessfully(t: List<String>) {
        // copy() keeps searchHistory as it is and replaces only the trending list.
        viewState.tryEmit(viewState.value.copy(treadingNow = t))
    }

    override fun onGetTrendingNowFailed(e: Throwable) {
        // On failure the trending list becomes empty, while the history is kept.
        viewState.tryEmit(viewState.value.copy(treadingNow = emptyList()))
    }

    override fun executeSearch(keyWord: String, userInput: String) {
        try {
            // The base search runs first, then the history update, then navigation. An exception
            // at any step skips the later ones and is reported, not rethrown.
            super.executeSearch(keyWord, userInput)
            saveToHistory(keyWord)
            sendEvent(SingleEvent.NavigateToOrders(keyWord))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeSearch", e, "Product")
        }
    }

    override fun saveToHistory(name: String) {
        // Works on a copy, so the list inside the current state is never changed in place.
        val history = ArrayList(viewState.value.searchHistory)
        if (!history.contains(name)) {
            history.add(0, name)
            saveKeyWordToDisk(ordersDiskKey, name)
            // keep at most 10 entries, dropping the oldest one
            if (history.size > 10) {
                // Example: adding an 11th keyword at index 0 gives size 11, so the oldest entry is
                // removed from disk and from the list, leaving 10.
                val last = history.getLastElement()
                if(last != null){
                    removeKeyWordFromDisk(ordersDiskKey, last)
                }
                history.removeLast()
            }
        }
        viewState.tryEmit(viewState.value.copy(searchHistory = history))
    }

    override fun clearSearchHistory(name: String) {
        val history = ArrayList(viewState.value.searchHistory)
        // remove drops only the first match. An absent name leaves the list unchanged, but the
        // state is still emitted and the disk removal still runs.
        history.remove(name)
        viewState.tryEmit(viewState.value.copy(searchHistory = history))
        removeKeyWordFromDisk(ordersDiskKey, name)
    }

    override fun clearAllHistories() {
        // The state is cleared before the disk entries.
        viewState.tryEmit(viewState.value.copy(searchHistory = ArrayList()))
        clearAllSearchHistory(ordersDiskKey)
    }

    fun processIntent(intent: OrdersIntent) {
        when (intent) {
            is OrdersIntent.FetchOrdersSearchHistory -> {
                // A null disk result becomes an empty list.
                viewState.tryEmit(viewState.value.copy(searchHistory = getHistoryFromDisk(ordersDiskKey) ?: ArrayList()))
            }
        }
    }
}
