/*
 * Keeps one boolean in SharedPreferences that records the show-only-available choice for product
 * lists. hasSOA reports whether that value was ever stored, which lets PLPFilterHelper keep a
 * saved choice over deep-link values. Failures are reported and read as false.
 */
package com.melvovan.mobile.product.plp.helper

import android.content.SharedPreferences
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper

class SOAPrefs(private val pref: SharedPreferences) {

    private val soaPrefName = "PROPERTY_USED_SHOW_AVAILABLE_ONLY_IN_PROD_LIST"

     /**
      * An absent key and a failed read both yield false, so hasSOA is needed to tell "never set"
      * from "set to false".
      */
     var soaSettings: Boolean
        get() {
            try {
                return pref.getBoolean(soaPrefName, false)
            }catch (e: Exception){
                HandleExceptionUtils.handleException("getSoaSettings", e, "Product")
                return false
            }
        }
        set(value) {
            try {
                // Writes through PreferenceHelper's set extension on SharedPreferences.
                with(PreferenceHelper) { pref.set(soaPrefName, value) }
            }catch (e: Exception){
                HandleExceptionUtils.handleException("setSoaSettings", e, "Product")
            }
        }

     fun hasSOA(): Boolean {
        try {
            // True once any value has been stored, even false; a failing check returns false.
            return pref.contains(soaPrefName)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("hasSOA", e, "Product")
        }
        return false
    }
}
