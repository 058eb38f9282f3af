/*
 * Runs the order-detail screen's network calls: fetching an order, cancelling it, creating an RMA
 * shipping label, creating an RMA for a delayed order and fetching a payment-update URL. Each call
 * subscribes on the io scheduler and observes on the main thread. Its result is wrapped in a
 * ViewData with status SUCCESS or ERROR and written to that operation's own MutableLiveData.
 * Success and error handlers are private nested Consumer classes that hold a reference back to
 * this view model. Every subscription is added to one CompositeDisposable, which onCleared
 * empties.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.DelayedOrderRequest
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RMAForDelayedOrder
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Each public LiveData belongs to one operation, so several requests can run at once without
 * overwriting each other's results.
 */
class OrderDetailViewModel(val apiService: ApiService) : LifecycleViewModel() {

    /**
     * Holds a SUCCESS with the mapped OrderDetailModel, or an ERROR whose HttpInfo names the order
     * URL that was requested.
     */
    val detailLiveData = MutableLiveData<ViewData<OrderDetailModel, Throwable>>()
    val cancelLiveData = MutableLiveData<ViewData<ErrorJsonModel, Throwable>>()
    val rmaLiveData = MutableLiveData<ViewData<RmaInfo, Throwable>>()
    val delayedOrderLiveData =
        MutableLiveData<ViewData<RMAForDelayedOrder, Throwable>>()
    /**
     * Collects every subscription made below so that onCleared can dispose them all together;
     * clear() disposes them but leaves the container usable.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * On success, first is the order number that was passed in and second is the URL string
     * returned by the API.
     */
    val updatePaymentUrlLiveData = MutableLiveData<ViewData<Pair<String, String>, Throwable>>()

    fun getOrderDetail(orderNumber: String?) {
        // A null or empty order number returns before any request, so nothing is posted and
        // detailLiveData keeps whatever value it had.
        if (orderNumber == null || orderNumber.isEmpty()) return
        // observeOn(mainThread) is required because the consumers assign LiveData.value, and
        // setValue must be called on the main thread.
        compositeDisposable.add(
            apiService.ordersOrderApi.getOrderDetail(
                MelvoVanAccountManager.getAuthorizationHeader(),
                orderNumber
            )
                .map(OrderDetailMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FetchOrderDetailSuccessConsumer(this),
                    FetchOrderDetailErrorConsumer(this, orderNumber))
        )
    }

    /**
     * Null arguments are turned into empty strings by orEmpty, while cancelReasonCode is passed
     * through as given, possibly null.
     */
    fun cancelOrder(orderNumber: String?, cancelReasonCode: Int?, otherReason: String?) {
        // Unlike getOrderDetail, this call sends no authorization header from MelvoVanAccountManager.
        val onCanceled: Observable<ErrorJsonModel> = apiService.ordersOrderApi
                .cancelOrder(orderNumber.orEmpty(), cancelReasonCode, otherReason.orEmpty())
        compositeDisposable.add(
            onCanceled
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CancelOrderSuccessConsumer(this), CancelOrderErrorConsumer(this))
        )
    }

    /**
     * A null rmaId is sent as an empty string, and the outcome is written to rmaLiveData.
     */
    fun createRMA(rmaId: String?) {
        val onCreated: Observable<RmaInfo> = apiService.ordersOrderApi
                .generateShippingLabel(rmaId.orEmpty())
        compositeDisposable.add(
            onCreated
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateRmaSuccessConsumer(this), CreateRmaErrorConsumer(this))
        )
    }

    /**
     * Goes through myAccountV2Api with the account's authorization header, and the outcome is
     * written to delayedOrderLiveData.
     */
    fun createRmaDelayedOrder(request: DelayedOrderRequest) {
        val onCreated = apiService.myAccountV2Api
            .createRmaForDelayedOrder(MelvoVanAccountManager.getAuthorizationHeader(), request)
        compositeDisposable.add(
            onCreated
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CreateRmaDelayedOrderSuccessConsumer(this),
                    CreateRmaDelayedOrderErrorConsumer(this)
                )
        )
    }

    /**
     * Stateless singleton that builds one OrderDetailModel from each OrderDetail emitted by the
     * API.
     */
    private object OrderDetailMapper : Function<OrderDetail, OrderDetailModel> {
        override fun apply(it: OrderDetail) = OrderDetailModel(it)
    }

    private class FetchOrderDetailSuccessConsumer(private val viewModel: OrderDetailViewModel) :
        Consumer<OrderDetailModel> {
        override fun accept(it: OrderDetailModel) {
            viewModel.detailLiveData.value = ViewData(
                status = ViewData.Status.SUCCESS,
                data = it
            )
        }
    }

    /**
     * Keeps the order number so the error can report the full request URL; for example, order
     * "123" gives the secure orders base URL followed by "api/v1/Order?on=123".
     */
    private class FetchOrderDetailErrorConsumer(
        private val viewModel: OrderDetailViewModel,
        private val orderNumber: String?
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            viewModel.detailLiveData.value = ViewData(
                status = ViewData.Status.ERROR,
                errorBody = it,
                httpInfo = ViewData.HttpInfo(
                    Paths.getDomainSecureOrdersOrderApiUrl() + "api/v1/Order?on=" + orderNumber, false
                )
            )
        }
    }

    private class CancelOrderSuccessConsumer(private val viewModel: OrderDetailViewModel) :
        Consumer<ErrorJsonModel> {
        override fun accept(it: ErrorJsonModel) {
            viewModel.cancelLiveData.value = ViewData(status = ViewData.Status.SUCCESS, data = it)
        }
    }

    /**
     * Reports the failure with HttpInfo built from the secure my-account base URL plus
     * "myacc/uco", together with the throwable.
     */
    private class CancelOrderErrorConsumer(private val viewModel: OrderDetailViewModel) :
        Consumer<Throwable> {
        override fun accept(it: Throwable) {
            viewModel.cancelLiveData.value = ViewData(
                    status = ViewData.Status.ERROR,
                    errorBody = it,
                    httpInfo = ViewData.HttpInfo(
                            Paths.getDomainSecureMyAccountApiUrl() + "myacc/uco", false)
            )
        }
    }

    private class CreateRmaSuccessConsumer(private val viewModel: OrderDetailViewModel) : Consumer<RmaInfo> {
        override fun accept(it: RmaInfo) {
            viewModel.rmaLiveData.value = ViewData(status = ViewData.Status.SUCCESS, data = it)
        }
    }

    /**
     * Builds the HttpInfo string exactly as written, appending the path text to the my-account
     * base URL without substituting any value.
     */
    private class CreateRmaErrorConsumer(private val viewModel: OrderDetailViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            viewModel.rmaLiveData.value = ViewData(
                    status = ViewData.Status.ERROR,
                    errorBody = it,
                    httpInfo = ViewData.HttpInfo(
                            Paths.getDomainSecureMyAccountApiUrl() + "myacc/gsl/{rmaId}", false)
            )
        }
    }

    private class CreateRmaDelayedOrderSuccessConsumer(private val viewModel: OrderDetailViewModel) : Consumer<RMAForDelayedOrder> {
        override fun accept(it: RMAForDelayedOrder) {
            viewModel.delayedOrderLiveData.value = ViewData(status = ViewData.Status.SUCCESS, data = it)
        }
    }

    /**
     * Uses the same my-account path string as CreateRmaErrorConsumer for its HttpInfo.
     */
    private class CreateRmaDelayedOrderErrorConsumer(private val viewModel: OrderDetailViewModel) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            viewModel.delayedOrderLiveData.value = ViewData(
                    status = ViewData.Status.ERROR,
                    errorBody = it,
                    httpInfo = ViewData.HttpInfo(
                            Paths.getDomainSecureMyAccountApiUrl() + "myacc/gsl/{rmaId}", false))
        }
    }

    /**
     * Unlike getOrderDetail, this takes a non-null order number and does no empty check before
     * making the request.
     */
    fun getUpdatePaymentUrl(orderNumber: String) {
        // The order number becomes the "on" query parameter of the return URL; for example, order
        // "55" ends the URL with "ordersummary?on=55".
        val returnUrl = "https://secure.shop.example/myaccount/ordersummary?on=$orderNumber"
        compositeDisposable.add(
            apiService.myAccountV2Api
                .getUpdatePaymentUrl(orderNumber, returnUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdatePaymentUrlSuccessConsumer(this, orderNumber), UpdatePaymentUrlErrorConsumer(this))
        )
    }

    /**
     * Clearing before super.onCleared disposes pending requests, so no consumer writes to LiveData
     * after the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Keeps the order number so the result pairs it with the returned URL, letting an observer
     * tell which order the URL belongs to.
     */
    private class UpdatePaymentUrlSuccessConsumer(private val viewModel: OrderDetailViewModel, private val orderNumber: String) :
        Consumer<String> {
        override fun accept(it: String) {
            viewModel.updatePaymentUrlLiveData.value = ViewData(
                status = ViewData.Status.SUCCESS,
                data = Pair(orderNumber, it)
            )
        }
    }

    /**
     * Unlike the other error consumers, this posts only the throwable, with no HttpInfo attached.
     */
    private class UpdatePaymentUrlErrorConsumer(private val viewModel: OrderDetailViewModel) :
        Consumer<Throwable> {
        override fun accept(it: Throwable) {
            viewModel.updatePaymentUrlLiveData.value = ViewData(
                status = ViewData.Status.ERROR,
                errorBody = it
            )
        }
    }
}
