/*
 * Verifier for sign_up that returns the same loginBundles set as FirebaseLoginEventVerifier, so
 * editing that set changes the keys for both events. It has no item keys.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseSignupEventVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try { return loginBundles }catch (e : Exception){
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            return null
        }
    }

    override fun getItemSet(): Set<String>? {
        try {return setOf() }catch (e : Exception){
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            return null
        }
    }
}
