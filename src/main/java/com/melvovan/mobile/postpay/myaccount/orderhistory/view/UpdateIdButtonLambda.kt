/*
 * Callback for an update-id attention button: it logs a require-attention CTA event tagged
 * "updateid", then opens a web view through the adapter's context.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

internal class UpdateIdButtonLambda(private val adapter: OrderHistoryListAdapter,
                                    private val content: String,
                                    private val orderItem: OrderHistoryListItem) : () -> Unit {
    override fun invoke() {
        AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERHISTORY_REQRATTENTION_CTA_CLICK)
                        .withBundle(AnalyticsBundleFactory.getRequireAttentionCtaParams("updateid"))
                        .build())
        // The as? cast yields null when mContext is not a BaseActivity, so the next line does
        // nothing, though the event above is already logged.
        val baseActivity = adapter.mContext as? BaseActivity
        // The URL argument is null when orderItem has no callToActionInformation.
        baseActivity?.launchWebview(content, orderItem.callToActionInformation?.actionUrl, true)
    }
}
