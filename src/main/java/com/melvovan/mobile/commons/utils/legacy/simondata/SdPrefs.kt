/*
 * Keeps a few data-collection settings in a SharedPreferences instance supplied by the caller: the
 * chosen host, three first-time flags and the last version code. Each getter reads one key through
 * PreferenceHelper with a default for a missing value, and each setter writes that key back. Every
 * call catches its own exceptions, reports them to HandleExceptionUtils under the "Commons" tag
 * and returns a fixed fallback instead of throwing. The companion object exposes the key strings,
 * so other code can read the same entries straight from the preferences.
 */
package com.melvovan.mobile.commons.utils.legacy.simondata

import android.content.SharedPreferences
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper
import com.melvovan.mobile.commons.simondata.SimonDataCollector

/**
 * Holds no state of its own, so every getter reads the current stored value and two instances over
 * the same preferences see each other's writes.
 */
class SdPrefs(private val pref: SharedPreferences) {

    /**
     * Returns the same instance passed to the constructor, for callers that pair it with the
     * companion's key getters.
     */
    fun getPref(): SharedPreferences? {
        try {
            return pref
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPref", e, "Commons")
        }
        return null
    }

    /**
     * An unset key yields getDefaultHost(), while an exception or a null result yields 0, so the
     * two cases return different values. The host is stored as an enum ordinal, so reordering
     * SimonDataCollector.Host changes what values already saved point to.
     */
    fun getHost(): Int {
        try {
            return with(PreferenceHelper) { pref.get(SIMONDATA_HOST, getDefaultHost()) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHost", e, "Commons")
        }
        return 0
    }

    /**
     * Stores any Int without checking that it is a valid Host ordinal.
     */
    fun setHost(host: Int) {
        try {
            with(PreferenceHelper) { pref.set(SIMONDATA_HOST, host) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHost", e, "Commons")
        }
    }

    /**
     * An unset key reads as true, but any failure returns false, the opposite answer, so a broken
     * read looks like "not first".
     */
    fun isFirstLogin(): Boolean {
        try {
            return with(PreferenceHelper) { pref.get(SIMONDATA_IS_FIRST_LOGIN, true) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFirstLogin", e, "Commons")
        }
        return false
    }

    /**
     * Each first-time flag has its own key, so setting this one leaves the launch and install
     * flags as they were.
     */
    fun setFirstLogin(value: Boolean) {
        try {
            with(PreferenceHelper) { pref.set(SIMONDATA_IS_FIRST_LOGIN, value) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFirstLogin", e, "Commons")
        }
    }

    /**
     * Same pattern as isFirstLogin: true when unset, false on failure.
     */
    fun isFirstLaunch(): Boolean {
        try {
            return with(PreferenceHelper) { pref.get(SIMONDATA_IS_FIRST_LAUNCH, true) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFirstLaunch", e, "Commons")
        }
        return false
    }

    fun setFirstLaunch(value: Boolean) {
        try {
            with(PreferenceHelper) { pref.set(SIMONDATA_IS_FIRST_LAUNCH, value) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFirstLaunch", e, "Commons")
        }
    }

    /**
     * Same pattern as isFirstLogin: true when unset, false on failure.
     */
    fun isFirstInstall(): Boolean {
        try {
            return with(PreferenceHelper) { pref.get(SIMONDATA_IS_FIRST_INSTALL, true) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFirstInstall", e, "Commons")
        }
        return false
    }

    fun setFirstInstall(value: Boolean) {
        try {
            with(PreferenceHelper) { pref.set(SIMONDATA_IS_FIRST_INSTALL, value) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFirstInstall", e, "Commons")
        }
    }

    /**
     * Returns 0 both when nothing is stored and when the read fails, so callers cannot tell a
     * fresh install from a failed read.
     */
    fun getLastVersionCode(): Int {
        try {
            return with(PreferenceHelper) { pref.get(SIMONDATA_LAST_VERSION_CODE, 0) }!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLastVersionCode", e, "Commons")
        }
        return 0
    }

    fun setLastVersionCode(value: Int) {
        try {
            with(PreferenceHelper) { pref.set(SIMONDATA_LAST_VERSION_CODE, value) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLastVersionCode", e, "Commons")
        }
    }

    companion object {
        /**
         * The stored key is "SIMONDATA_ENVIRONMENT", not the constant's name; changing this
         * literal would leave values saved under the old key unread.
         */
        private const val SIMONDATA_HOST = "SIMONDATA_ENVIRONMENT"
        private const val SIMONDATA_IS_FIRST_LOGIN = "SIMONDATA_IS_FIRST_LOGIN"
        private const val SIMONDATA_IS_FIRST_LAUNCH = "SIMONDATA_IS_FIRST_LAUNCH"
        private const val SIMONDATA_IS_FIRST_INSTALL = "SIMONDATA_IS_FIRST_INSTALL"
        private const val SIMONDATA_LAST_VERSION_CODE = "SIMONDATA_LAST_VERSION_CODE"

        /**
         * These getters return the literal key strings, so code outside this class reads the same
         * entries.
         */
        fun getSIMONDATA_HOST(): String? {
            try {
                return SIMONDATA_HOST
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSIMONDATA_HOST", e, "Commons")
            }
            return null
        }

        fun getSIMONDATA_IS_FIRST_LOGIN(): String? {
            try {
                return SIMONDATA_IS_FIRST_LOGIN
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSIMONDATA_IS_FIRST_LOGIN", e, "Commons")
            }
            return null
        }

        fun getSIMONDATA_IS_FIRST_LAUNCH(): String? {
            try {
                return SIMONDATA_IS_FIRST_LAUNCH
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getSIMONDATA_IS_FIRST_LAUNCH",
                    e,
                    "Commons"
                )
            }
            return null
        }

        fun getSIMONDATA_IS_FIRST_INSTALL(): String? {
            try {
                return SIMONDATA_IS_FIRST_INSTALL
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getSIMONDATA_IS_FIRST_INSTALL",
                    e,
                    "Commons"
                )
            }
            return null
        }

        fun getSIMONDATA_LAST_VERSION_CODE(): String? {
            try {
                return SIMONDATA_LAST_VERSION_CODE
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getSIMONDATA_LAST_VERSION_CODE",
                    e,
                    "Commons"
                )
            }
            return null
        }
    }

    /**
     * Supplies PROD's ordinal as the default for getHost, so an unset host counts as PROD.
     */
    private fun getDefaultHost(): Int {
        try {
            return SimonDataCollector.Host.PROD.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDefaultHost", e, "Commons")
        }
        return 0
    }
}
