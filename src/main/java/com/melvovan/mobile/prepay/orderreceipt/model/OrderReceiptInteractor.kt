/*
 * Implements the order receipt interactor by starting asynchronous network requests and handing
 * each result to a caller-supplied listener. Three fetches enqueue Retrofit calls with a
 * BaseCallback bound to the held context as a FragmentActivity. The account profile instead goes
 * through an RxJava stream from an ApiService resolved with Koin. Exceptions are reported through
 * HandleExceptionUtils under the Checkout tag rather than thrown to the caller.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.core.models.legacy.checkout.OrderReceipt
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel
import com.melvovan.mobile.prepay.orderreceipt.view.OrderReceiptContract
import com.melvovan.mobile.service.model.product.survey.SurveyModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.java.KoinJavaComponent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderReceiptInteractor(
    context: Context?,
    private val apiManager: ApiManager
) : OrderReceiptContract.Interactor {

    companion object {
        /**
         * Passed as the second argument of getSurveyQuestions in fetchCompleteOrderSurvey.
         */
        private const val COMPLETE_ORDER_SURVEY = 9
    }

    /**
     * Kept as passed to the constructor and may be null, yet every Retrofit fetch needs it to be a
     * FragmentActivity to build its callback.
     */
    val context: Context? = context
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContext", e, "Checkout")
                null
            }
        }

    override fun fetchOrderReceipt(
        orderNumber: String,
        listener: (OrderReceipt?) -> Unit
    ) {
        try {
            // If getSecureCheckoutApiV2 returns null, no request is made and the listener is never
            // invoked, so callers cannot rely on always getting a callback.
            val orderReceipt = apiManager.getSecureCheckoutApiV2()?.getOrderReceipt(
                MelvoVanAccountManager.getAuthorizationHeader(),
                orderNumber
            )
            // This cast throws if the context is null or not a FragmentActivity; the outer catch
            // then reports it and the listener is not called.
            orderReceipt?.enqueue(object : BaseCallback<OrderReceipt>(context as FragmentActivity),
                Callback<OrderReceipt> {
                override fun onResponse(call: Call<OrderReceipt>, response: Response<OrderReceipt>) {
                    try {
                        // The base handler runs before the listener on every response that reaches
                        // this method.
                        super.onResponse(call, response)
                        // A 2xx response with no body is treated like a failed one, so the
                        // listener receives null in both cases.
                        if (response.isSuccessful && response.body() != null) {
                            listener(response.body())
                        } else {
                            listener(null)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchOrderReceipt", e, "Checkout")
        }
    }

    override fun fetchCustomersAlsoBought(
        productID: String,
        listener: (CustomersAlsoBoughtModel?) -> Unit
    ) {
        try {
            // The second argument is always sent as null; as with the receipt fetch, a null
            // catalog service means no request and no listener call.
            val customersAlsoBought = apiManager.getCatalogApiService()?.getCustomersAlsoBought(
                productID,
                null
            )
            customersAlsoBought?.enqueue(object : BaseCallback<CustomersAlsoBoughtModel>(context as FragmentActivity),
                Callback<CustomersAlsoBoughtModel> {
                override fun onResponse(
                    call: Call<CustomersAlsoBoughtModel>,
                    response: Response<CustomersAlsoBoughtModel>
                ) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful && response.body() != null) {
                            listener(response.body())
                        } else {
                            listener(null)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchCustomersAlsoBought", e, "Checkout")
        }
    }

    override fun fetchCompleteOrderSurvey(listener: (SurveyModel?) -> Unit) {
        try {
            // Unlike the other fetches, a null or non-activity context returns quietly before any
            // request, leaving the listener uncalled.
            val activity = context as? FragmentActivity ?: return
            apiManager.getSecureMyAccountApi()?.getSurveyQuestions(
                MelvoVanAccountManager.getAuthorizationHeader(),
                COMPLETE_ORDER_SURVEY
            )?.enqueue(object : BaseCallback<SurveyModel>(activity),
                Callback<SurveyModel> {
                override fun onResponse(call: Call<SurveyModel>, response: Response<SurveyModel>) {
                    try {
                        // A response arriving after the activity has started finishing is dropped
                        // before either the base handler or the listener runs.
                        if (activity.isFinishing) return
                        super.onResponse(call, response)
                        // The body is passed without checking isSuccessful, so a non-2xx response
                        // reaches the listener as null.
                        listener(response.body())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchCompleteOrderSurvey", e, "Checkout")
        }
    }

    override fun fetchAccountInfo(completeOrderSurveyCallback: (AccountProfileModel) -> Unit) {
        // The request runs on the io scheduler and the callback on the main thread. Because the
        // error consumer does nothing, the callback runs only on success.
        KoinJavaComponent.get<ApiService>(ApiService::class.java)
            .customerApi.getAccountProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                completeOrderSurveyCallback(result)
            }, {
                // errors are ignored
            })
    }
}
