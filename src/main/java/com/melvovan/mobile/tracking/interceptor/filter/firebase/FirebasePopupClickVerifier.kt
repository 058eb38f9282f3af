/*
 * Verifier that lists popup_name and interaction_type as its bundle keys and returns an empty item
 * key set.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebasePopupClickVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return setOf("popup_name","interaction_type")
        }catch (e : Exception){
            // Exceptions are passed to HandleExceptionUtils with the method name and the
            // "Tracking" tag before null is returned.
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
