/*
 * Sends named analytics events through AnalyticsUtil's Optimizely logger after tagging the bundle
 * with the customer profile taken from CheckoutCustomer.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.helper

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object OptimizelyHelper {

    fun track(eventKey: String, bundle: Bundle = Bundle()) {
        addProfile(bundle)
        AnalyticsUtil.getInstance()
            .logOptimizelyEvent(AnalyticsEvent.Builder().asName(eventKey).withBundle(bundle).build())
    }

    /**
     * Writes profile as new or returning into the given bundle itself, so a bundle passed in by
     * the caller is changed.
     */
    fun addProfile(bundle: Bundle) {
        if (CheckoutCustomer.isNew()) {
            bundle.putString("profile", "new")
        } else {
            bundle.putString("profile", "returning")
        }
    }
}
