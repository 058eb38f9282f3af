/*
 * Handles the complete-payment action of OrderDetailFragmentKT, taking an Int? that it never
 * reads. invoke builds an AspectJ join point and passes a CompletePaymentClosure1, holding this,
 * the argument and the join point, to CrashHandleAspect.interceptTryAndCatch; the closure then
 * calls invokeBody. invokeBody requires a loaded order number, logs a require-attention analytics
 * event, and then picks the payment route from the order's external payment name.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CompletePaymentCallback(val outer: OrderDetailFragmentKT) : (Int?) -> Unit {

    companion object {
        /**
         * Built once per class and paired with each call's receiver and argument in invoke.
         */
        private val invokeStaticPart: JoinPoint.StaticPart =
            Factory("OrderDetailFragmentKT.kt", CompletePaymentCallback::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$completePaymentCallback\$1",
                        "java.lang.Integer", "it", "", "void"
                    ),
                    1355
                )
            }

        fun invokeBody(o: CompletePaymentCallback, it: Int?, point: JoinPoint) {
            val on = o.outer.orderDetailModel?.od?.on
            // Without an order number nothing happens, not even the analytics event.
            if (on != null) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_REQUIREATTENTION_CTA_CLICK)
                        .withBundle(AnalyticsBundleFactory.getRequireAttentionCtaParams("updatepayment"))
                        .build()
                )

                val externalPaymentName = o.outer.orderDetailModel?.od?.externalPaymentName
                // The match ignores case, so "applepay" or "APPLEPAY" also opens the ApplePay
                // dialog. A null or any other name falls through to fetching a payment URL for the
                // order number.
                if (externalPaymentName != null && externalPaymentName.equalsIgnoreCase(
                        "ApplePay"
                    )
                ) {
                    o.outer.showApplePayDialog()
                } else {
                    o.outer.getPaymentUrl(on)
                }
            }
        }
    }

    override fun invoke(it: Int?) {
        // The body runs through CrashHandleAspect so that failures are intercepted there
        val point = Factory.makeJP(invokeStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order must match CompletePaymentClosure1, which reads index 0 as the callback,
        // 1 as the Int? and 2 as the join point.
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(CompletePaymentClosure1(os).linkClosureAndJoinPoint(69648))
    }

}
