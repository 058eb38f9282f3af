/*
 * Loads order history pages, keyword search results, date-filtered lists, an update-payment URL
 * for one order, and CMS delay-order texts through RxJava calls on the io scheduler. Each outcome
 * reaches the main thread as a ViewData SUCCESS or ERROR in one of three LiveData fields. Every
 * subscription joins one CompositeDisposable that onCleared clears, so no response is delivered
 * after the view model is cleared. The listing, search and filter calls all write historyLiveData,
 * so whichever response arrives last is what observers see.
 */
package com.melvovan.mobile.myaccount.orderhistory.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderHistoryViewModel(@Suppress("MemberVisibilityCanBePrivate") val apiService: ApiService) : LifecycleViewModel() {

    /**
     * Holds every in-flight request so that onCleared can dispose all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared by getOrderHistory, getSearchedOrdersByKeyword and getFilterOrders. On error it
     * carries an HttpInfo naming the endpoint.
     */
    val historyLiveData = MutableLiveData<ViewData<OrderHistoryList, Throwable>>()
    /**
     * Holds the delay-order title and message. Either one is null when the CMS response lacks that
     * key.
     */
    val delayMessageData = MutableLiveData<ViewData<Pair<String?, String?>, Throwable>>()
    /**
     * Pairs the order row with the raw response so the observer knows which order the URL belongs
     * to.
     */
    val updatePaymentUrlLiveData = MutableLiveData<ViewData<Pair<OrderHistoryListItem, String?>, Throwable>>()
    /**
     * Either true or null, never false, when set by getOrderHistory. The setter can store any
     * value.
     */
    private var needVitacostCheck: Boolean? = null

    fun getOrderHistory(pageNumber: Int, pageSize: Int, statusType: Int, getNumberOfCallToActionOrders: Int? = null, callToActionOnly: Int? = null) {
        // The ALL status maps to null, so no status filter is sent.
        val orderStatus = if (statusType == OrderStatus.ORDER_STATUS_ALL.statusCode) null else statusType
        // Recomputed on every call, which overwrites any value set through setNeedVitacostCheck.
        // For example, page 1 with status ALL and both call-to-action arguments null gives true,
        // while page 2 gives null.
        needVitacostCheck =
            if (orderStatus == null && getNumberOfCallToActionOrders == null && callToActionOnly == null && pageNumber == 1) true
            else null

        compositeDisposable.add(
            apiService.getPALCentralApi()!!.getOrderHistoryList(
                pageNumber, pageSize, orderStatus, null,
                getNumberOfCallToActionOrders, callToActionOnly, needVitacostCheck
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A response with null data still counts as SUCCESS, with null content.
                        historyLiveData.value =
                            ViewData(ViewData.Status.SUCCESS, it?.data)
                    },
                    {
                        // The error records the listing URL built from the configured central
                        // domain.
                        historyLiveData.value = ViewData(
                            ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(
                                PreferenceManager.getInstance().palCentralDomain + "/api/v1/orders/listing",
                                false
                            )
                        )
                    }
                )
        )
    }

    /**
     * Search results replace the listing in historyLiveData.
     */
    fun getSearchedOrdersByKeyword(keyword: String, pageNumber: Int, pageSize: Int) {
        compositeDisposable.add(
            apiService.getPALCentralApi()!!.getSearchedOrdersByKeyword(pageNumber, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { historyLiveData.value = ViewData(ViewData.Status.SUCCESS, it?.data) },
                    {
                        // The error info is built from the catalog base URL from Paths.
                        historyLiveData.value = ViewData(
                            ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "catalog/explore", false)
                        )
                    }
                )
        )
    }

    /**
     * Sends the date as the fourth argument with no status filter.
     */
    fun getFilterOrders(pageNumber: Int, pageSize: Int, date: Int) {
        compositeDisposable.add(
            apiService.getPALCentralApi()!!.getOrderHistoryList(
                pageNumber, pageSize, null, date
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { historyLiveData.value = ViewData(ViewData.Status.SUCCESS, it?.data) },
                    {
                        historyLiveData.value = ViewData(
                            ViewData.Status.ERROR, null, it,
                            ViewData.HttpInfo(
                                PreferenceManager.getInstance().palCentralDomain + "/api/v1/orders/listing",
                                false
                            )
                        )
                    }
                )
        )
    }

    fun getUpdatePaymentUrl(orderItem: OrderHistoryListItem) {
        // An order without a number returns at once, and no LiveData update is made.
        val orderNumber = orderItem.on ?: return
        // The second argument is an order-summary URL that embeds the same order number.
        compositeDisposable.add(
            apiService.getMyAccountV2Api()!!.getUpdatePaymentUrl(
                orderNumber,
                "https://secure.shop.example/myaccount/ordersummary?on=" + orderNumber
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response that starts with a double quote is logged to analytics with the
                    // response, the location and the order number. It is then still emitted as
                    // SUCCESS.
                    if (!it.isNullOrEmpty() && it.startsWith("\"")) {
                        val logEvent = Bundle()
                        logEvent.putString("response", it)
                        logEvent.putString("location", "order_history")
                        logEvent.putString("order_number", orderNumber)
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_update_payment_response")
                                .withBundle(logEvent)
                                .build()
                        )
                    }
                    // Emitted whatever the content is, including null or empty strings.
                    updatePaymentUrlLiveData.value = ViewData(ViewData.Status.SUCCESS, Pair(orderItem, it))
                }, {
                    updatePaymentUrlLiveData.value = ViewData(ViewData.Status.ERROR, null, it)
                })
        )
    }

    /**
     * When the query cannot be built, the method returns and nothing is posted.
     */
    fun getOrderDelayMessage() {
        val queryString =
            getQueryString("IDS_LBL_DELAY_ORDERS", "IDS_TXT_DELAY_ORDERS") ?: return
        compositeDisposable.add(
            apiService.getGraphqlCatalogApi()!!.getCMSValue(query = queryString)
                .map {
                    // Both values come from the "data" map. A value that is not a String throws
                    // inside map and reaches the error consumer.
                    val delayOrderTitle = (it["data"] as Map<*, *>?)?.get("IDS_LBL_DELAY_ORDERS") as String?
                    val delayOrderMessage =
                        (it["data"] as Map<*, *>?)?.get("IDS_TXT_DELAY_ORDERS") as String?
                    Pair(delayOrderTitle, delayOrderMessage)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // postValue defers delivery to the main looper, even though this already runs
                    // on the main thread.
                    delayMessageData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                }, {
                    delayMessageData.postValue(ViewData(ViewData.Status.ERROR, null, it))
                })
        )
    }

    /**
     * Creates a simple query string for GraphQL
     *
     * Ex: {IDS_LBL_ADD_TO_CART:translation (key:"IDS_LBL_ADD_TO_CART")}
     */
    private fun getQueryString(vararg cmsKeys: String?) = try {
        // No keys gives null, which callers treat as "skip the request".
        if (cmsKeys.isEmpty()) null
        else StringBuilder().apply {
            this.append("{")
            // Each entry is followed by a comma that dropLast removes at the end. For keys A and B
            // the result is {A:translation (key:"A"),B:translation (key:"B")}. A null key is
            // written as the text null.
            cmsKeys.forEach { key -> this.append("$key:translation (key:\"$key\")", ",") }
        }.dropLast(1).toString() + "}"
    } catch (e: Exception) {
        // Any exception is reported under the MyAccount tag and null is returned.
        HandleExceptionUtils.handleException(
            "getQueryString",
            e,
            "MyAccount"
        )
        null
    }

    /**
     * Returns the flag from the last getOrderHistory call or the last setter call.
     */
    fun getNeedVitacostCheck(): Boolean? {
        return try {
            needVitacostCheck
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getNeedVitacostCheck",
                e,
                "MyAccount"
            )
            null
        }
    }

    fun setNeedVitacostCheck(value: Boolean?) {
        try {
            needVitacostCheck = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setNeedVitacostCheck",
                e,
                "MyAccount"
            )
        }
    }

    override fun onCleared() {
        // clear disposes the pending requests but leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }

}
