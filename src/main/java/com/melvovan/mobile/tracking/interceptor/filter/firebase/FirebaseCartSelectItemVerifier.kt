/*
 * Verifier for the cart_select_item event that lists two bundle keys, interaction_type and
 * item_part_number, and an empty item key set.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseCartSelectItemVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            return setOf("interaction_type","item_part_number")
        }catch (e : Exception){
            // Any exception is reported to HandleExceptionUtils under the "Tracking" tag, and the
            // method then returns null instead of throwing.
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
