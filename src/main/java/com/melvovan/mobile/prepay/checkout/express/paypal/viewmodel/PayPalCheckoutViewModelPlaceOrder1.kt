/*
 * Success path of placing an order. accept wraps a PlaceOrderResponse in a join point and a
 * closure for CrashHandleAspect. accept_aroundBody0 posts a SUCCESS ViewData carrying the response
 * to onPlaceOrderResult, then logs two analytics events through the AnalyticsUtil singleton. The
 * first is a bare PLACE_ORDER event. The second, E_EXPRESS_PLACEORDER_SUCCESS, carries a bundle
 * whose name is Braintree_PayPal.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.os.Bundle
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.service.prepay.model.ViewData
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PayPalCheckoutViewModelPlaceOrder1<T>(val viewModel: PayPalCheckoutViewModel) : Consumer<PlaceOrderResponse> {
    companion object {
        // Join point descriptor of accept, handed to CrashHandleAspect
        @JvmStatic
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PayPalCheckoutViewModel.kt", PayPalCheckoutViewModelPlaceOrder1::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$placeOrder\$1", "com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse", "it", "", "void"), 287)
        }

        @JvmStatic
        fun accept_aroundBody0(lambda: PayPalCheckoutViewModelPlaceOrder1<*>, it: PlaceOrderResponse?, point: JoinPoint) {
            // The response is forwarded unchanged, even when null. The result is queued before
            // either analytics call runs.
            lambda.viewModel.onPlaceOrderResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PLACE_ORDER).build())
            // The bundle goes only to the second event. The PLACE_ORDER event has no extras.
            val bundle = Bundle()
            bundle.putString("name", "Braintree_PayPal")
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_PLACEORDER_SUCCESS).withBundle(bundle).build())
        }
    }

    // The body runs inside CrashHandleAspect's around advice
    override fun accept(it: PlaceOrderResponse?) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(PayPalCheckoutViewModelPlaceOrder1AjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }
}
