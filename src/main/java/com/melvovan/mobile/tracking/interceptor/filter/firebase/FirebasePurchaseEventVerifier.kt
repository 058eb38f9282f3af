/*
 * Verifier for purchase that returns the purchaseBundle set for bundle keys and the items set for
 * item keys; neither set is defined in this class.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebasePurchaseEventVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return purchaseBundle
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            return null
        }
    }

    override fun getItemSet(): Set<String>? {
        try {
            return items
        }catch (e : Exception){
            // A null return here means an exception was caught and reported under "Tracking".
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            return null
        }
    }
}
