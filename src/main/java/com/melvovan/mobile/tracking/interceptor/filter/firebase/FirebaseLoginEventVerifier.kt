/*
 * Verifier for the login event whose bundle keys are the shared loginBundles set and whose item
 * key set is empty. FirebaseSignupEventVerifier returns the same loginBundles set.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseLoginEventVerifier : BaseFirebaseVerifier() {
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
