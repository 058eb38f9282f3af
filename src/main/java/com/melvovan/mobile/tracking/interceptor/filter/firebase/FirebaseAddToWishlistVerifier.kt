/*
 * Wishlist verifier: top-level keys come from addToWishListBundle, the only set here with
 * ccl_language, and nested items use the shared items set.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FirebaseAddToWishlistVerifier : BaseFirebaseVerifier() {

    override fun getBundleSet(): Set<String>? = try {
            addToWishListBundle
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
