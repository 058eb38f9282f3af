/*
 * Debounced click handler that copies an order's on value to the clipboard and then logs a
 * copy-click analytics event. Because it extends DebouncedOnClickListener, the work sits in
 * onDebouncedClick.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import com.melvovan.R
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

class SpannableClickListener(private val adapter: OrderHistoryListAdapter,
                                      private val orderItem: OrderHistoryListItem) : DebouncedOnClickListener() {

    override
    fun onDebouncedClick(v: View) {
        // ClipUtil gets the adapter's mContext, the on text and the ids_lbl_order_number_copied
        // string resource.
        ClipUtil.copyToClipboard(
                adapter.mContext,
                orderItem.on,
                R.string.ids_lbl_order_number_copied)

        // Logging comes after the copy, so the event follows each debounced click.
        AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDER_HISTORY_COPY_CLICK)
                        .build())
    }
}
