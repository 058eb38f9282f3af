/*
 * Handles a debounced tap on the buy-again control for one ordered product. It first asks the
 * adapter to start the reorder flow for that product, then logs a buy-again event through
 * logEventExcludeFA. Last, it builds add-to-cart parameters labelled "order summary" and logs an
 * add-to-cart event with them.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.os.Bundle
import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

class BuyAgainClickListener(
    private val adapter: OrderedItemsExpandedAdapter,
    private val product: ProductJsonModel,
) :
    DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        // Navigation runs before any analytics, so a failure while logging cannot stop the reorder
        // flow.
        adapter.navigateToReorder(product)
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_BUYAGAIN)
                .build(),
        )
        // Only the add-to-cart step is wrapped, so a throw while building the bundle or logging it
        // ends here and does not leave the click handler.
        runCatching {
            val bundle: Bundle =
                AnalyticsBundleFactory.createAddToCartEventParam(
                    "order summary",
                    arrayOf(createAddToCartGA4Item(product)),
                )
            AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART).withBundle(bundle).build())
        }.onFailure { e ->
            if (e is Exception)
                // Only Exception subclasses reach the handler; other Throwables, such as Errors,
                // are just logged below.
                NonBusinessUtils.handleException(e)
            // Runs for every caught Throwable; the message passed may be null.
            Utils.setLog(javaClass.simpleName, "buyAgainButton::onDebouncedClick", e.message)
        }
    }
}
