/*
 * Holds the strings used for login metrics: the event name "auth_login_metrics", a set of
 * parameter key strings, and a few short numeric action codes. Each value is a compile-time
 * constant and also has a getter with the same name prefixed by get, whose return type is
 * nullable. Every getter returns its constant inside a try. If anything is thrown, the getter
 * passes the exception to HandleExceptionUtils under its own method name and the "Login" tag, then
 * returns null.
 */
package com.melvovan.mobile.login.util

import com.melvovan.aop.plugin.HandleExceptionUtils

object AuthTrack {

    const val AUTH_LOGIN_METRICS = "auth_login_metrics"
    const val AUTH_LOGIN_METRICS_PARAM_SIGN_TYPE = "type"
    const val AUTH_LOGIN_METRICS_PARAM_SESSION_ID = "sessionId"
    const val AUTH_LOGIN_METRICS_PARAM_APP_VERSION = "appVersion"
    const val AUTH_LOGIN_METRICS_PARAM_CCL_COUNTRY = "countryCode"
    const val AUTH_LOGIN_METRICS_PARAM_USERACTION_TYPE = "action"
    const val AUTH_LOGIN_METRICS_PARAM_SOURCE_TYPE = "sourceType"
    const val AUTH_LOGIN_METRICS_PARAM_ENVIRONMENT = "environment"
    /**
     * Action codes are decimal strings, not numbers. "14", "15", "16" and the success code "0" are
     * all distinct, so a new code needs a value not yet used.
     */
    const val AUTH_USE_ACTION_3R_PARTY = "14"
    const val AUTH_USER_ACTION_NATIVE_PAGE = "15"
    const val AUTH_USER_ACTION_MAPPSMOOTHLOGIN = "16"

    // 登入 action
    const val AUTH_USER_LOGIN_SUCCESS = "0"

    /**
     * The null return is reached only after an exception has been handed to HandleExceptionUtils.
     * Otherwise the constant itself comes back, but callers must still accept String? even on the
     * normal path.
     */
    fun getAUTH_LOGIN_METRICS(): String? {
        try {
            return AUTH_LOGIN_METRICS
        } catch (e: Exception) {
            // Each getter's name string matches its Kotlin name, so an entry logged by
            // HandleExceptionUtils points back to the getter that raised it.
            HandleExceptionUtils.handleException("getAUTH_LOGIN_METRICS", e, "Login")
        }
        return null
    }

    fun getAUTH_LOGIN_METRICS_PARAM_SIGN_TYPE(): String? {
        try {
            return AUTH_LOGIN_METRICS_PARAM_SIGN_TYPE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_LOGIN_METRICS_PARAM_SIGN_TYPE", e, "Login")
        }
        return null
    }

    fun getAUTH_LOGIN_METRICS_PARAM_SESSION_ID(): String? {
        try {
            return AUTH_LOGIN_METRICS_PARAM_SESSION_ID
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_LOGIN_METRICS_PARAM_SESSION_ID", e, "Login")
        }
        return null
    }

    fun getAUTH_LOGIN_METRICS_PARAM_APP_VERSION(): String? {
        try {
            return AUTH_LOGIN_METRICS_PARAM_APP_VERSION
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_LOGIN_METRICS_PARAM_APP_VERSION", e, "Login")
        }
        return null
    }

    fun getAUTH_LOGIN_METRICS_PARAM_CCL_COUNTRY(): String? {
        try {
            return AUTH_LOGIN_METRICS_PARAM_CCL_COUNTRY
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_LOGIN_METRICS_PARAM_CCL_COUNTRY", e, "Login")
        }
        return null
    }

    fun getAUTH_LOGIN_METRICS_PARAM_USERACTION_TYPE(): String? {
        try {
            return AUTH_LOGIN_METRICS_PARAM_USERACTION_TYPE
        } catch (e: Exception) {
            // These are the same arguments the other getters pass, split over several lines: the
            // method name string, the exception and the "Login" tag.
            HandleExceptionUtils.handleException(
                "getAUTH_LOGIN_METRICS_PARAM_USERACTION_TYPE",
                e,
                "Login"
            )
        }
        return null
    }

    fun getAUTH_LOGIN_METRICS_PARAM_SOURCE_TYPE(): String? {
        try {
            return AUTH_LOGIN_METRICS_PARAM_SOURCE_TYPE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_LOGIN_METRICS_PARAM_SOURCE_TYPE", e, "Login")
        }
        return null
    }

    fun getAUTH_LOGIN_METRICS_PARAM_ENVIRONMENT(): String? {
        try {
            return AUTH_LOGIN_METRICS_PARAM_ENVIRONMENT
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_LOGIN_METRICS_PARAM_ENVIRONMENT", e, "Login")
        }
        return null
    }

    // 通路是 3R Party
    fun getAUTH_USE_ACTION_3R_PARTY(): String? {
        // Returns "14". The getters for "15", "16" and "0" below follow the same try, handle and
        // return-null pattern.
        try {
            return AUTH_USE_ACTION_3R_PARTY
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_USE_ACTION_3R_PARTY", e, "Login")
        }
        return null
    }

    // 打開原生 NativePage
    fun getAUTH_USER_ACTION_NATIVE_PAGE(): String? {
        try {
            return AUTH_USER_ACTION_NATIVE_PAGE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_USER_ACTION_NATIVE_PAGE", e, "Login")
        }
        return null
    }

    // Mapp 支援免登策略
    fun getAUTH_USER_ACTION_MAPPSMOOTHLOGIN(): String? {
        try {
            return AUTH_USER_ACTION_MAPPSMOOTHLOGIN
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_USER_ACTION_MAPPSMOOTHLOGIN", e, "Login")
        }
        return null
    }

    // 登入成功
    fun getAUTH_USER_LOGIN_SUCCESS(): String? {
        try {
            return AUTH_USER_LOGIN_SUCCESS
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAUTH_USER_LOGIN_SUCCESS", e, "Login")
        }
        return null
    }

}
