/*
 * Handles a failed place-order call in PayPal express checkout by first posting an error ViewData
 * to the view model. For an HttpException it parses the error body as JSON and logs a
 * PLACE_ORDER_ERROR analytics event; any other failure calls the model's network-error callback.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.os.Bundle

import com.google.gson.Gson
import com.melvovan.mobile.service.prepay.model.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError

import io.reactivex.functions.Consumer

import retrofit2.HttpException

import timber.log.Timber

internal class PlaceOrderErrorHandler(private val model: PayPalCheckoutViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Posted before any parsing, so the view learns of the failure whatever the body holds.
        model.onPlaceOrderResult.postValue(ViewData(ViewData.Status.ERROR, errorBody = throwable))
        if (throwable is HttpException) {
            val body = throwable.response()?.errorBody()
            val response = body?.string()
            if (response != null) {
                try {
                    val gson = Gson()
                    val placeOrderError = gson.fromJson(response, PlaceOrderError::class.java)
                    val placeorderdetail = Bundle()
                    placeorderdetail.putString("code", placeOrderError.errorCode)
                    placeorderdetail.putString("status", placeOrderError.status)
                    placeorderdetail.putString("error_message", placeOrderError.errorMessage)
                    placeorderdetail.putString("customerId", MelvoVanAccountManager.getSessionID())
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().withBundle(placeorderdetail).asType(AnalyticsEvent.EventType.PLACE_ORDER_ERROR).build())
                } catch (e: Exception) {
                    // If the body can't be parsed, this event is skipped, but the failure event
                    // below still logs.
                    Timber.d("convert place order failed")
                }

            }

        } else {
            model.onNetworkError.invoke()
        }

        val bundleErrorResult = Bundle()
        bundleErrorResult.putString("name", "Braintree_PayPal")
        // This may be null when the throwable carries no message.
        bundleErrorResult.putString("errorCode", throwable.localizedMessage)

        // Logged for every failure, HTTP or not.
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_PLACEORDER_FAIL).withBundle(bundleErrorResult).build())

    }

}
