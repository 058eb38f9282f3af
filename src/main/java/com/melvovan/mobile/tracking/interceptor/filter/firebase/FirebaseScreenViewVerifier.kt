/*
 * Verifier for screen_view that lists screen_class and screen_name as bundle keys and returns an
 * empty item set. Any exception is reported under "Tracking" and yields null.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseScreenViewVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return setOf("screen_class","screen_name")
        }catch (e : Exception){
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
