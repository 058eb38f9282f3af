/*
 * Verifier for set_ccl that lists three bundle keys, ccl_country, ccl_language and currency, with
 * no item keys. Failures are reported under "Tracking" and return null.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseSetCCLVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return setOf("ccl_country","ccl_language","currency")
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
