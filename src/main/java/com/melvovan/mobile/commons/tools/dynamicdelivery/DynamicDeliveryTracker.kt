/*
 * Sends dynamic-delivery module events to analytics. Each track method builds an AnalyticsEvent
 * with one event name and a Bundle of string values under the keys below, then passes it to
 * AnalyticsUtil.getInstance().logNewRelicEvent. trackInstall and trackUninstall go through the
 * shared trackEvent, while the other methods build their own bundles. The object keeps no state,
 * so calls may come in any order. An Exception in any method is reported through
 * HandleExceptionUtils under that method's name and is not rethrown, so a tracking failure does
 * not reach the caller.
 */
package com.melvovan.mobile.commons.tools.dynamicdelivery

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object DynamicDeliveryTracker {

    /**
     * These event names are used as the AnalyticsEvent name. Callers of trackEvent may also pass a
     * name not listed here.
     */
    const val EVENT_INSTALL_MODULE_REQUEST = "install_module_request"
    const val EVENT_INSTALL_MODULE_STATE = "install_module_state"
    const val EVENT_MODULE_NOT_EXIST = "module_not_exist"
    const val EVENT_UNINSTALL_MODULE_REQUEST = "uninstall_module_request"
    const val EVENT_INSTALL_MODULE_ERROR = "install_module_error"
    const val EVENT_INVOKING_FAILURE = "invoking_failure"

    /**
     * These are the bundle keys of the request events built by trackEvent. KEY_MODULE_NAME also
     * appears in every other event this object sends.
     */
    const val KEY_MODULE_NAME = "module_name"
    const val KEY_REQUEST_RESULT = "install_request_result"
    const val KEY_REQUEST_ERROR = "install_request_error"

    /**
     * These values are meant for the result argument of trackInstall and trackUninstall, but
     * nothing here checks that result is one of them.
     */
    const val VAL_REQUEST_FAILURE = "failure"
    const val VAL_REQUEST_SUCCESS = "success"

    /**
     * These keys are used only by trackState.
     */
    const val KEY_STATE_CODE = "state_code"
    const val KEY_STATE_NAME = "state_name"

    /**
     * These keys are used by trackError. KEY_ERROR_NAME is also reused by trackInvokingFailure for
     * its error text.
     */
    const val KEY_ERROR_CODE = "error_code"
    const val KEY_ERROR_NAME = "error_name"

    /**
     * Sends EVENT_INSTALL_MODULE_REQUEST through trackEvent. For example, trackInstall("cart",
     * VAL_REQUEST_SUCCESS) sends module_name=cart, install_request_result=success and
     * install_request_error=null.
     */
    fun trackInstall(moduleName: String, result: String, error: String? = null) {
        try {
            trackEvent(EVENT_INSTALL_MODULE_REQUEST, moduleName, result, error)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackInstall", e, "Commons")
        }
    }

    /**
     * Uses the same bundle shape as trackInstall, but under EVENT_UNINSTALL_MODULE_REQUEST.
     */
    fun trackUninstall(moduleName: String, result: String, error: String? = null) {
        try {
            trackEvent(EVENT_UNINSTALL_MODULE_REQUEST, moduleName, result, error)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackUninstall", e, "Commons")
        }
    }

    /**
     * This is public, so callers can send any event name with the module, result and error bundle.
     * trackEvent catches its own failures, so the catch blocks in trackInstall and trackUninstall
     * only see errors that escape it.
     */
    fun trackEvent(event: String, moduleName: String, result: String, error: String? = null) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                            .asName(event)
                            .withBundle(
                                    Bundle().apply {
                                        putString(KEY_MODULE_NAME, moduleName)
                                        putString(KEY_REQUEST_RESULT, result)
                                        // Bundle.putString accepts null, so a missing error is
                                        // still sent as the key with a null value instead of being
                                        // left out.
                                        putString(KEY_REQUEST_ERROR, error)
                                    }
                            )
                            .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackEvent", e, "Commons")
        }
    }

    /**
     * errorCode and errorName may be null and are then stored as null entries. This event carries
     * no result key.
     */
    fun trackError(moduleName: String, errorCode: String?, errorName: String?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                            .asName(EVENT_INSTALL_MODULE_ERROR)
                            .withBundle(
                                    Bundle().apply {
                                        putString(KEY_MODULE_NAME, moduleName)
                                        putString(KEY_ERROR_CODE, errorCode)
                                        putString(KEY_ERROR_NAME, errorName)
                                    }
                            )
                            .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackError", e, "Commons")
        }
    }

    /**
     * The state code and name arrive as strings and are stored as given, including null, under
     * KEY_STATE_CODE and KEY_STATE_NAME.
     */
    fun trackState(moduleName: String, stateCode: String?, stateName: String?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                            .asName(EVENT_INSTALL_MODULE_STATE)
                            .withBundle(
                                    Bundle().apply {
                                        putString(KEY_MODULE_NAME, moduleName)
                                        putString(KEY_STATE_CODE, stateCode)
                                        putString(KEY_STATE_NAME, stateName)
                                    }
                            )
                            .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackState", e, "Commons")
        }
    }

    /**
     * Sends only the module name, under EVENT_MODULE_NOT_EXIST.
     */
    fun trackNotExist(moduleName: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                            .asName(EVENT_MODULE_NOT_EXIST)
                            .withBundle(
                                    Bundle().apply {
                                        putString(KEY_MODULE_NAME, moduleName)
                                    }
                            )
                            .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackNotExist", e, "Commons")
        }
    }

    /**
     * error cannot be null here. It goes under KEY_ERROR_NAME, the same key trackError uses.
     */
    fun trackInvokingFailure(moduleName: String, error: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                            .asName(EVENT_INVOKING_FAILURE)
                            .withBundle(
                                    Bundle().apply {
                                        putString(KEY_MODULE_NAME, moduleName)
                                        putString(KEY_ERROR_NAME, error)
                                    }
                            )
                            .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackInvokingFailure", e, "Commons")
        }
    }
}
