/*
 * Handles the auth-code verification button on an order history item. It logs a require-attention
 * click event tagged "authcode", then opens the item's call-to-action URL in a web view. The
 * action is a () -> Unit, so callers just invoke it. invoke builds a JoinPoint from a static part
 * made once when the class loads. It packs the JoinPoint with this action into
 * VerifyAuthCodeButtonActionAjcClosure1 and passes that to interceptTryAndCatch.
 * invoke_aroundBody0 does the logging and the web view launch.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class VerifyAuthCodeButtonAction(
    private val adapter: OrderHistoryListAdapter,
    private val content: String,
    private val orderItem: OrderHistoryListItem
) : () -> Unit {

    companion object {
        /**
         * Assigned once by preClinit when the companion initialises, so invoke never reads it
         * before setup.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("OrderHistoryListAdapter.kt", VerifyAuthCodeButtonAction::class.java)
            invokeStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "invoke",
                        "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$setVerifyAuthCodeButton\$1",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    372
                )
        }

        fun invoke_aroundBody0(
            action: VerifyAuthCodeButtonAction,
            joinPoint: JoinPoint?
        ) {
            // The event is logged first, whether or not the context cast below finds an activity.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_REQRATTENTION_CTA_CLICK)
                    .withBundle(
                        AnalyticsBundleFactory.getRequireAttentionCtaParams(
                            "authcode"
                        )
                    )
                    .build()
            )
            (action.adapter.mContext as? BaseActivity<*, *>)?.launchWebview(
                action.content,
                action.orderItem.callToActionInformation?.actionUrl,
                true
            )
        }
    }

    // Runs the body through the crash-handling aspect.
    override operator fun invoke() {
        // The join point carries only this action, since invoke takes no arguments.
        val joinPoint = Factory.makeJP(invokeStaticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            VerifyAuthCodeButtonActionAjcClosure1(arrayOf(this, joinPoint))
                .linkClosureAndJoinPoint(69648)
        )
    }
}
