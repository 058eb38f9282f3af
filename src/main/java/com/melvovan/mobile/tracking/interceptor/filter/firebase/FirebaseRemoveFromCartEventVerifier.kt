/*
 * Verifier for remove_from_cart built from two sets defined outside this class:
 * removeFromCartBundles for bundle keys, and items for item keys. The same items set is returned
 * by the purchase, view_item, select_item and view_cart verifiers.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseRemoveFromCartEventVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return removeFromCartBundles
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            return null
        }
    }

    override fun getItemSet(): Set<String>? {
        try {
            return items
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            return null
        }
    }
}
