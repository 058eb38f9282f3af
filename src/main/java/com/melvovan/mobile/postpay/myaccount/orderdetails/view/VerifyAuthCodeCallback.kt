/*
 * When invoked, logs the require-attention CTA click event with the "authcode" parameter, then
 * opens the order's call-to-action URL in a web view through the hosting BaseActivity. invoke
 * routes the call through CrashHandleAspect. It passes a VerifyAuthCodeCallbackAjcClosure1 holding
 * itself, the argument and a join point, and that closure's run calls invokeBody. The static
 * join-point part is built once, in the companion init. VerifySmallChargeCallback follows the same
 * flow and differs only in its parameter string.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class VerifyAuthCodeCallback(private val fragment: OrderDetailFragmentKT) :
    Function1<Int?, Unit> {
    override operator fun invoke(it: Int?) {
        // The body runs inside the crash-handling aspect.
        val point = Factory.makeJP(joinPointStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            VerifyAuthCodeCallbackAjcClosure1(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("VerifyAuthCodeCallback.kt", VerifyAuthCodeCallback::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.VerifyAuthCodeCallback",
                    "java.lang.Integer", "it", "", "void"
                ), 1415
            )
        }

        /**
         * value and point are received but unused.
         */
        fun invokeBody(callback: VerifyAuthCodeCallback, value: Int?, point: JoinPoint) {
            val fragment = callback.fragment
            // With no model or od, neither the event nor the web view happens.
            fragment.orderDetailModel?.od?.also {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_REQUIREATTENTION_CTA_CLICK)
                        .withBundle(AnalyticsBundleFactory.getRequireAttentionCtaParams("authcode")).build()
                )
                (fragment.activity as? BaseActivity)?.launchWebview(
                    "",
                    it.callToActionInformation?.actionUrl, true
                )
            }
        }
    }
}
