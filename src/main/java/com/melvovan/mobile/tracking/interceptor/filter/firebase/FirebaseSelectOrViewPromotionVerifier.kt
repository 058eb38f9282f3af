/*
 * One verifier class serves both select_promotion and view_promotion, so both events share these
 * nine bundle keys, covering promotion, creative, location and sequence fields, and neither event
 * has item keys.
 */
package com.melvovan.mobile.tracking.interceptor.filter.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

class FirebaseSelectOrViewPromotionVerifier : BaseFirebaseVerifier() {
    override fun getBundleSet(): Set<String>? {
        try {
            // Changing this set changes the keys for both promotion events at once.
            return setOf("promotion_id","promotion_name","creative_name","creative_slot",
                "location_detail", "location_id","sequence","sequence_length","index")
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
