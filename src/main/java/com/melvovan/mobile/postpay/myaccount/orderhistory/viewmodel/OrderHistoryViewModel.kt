/*
 * Loads pages of order history and a payment-update address through the orders and my-account
 * APIs, and reports each outcome through LiveData. Every request runs on the IO scheduler and
 * delivers on the main thread, and a success or an error is wrapped in ViewData. The status, date
 * and keyword listings all write to the same historyLiveData, so its observer sees whichever of
 * those responses arrives last. Every subscription goes into one CompositeDisposable, which
 * onCleared empties.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderHistoryViewModel(
    val apiService: ApiService
) : LifecycleViewModel() {
    private val historyLiveData = MutableLiveData<ViewData<OrderHistoryList, Throwable>>()
    /**
     * The order item travels with the returned address so the observer knows which order the
     * address belongs to.
     */
    private val updatePaymentUrlLiveData = MutableLiveData<ViewData<Pair<OrderHistoryListItem, String>, Throwable>>()
    private val compositeDisposable = CompositeDisposable()

    fun getHistoryLiveData() = historyLiveData

    fun getUpdatePaymentUrlLiveData() = updatePaymentUrlLiveData

    /**
     * The two optional call-to-action arguments are passed by name and stay null when the caller
     * omits them.
     */
    fun getOrderHistory(
        accessToken: String?,
        pageNumber: Int,
        pageSize: Int,
        statusType: Int,
        getNumberOfCallToActionOrders: Int? = null,
        callToActionOnly: Int? = null
    ) {
        // A null access token is sent as an empty string, so the request is still made.
        compositeDisposable.add(apiService.ordersOrderApi
            .getOrderHistoryList(
                accessToken.orEmpty(),
                pageNumber,
                pageSize,
                // "all" means no status filter
                if (statusType == OrderStatus.ORDER_STATUS_ALL.statusCode) {
                    // Sending null for the status drops the status filter, so the "all" code never
                    // reaches the API as a value.
                    null
                } else {
                    statusType
                },
                null,
                getNumberOfCallToActionOrders = getNumberOfCallToActionOrders,
                callToActionOnly = callToActionOnly
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                historyLiveData.value = ViewData(ViewData.Status.SUCCESS, result)
            }, {
                // The error also records the listing endpoint address and a false flag in
                // HttpInfo.
                historyLiveData.value = ViewData(
                    ViewData.Status.ERROR,
                    null,
                    it,
                    ViewData.HttpInfo(
                        Paths.getDomainSecureOrdersOrderApiUrl() + "/api/v1/OrderHistory/GetOrderHistoryListing",
                        false
                    )
                )
            })
        )
    }

    /**
     * This calls the same listing endpoint, with status null and the date as the fifth argument. A
     * date filter is never combined with a status filter here, and the call-to-action arguments
     * keep their defaults.
     */
    fun getFilterOrders(
        accessToken: String?,
        pageNumber: Int,
        pageSize: Int,
        date: Int
    ) {
        compositeDisposable.add(apiService.ordersOrderApi
            .getOrderHistoryList(
                accessToken.orEmpty(),
                pageNumber,
                pageSize,
                null,
                date
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                historyLiveData.value = ViewData(ViewData.Status.SUCCESS, result)
            }, {
                historyLiveData.value = ViewData(
                    ViewData.Status.ERROR,
                    null,
                    it,
                    ViewData.HttpInfo(
                        Paths.getDomainSecureOrdersOrderApiUrl() + "/api/v1/OrderHistory/GetOrderHistoryListing",
                        false
                    )
                )
            })
        )
    }

    fun getSearchedOrdersByKeyword(
        keyword: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        // Unlike the two listing calls, this request carries no access token.
        compositeDisposable.add(apiService.ordersOrderApi.getSearchedOrdersByKeyword(
            pageNumber = pageNumber,
            pageSize = pageSize,
            keyword = keyword
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ returned ->
                historyLiveData.value =
                    ViewData(ViewData.Status.SUCCESS, returned)
            }, {
                historyLiveData.value =
                    ViewData(
                        ViewData.Status.ERROR,
                        null,
                        it,
                        ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "catalog/explore", false)
                    )
            })
        )
    }

    fun getUpdatePaymentUrl(orderItem: OrderHistoryListItem) {
        // If the order has no number, the method returns without emitting anything, so the
        // observer receives no update.
        val on = orderItem.on ?: return
        // The second argument is an order-summary page address that carries the same order number
        // in its on parameter.
        compositeDisposable.add(apiService.myAccountV2Api
            .getUpdatePaymentUrl(on, "https://secure.store.example/myaccount/ordersummary?on=$on")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ returned ->
                updatePaymentUrlLiveData.value =
                    ViewData(ViewData.Status.SUCCESS, Pair(orderItem, returned))
            }, {
                // The error carries neither the order item nor HttpInfo, so the observer cannot
                // tell which order failed.
                updatePaymentUrlLiveData.value = ViewData(ViewData.Status.ERROR, null, it)
            }))
    }

    override fun onCleared() {
        // Clearing disposes any request still in flight, so no callback posts to LiveData after
        // the ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
