/*
 * Defines the no-argument action created by setModifiedButton, whose body is routed through
 * CrashHandleAspect. invoke builds a join point from the shared static part, wraps this and the
 * point in a closure, and passes the linked join point to interceptTryAndCatch. The closure then
 * calls invoke_aroundBody0, which logs an analytics event and acts on statusCode using the
 * captured adapter, item and content.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderHistoryListAdapter$setModifiedButton$1`(private val adapter: OrderHistoryListAdapter, private val statusCode: Char, private val orderItem: OrderHistoryListItem, private val content: String) : Lambda<Unit>(0), Function0<Unit> {
    // The action body runs through CrashHandleAspect instead of being called directly.
    override fun invoke() {
        val point = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any>(this, point)
        aspect.interceptTryAndCatch(`OrderHistoryListAdapter$setModifiedButton$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderHistoryListAdapter.kt",
                    `OrderHistoryListAdapter$setModifiedButton$1`::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderHistoryListAdapter\$setModifiedButton\$1", "",
                            "", "", "void"), 336)
        }

        @JvmStatic
        fun invoke_aroundBody0(action: `OrderHistoryListAdapter$setModifiedButton$1`, point: JoinPoint) {
            // The event is logged before the branch, so it fires for every status code, including
            // codes that match no case.
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERHISTORY_REQRATTENTION_CTA_CLICK).withBundle(AnalyticsBundleFactory.getRequireAttentionCtaParams("updatepayment")).build())
            // Example: 'M' with a null on value only logs the event, while 'M' with a value asks
            // the adapter's callBack for the payment URL. '2' opens a web view titled with content
            // only if mContext is a BaseActivity, and the URL is null when callToActionInformation
            // is null. Any other code, such as 'X', just logs the event.
            when (action.statusCode) {
                'M' -> {
                    if (action.orderItem.on != null)
                        action.adapter.callBack.getUpdatePaymentUrl(action.orderItem)
                }
                '2' -> {
                    (action.adapter.mContext as? BaseActivity)?.launchWebview(action.content, action.orderItem.callToActionInformation?.actionUrl, true)
                }
            }
        }
    }
}
