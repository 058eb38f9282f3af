/*
 * Verifier for view_item that returns viewItemBundles for bundle keys and the shared items set for
 * item keys. A caught exception is reported under "Tracking" and yields null.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseViewItemEventVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try{ return viewItemBundles }catch (e : Exception){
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
