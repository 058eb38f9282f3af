/*
 * Add-shipping-info verifier: top-level keys come from shippingInfoBundles, which has
 * shipping_tier where the payment set has payment_type, and items use the shared items set.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FirebaseAddShippingInfoEventVerifier : BaseFirebaseVerifier() {

    override fun getBundleSet(): Set<String>? = try {
            shippingInfoBundles
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            null
        }

    override fun getItemSet(): Set<String>? = try {
            items
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            null
        }
}
