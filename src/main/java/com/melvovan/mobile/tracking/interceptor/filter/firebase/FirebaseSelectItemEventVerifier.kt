/*
 * Verifier for select_item. Its bundle keys come from selectItemBundles and its item keys from the
 * shared items set; neither is declared in this file.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseSelectItemEventVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return selectItemBundles
        }catch (e : Exception){
            HandleExceptionUtils.handleException("getBundleSet", e, "Tracking")
            return null
        }
    }

    override fun getItemSet(): Set<String>? {
        try {
            return items
        }catch (e : Exception){
            // A caught exception is logged with the "Tracking" tag and turned into a null return.
            HandleExceptionUtils.handleException("getItemSet", e, "Tracking")
            return null
        }
    }
}
