/*
 * Verifier for first_purchase whose bundle keys come from the firstPurchaseBundles set, which is
 * not declared in this class, and which allows no item keys.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseFirstPurchaseEventVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try { return firstPurchaseBundles }catch (e : Exception){
            // On an exception the error goes to HandleExceptionUtils tagged "Tracking" and the
            // method returns null.
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            return null
        }
    }

    override fun getItemSet(): Set<String>? {
        try {
            return setOf()
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            return null
        }
    }
}
