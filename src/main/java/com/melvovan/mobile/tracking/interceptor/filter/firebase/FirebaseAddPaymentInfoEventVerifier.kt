/*
 * Add-payment-info verifier: top-level keys are checked against paymentInfoBundles, with
 * payment_type among them, and each item against the shared items set; either lookup returns null
 * after logging an error.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FirebaseAddPaymentInfoEventVerifier : BaseFirebaseVerifier() {

    override fun getBundleSet(): Set<String>? = try {
            paymentInfoBundles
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
