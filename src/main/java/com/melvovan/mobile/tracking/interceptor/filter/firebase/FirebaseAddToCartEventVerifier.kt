package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * add_to_cart filter; its top-level set also allows list name, list id and sequence fields.
 */
internal class FirebaseAddToCartEventVerifier : BaseFirebaseVerifier() {

    override val bundleSet: Set<String>?
        get() = try {
            addToCartBundles
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            null
        }

    override val itemSet: Set<String>?
        get() = try {
            items
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            null
        }
}
