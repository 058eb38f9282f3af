/*
 * Opens the write-review screen for a tapped ordered item by passing the product's id to the
 * adapter, then logs one analytics event with no bundle.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

internal class WriteReviewClickListener (
        private val adapter: OrderedItemsExpandedAdapter,
        private val product: ProductJsonModel
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        val pid = product.pid
        // Navigation runs before logging, so an exception thrown here means the event is never
        // logged.
        adapter.navigateToWriteReview(pid)
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_BUYAGAIN).build())
    }
}
