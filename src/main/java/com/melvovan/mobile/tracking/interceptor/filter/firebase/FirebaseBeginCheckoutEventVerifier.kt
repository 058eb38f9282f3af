/*
 * Begin-checkout verifier: top-level keys come from beginCheckoutBundles, and each Bundle in the
 * items array is checked against the shared items set; either getter returns null after logging.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FirebaseBeginCheckoutEventVerifier : BaseFirebaseVerifier() {

    override fun getBundleSet(): Set<String>? = try {
            beginCheckoutBundles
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
