/*
 * Starts the order receipt screen's network requests and hands each result to a callback the
 * caller supplies. The receipt, customers-also-bought and survey requests are built from the
 * injected ApiManager and enqueued, and a dedicated callback class delivers each response. The
 * account profile instead comes from an ApiService resolved through Koin as an RxJava stream. The
 * methods share only the constructor's context and apiManager.
 */
package com.melvovan.mobile.postpay.orderreceipt.model

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.core.models.legacy.checkout.OrderReceipt
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel
import com.melvovan.mobile.service.model.product.survey.SurveyModel
import com.melvovan.mobile.postpay.orderreceipt.view.OrderReceiptContract
import com.melvovan.mobile.prepay.orderreceipt.model.CustomersAlsoBoughtModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

class OrderReceiptInteractor(
    val context: Context?,
    private val apiManager: ApiManager
): OrderReceiptContract.Interactor {

    /**
     * The context must be a BaseActivity, because the unchecked cast throws otherwise. If the API
     * returns no call, nothing is enqueued and listener is never invoked.
     */
    override fun fetchOrderReceipt(orderNumber: String, listener: (OrderReceipt?) -> Unit) {
        apiManager.getSecureCheckoutApiV2().getOrderReceipt(
            MelvoVanAccountManager.getAuthorizationHeader(),
            orderNumber
        )?.let { call ->
            call.enqueue(FetchOrderReceiptCallback(this, listener, context as BaseActivity))
        }
    }

    override fun fetchCustomersAlsoBought(productID: String, listener: (CustomersAlsoBoughtModel) -> Unit) {
        apiManager.catalogApiService.getCustomersAlsoBought(productID, null)?.let {
            call -> call.enqueue(FetchCustomersAlsoBoughtCallback(this, listener, context as BaseActivity))
        }
    }

    override fun fetchCompleteOrderSurvey(listener: (SurveyModel?) -> Unit) {
        // Unlike the other requests, the survey request is silently skipped when context is
        // missing or is not a BaseActivity.
        val activity = context as? BaseActivity
        activity?.let { baseActivity ->
            apiManager.secureMyAccountApi.getSurveyQuestions(
                MelvoVanAccountManager.getAuthorizationHeader(),
                9
            ).enqueue(FetchCompleteOrderSurveyCallback(baseActivity, baseActivity, this, 9, listener))
        }
    }

    override fun fetchAccountInfo(completion: (AccountProfileModel) -> Unit) {
        val apiService: ApiService = KoinJavaComponent.get(ApiService::class.java)
        apiService.customerApi.getAccountProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FetchAccountInfoConsumer(completion), Consumer<Throwable> { })
    }
}
