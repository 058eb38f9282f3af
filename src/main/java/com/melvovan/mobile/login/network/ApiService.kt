/*
 * Hands out the login module's Retrofit service interfaces by resolving them from Koin through the
 * getKoin that LoginComponent provides. Each getter catches resolution failures, reports them to
 * HandleExceptionUtils under the "Login" tag with its own name, and returns null, so callers must
 * handle null.
 */
package com.melvovan.mobile.login.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.login.di.context.LoginComponent

import org.koin.core.qualifier.named

open class ApiService : LoginComponent {
    fun getSecureCheckoutApi(): SecureCheckoutApiInterface? {
        return try {
            getKoin().get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureCheckoutApi", e, "Login")
            null
        }
    }

    open fun getCustomerApi(): CustomerApi? {
        return try {
            // This qualifier must match the named "CustomerApi" factory in the Koin module,
            // because an unqualified get would not find that definition.
            getKoin().get(named("CustomerApi"))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomerApi", e, "Login")
            null
        }
    }

    fun getSecureLoginApi(): LoginInterface? {
        return try {
            getKoin().get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecureLoginApi", e, "Login")
            null
        }
    }

    fun getCommsPreferenceApi(): CommsPreferenceApi? {
        return try {
            getKoin().get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCommsPreferenceApi", e, "Login")
            null
        }
    }

    fun getPALApi(): PALApi? {
        return try {
            getKoin().get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPALApi", e, "Login")
            null
        }
    }
}
