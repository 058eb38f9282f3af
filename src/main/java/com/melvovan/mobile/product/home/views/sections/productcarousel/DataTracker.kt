/*
 * Logs an "event_enter" Optimizely event with the product id and query parameters, and any failure
 * is reported rather than thrown to the caller.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.content.Context
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Records that a product card of a carousel entered the screen.
 */
internal object DataTracker {

    fun eventEnter(context: Context, productId: String?, queryParams: String?) {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("event_enter")
                    .withBundle(
                        Bundle().apply {
                            // A null productId or queryParams is still put into the bundle under
                            // its key.
                            putString("product_id", productId)
                            putString("query_params", queryParams)
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            // Errors are reported under the "eventEnter" tag in the "Product" area, so a failure
            // in analytics never interrupts the caller.
            HandleExceptionUtils.handleException("eventEnter", e, "Product")
        }
    }
}
