/*
 * Verifier for view_cart whose bundle keys come from viewCartBundles and whose item keys come from
 * the shared items set; both are defined outside this class.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseViewCartEventVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return viewCartBundles
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            return null
        }
    }

    override fun getItemSet(): Set<String>? {
        try {
            return items
        }catch (e : Exception){
            // A null return signals a caught exception that has been reported under "Tracking".
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            return null
        }
    }
}
