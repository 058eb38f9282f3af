/*
 * Stores app configuration flags and values in an injected SharedPreferences, with one getter and
 * setter pair per key. Every accessor calls PreferenceHelper's get or set inside a try block. On
 * any exception it reports the method name and package to HandleExceptionUtils.handleException and
 * carries on, and getters then return a fixed fallback. That fallback is not always the default
 * used for a missing key, so a missing value and a failed read can give different results. No
 * other state is kept here, so calls need no particular order.
 */
package com.melvovan.mobile.postpay.preferences

import android.content.SharedPreferences
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper

/**
 * The caller supplies the SharedPreferences, and every key read or written below lives in it.
 */
class ConfigPrefs(
    private val pref: SharedPreferences
) {

    /**
     * Check whether it is a new user to be synced.
     */
    fun isNewUserForSync(): Boolean {
        // A missing key reads as true, so a user counts as new until setNewUserForSync(false) is
        // stored; a read that throws instead falls through to return false.
        try {
            return with(PreferenceHelper) { pref.get<Boolean>("PROPERTY_IS_NEW_USER_FOR_SYNC", true) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewUserForSync", e, "com.melvovan.mobile.postpay.preferences")
        }
               return false
   }

    /**
     * Write failures go to the exception handler and are swallowed, so callers of any setter here
     * get no sign that the value was not stored.
     */
    fun setNewUserForSync(isNew: Boolean) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_IS_NEW_USER_FOR_SYNC", isNew) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNewUserForSync", e, "com.melvovan.mobile.postpay.preferences")
        }
           }

    fun getRegionsList(): String? {
        try {
            // There is no default and no !! here, so a missing key and a failed read both reach
            // the caller as null.
            return with(PreferenceHelper) { pref.get<String>("PROPERTY_REGIONS_LIST") }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRegionsList", e, "com.melvovan.mobile.postpay.preferences")
        }
              return null
  }

    fun setRegionsList(regions: String) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_REGIONS_LIST", regions) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRegionsList", e, "com.melvovan.mobile.postpay.preferences")
        }
           }

    fun isGlobalTrending(): Boolean {
        try {
            return with(PreferenceHelper) { pref.get<Boolean>("PROPERTY_IS_GLOBAL_TRENDING", false) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGlobalTrending", e, "com.melvovan.mobile.postpay.preferences")
        }
               return false
   }

    fun setGlobalTrending(isGlobal: Boolean) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_IS_GLOBAL_TRENDING", isGlobal) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGlobalTrending", e, "com.melvovan.mobile.postpay.preferences")
        }
           }

    fun isGlobalBestSelling(): Boolean {
        try {
            return with(PreferenceHelper) { pref.get<Boolean>("PROPERTY_IS_GLOBAL_BESTSELLING", false) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGlobalBestSelling", e, "com.melvovan.mobile.postpay.preferences")
        }
               return false
   }

    fun setGlobalBestSelling(isGlobal: Boolean) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_IS_GLOBAL_BESTSELLING", isGlobal) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGlobalBestSelling", e, "com.melvovan.mobile.postpay.preferences")
        }
           }

    fun isNewUserForMFA(): Boolean {
        try {
            // No default is passed; if the helper yields null, the !! throws, the catch reports
            // it, and the method returns false.
            return with(PreferenceHelper) { pref.get<Boolean>("PROPERTY_IS_NEW_USER_FOR_MFA") }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewUserForMFA", e, "com.melvovan.mobile.postpay.preferences")
        }
               return false
   }

    fun setNewUserForMFA(isNew: Boolean) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_IS_NEW_USER_FOR_MFA", isNew) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNewUserForMFA", e, "com.melvovan.mobile.postpay.preferences")
        }
           }

    fun getNewVersionAvailable(): Int {
        try {
            // With nothing stored this returns -1, but a read that throws falls through to return
            // 0, so the two cases stay distinguishable to callers.
            return with(PreferenceHelper) { pref.get<Int>("PROPERTY_NEW_VERSION_AVAILABLE", -1) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNewVersionAvailable", e, "com.melvovan.mobile.postpay.preferences")
        }
               return 0
   }

    fun setNewVersionAvailable(version: Int) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_NEW_VERSION_AVAILABLE", version) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNewVersionAvailable", e, "com.melvovan.mobile.postpay.preferences")
        }
           }

    fun getKeepUpdateSilence(): Boolean {
        try {
            return with(PreferenceHelper) { pref.get<Boolean>("PROPERTY_KEEP_UPDATE_SILENCE", false) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKeepUpdateSilence", e, "com.melvovan.mobile.postpay.preferences")
        }
               return false
   }

    fun setKeepUpdateSilence(flag: Boolean) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_KEEP_UPDATE_SILENCE", flag) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setKeepUpdateSilence", e, "com.melvovan.mobile.postpay.preferences")
        }
           }

    fun getUiMode(): Int {
        try {
            // An unset mode reads as 1, while a failed read falls through to 0.
            return with(PreferenceHelper) { pref.get<Int>("PROPERTY_UI_MODE", 1) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUiMode", e, "com.melvovan.mobile.postpay.preferences")
        }
               return 0
   }

    /**
     * The value is stored without a range check, so getUiMode returns whatever Int was last set.
     */
    fun setUiMode(mode: Int) {
        try {
            with(PreferenceHelper) { pref.set("PROPERTY_UI_MODE", mode) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUiMode", e, "com.melvovan.mobile.postpay.preferences")
        }
           }
}
