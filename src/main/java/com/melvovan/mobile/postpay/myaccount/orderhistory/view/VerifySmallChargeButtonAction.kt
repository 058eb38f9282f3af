/*
 * Handles the small-charge verification button on an order history item. It records a
 * require-attention click event tagged "smallcharge", then opens the item's call-to-action URL in
 * a web view. invoke builds a JoinPoint from a static part created once at class load. It places
 * the JoinPoint with this action in VerifySmallChargeButtonActionAjcClosure1 and gives that to
 * interceptTryAndCatch. The closure's run calls invoke_aroundBody0, where the real work happens.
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

internal class VerifySmallChargeButtonAction(
    private val adapter: OrderHistoryListAdapter,
    private val content: String,
    private val orderItem: OrderHistoryListItem
) : () -> Unit {

    companion object {
        /**
         * Set by preClinit from the companion's init block, before any invoke can use it.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("OrderHistoryListAdapter.kt", VerifySmallChargeButtonAction::class.java)
            invokeStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "invoke",
                        "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$setVerifySmallChargeButton\$1",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    386
                )
        }

        fun invoke_aroundBody0(
            action: VerifySmallChargeButtonAction,
            joinPoint: JoinPoint?
        ) {
            // Logging comes before the launch, so the click is recorded even when no web view
            // opens.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_REQRATTENTION_CTA_CLICK)
                    .withBundle(
                        AnalyticsBundleFactory.getRequireAttentionCtaParams(
                            "smallcharge"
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
        // With no arguments to invoke, the join point holds only this action as this and target.
        val joinPoint = Factory.makeJP(invokeStaticPart, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            VerifySmallChargeButtonActionAjcClosure1(arrayOf(this, joinPoint))
                .linkClosureAndJoinPoint(69648)
        )
    }
}
