/*
 * Add-to-cart verifier: addToCartBundles, including the list and sequence keys, governs the
 * top-level keys, and the shared items set governs each nested item Bundle.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FirebaseAddToCartEventVerifier : BaseFirebaseVerifier() {

    override fun getBundleSet(): Set<String>? = try {
            addToCartBundles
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
