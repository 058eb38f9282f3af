/*
 * Verifier for checkout_navigation that lists four bundle keys, navigation_group, navigation_path,
 * checkout_flow and checkout_ab_test, and no item keys.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseCheckoutNavigationVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return setOf("navigation_group","navigation_path","checkout_flow","checkout_ab_test")
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            return null
        }
    }

    override fun getItemSet(): Set<String>? {
        try {
            // An empty set, not null, is returned here, so a null result only ever comes from the
            // catch branch below.
            return setOf()
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            return null
        }
    }
}
