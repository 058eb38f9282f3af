/*
 * Handles a tap on an ordered item's buy-again control: the adapter opens reorder for the product,
 * then a buy-again event and an add-to-cart event labelled "order summary" are logged.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

internal class BuyAgainClickListener(
        private val adapter: OrderedItemsExpandedAdapter,
        private val product: ProductJsonModel
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        adapter.navigateToReorder(product)
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_BUYAGAIN).build())
        try {
            // The add-to-cart item and bundle are built inside the try, so a failure here skips
            // only this second event; navigation and the buy-again event have already run.
            val bundle = AnalyticsBundleFactory.createAddToCartEventParam("order summary", arrayOf(product.createAddToCartGA4Item()))
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART).withBundle(bundle).build())
        } catch (t: Throwable) {
            // Only Exception instances reach the exception handler, but every Throwable, errors
            // included, is logged and then swallowed.
            if (t is Exception) {
                Utils.handleException(t)
            }
            Utils.setLog(javaClass.simpleName, "buyAgainButton::onDebouncedClick", t.message)
        }
    }
}
