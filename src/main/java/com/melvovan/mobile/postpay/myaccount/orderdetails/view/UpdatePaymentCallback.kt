/*
 * Sends the user to the order's call-to-action URL through BaseActivity.launchWebview when the
 * update-payment call to action is tapped, after logging an analytics event. invoke builds a join
 * point with the Int argument and wraps it in an UpdatePaymentCallbackAjcClosure1 for
 * CrashHandleAspect. The closure's run reaches the companion invokeBody and then this instance's
 * invokeBody.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class UpdatePaymentCallback(private val fragment: OrderDetailFragmentKT) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        invokeAspect(it)
    }

    // Runs the body through CrashHandleAspect.interceptTryAndCatch
    internal fun invokeAspect(it: Int?) {
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            UpdatePaymentCallbackAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    internal fun invokeBody(it: Int?) {
        fragment.orderDetailModel?.apply {
            // A null model or od ends invokeBody here, so nothing is logged or opened.
            val od = od ?: return
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_REQUIREATTENTION_CTA_CLICK)
                    .withBundle(AnalyticsBundleFactory.getRequireAttentionCtaParams("updatepayment")).build()
            )
            (fragment.activity as? BaseActivity)?.let {
                // A null callToActionInformation makes the URL argument null, and the call is
                // still made; a host that is not a BaseActivity skips the call after the event was
                // logged.
                it.launchWebview("", od.callToActionInformation?.actionUrl, true)
            }
        }
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart = preClinit()

        @JvmStatic
        internal fun invokeBody(callback: UpdatePaymentCallback, it: Int?, point: JoinPoint) {
            callback.invokeBody(it)
        }

        private fun preClinit(): JoinPoint.StaticPart {
            val factory = Factory(
                "OrderDetailFragmentKT.kt",
                UpdatePaymentCallback::class.java
            )
            return factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$updatePaymentCallback\$1",
                    "java.lang.Integer", "it", "", "void"
                ),
                1376
            )
        }
    }
}
