/*
 * Reads and writes the applied promo code under one preference key, passing any exception to
 * HandleExceptionUtils instead of throwing it.
 */
package com.melvovan.mobile.pcode

import android.content.SharedPreferences
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper.get
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper.set

class PromoCodePrefs(val pref: SharedPreferences) {

    fun getAppliedPromoCode(): String? {
        return try {
            // An empty string is the default here, while null comes back only from the catch
            // branch below.
            pref.get("appliedPromoCode", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAppliedPromoCode", e, "com.melvovan.mobile.pcode")
            null
        }
    }

    fun setAppliedPromoCode(promoCode: String) {
        try {
            pref.set("appliedPromoCode", promoCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAppliedPromoCode", e, "com.melvovan.mobile.pcode")
        }
    }

}
