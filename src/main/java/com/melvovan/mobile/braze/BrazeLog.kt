/*
 * Sends Braze-related analytics events through AnalyticsUtil as New Relic events. Each public
 * method builds an AnalyticsEvent named by one NAME_ constant, with a Bundle keyed by the KEY_
 * constants. Every method wraps its work in try/catch and passes failures to HandleExceptionUtils,
 * so logging never throws to the caller.
 */
package com.melvovan.mobile.braze

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

object BrazeLog {

    /**
     * Public status values that callers pass as the status argument of logRegisterToken,
     * logJWTToken or logBrazeUrl.
     */
    const val VAL_SUCCESS = "success"
    const val VAL_ERROR = "error"

    /**
     * Event names, one per public logging method; these are what analytics queries see.
     */
    private const val NAME_BRAZE_REGISTER_TOKEN = "braze_register_token"
    private const val NAME_BRAZE_JWT_TOKEN = "braze_jwt_token"
    private const val NAME_BRAZE_RECEIVE_PUSH = "braze_receive_push"
    private const val NAME_BRAZE_CLICK_URL = "braze_click_url"
    private const val NAME_BRAZE_IN_APP_MESSAGE = "braze_in_app_message"

    /**
     * Bundle keys shared across events; target_url appears in three different events.
     */
    private const val KEY_STATUS = "status"
    private const val KEY_TARGET_URL = "target_url"
    private const val KEY_DOMAIN = "domain"
    private const val KEY_REAL_RUL = "real_url"
    private const val KEY_TYPE = "type"

    /**
     * Values for logInAppMessage's type: click for link taps inside HTML messages, popup when a
     * message view opens.
     */
    const val VAL_IAM_TYPE_CLICK = "click"
    const val VAL_IAM_TYPE_POPUP = "popup"

    fun logRegisterToken(status: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent
                    .Builder()
                    .asName(NAME_BRAZE_REGISTER_TOKEN)
                    .withBundle(
                        Bundle().apply {
                            putString(KEY_STATUS, status)
                        },
                    ).build(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logRegisterToken", e, "com.melvovan.mobile.braze")
        }
    }

    fun logJWTToken(status: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent
                    .Builder()
                    .asName(NAME_BRAZE_JWT_TOKEN)
                    .withBundle(
                        Bundle().apply {
                            putString(KEY_STATUS, status)
                        },
                    ).build(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logJWTToken", e, "com.melvovan.mobile.braze")
        }
    }

    fun logReceivePush(url: String?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent
                    .Builder()
                    .asName(NAME_BRAZE_RECEIVE_PUSH)
                    .withBundle(
                        Bundle().apply {
                            // A null url is logged as the literal "empty_url" so the key is always
                            // present.
                            putString(KEY_TARGET_URL, url ?: "empty_url")
                        },
                    ).build(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logReceivePush", e, "com.melvovan.mobile.braze")
        }
    }

    fun logBrazeUrl(
        url: String?,
        domain: String? = null,
        status: String? = null,
        realUrl: String? = null,
    ) {
        try {
            // The Timber line keeps the full, untruncated url; only the analytics event is
            // shortened below.
            Timber.i("logBrazeUrl: $url, domain: $domain, status: $status, realUrl: $realUrl")

            var printUrl = url ?: "empty_url"

            // Example: a 120-character url is logged as its first 50 characters; a 50-character
            // url is kept whole.
            if (printUrl.length > 50) { // 限制 50 个字符
                printUrl = printUrl.substring(0, 50)
            }

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent
                    .Builder()
                    .asName(NAME_BRAZE_CLICK_URL)
                    .withBundle(
                        Bundle().apply {
                            putString(KEY_TARGET_URL, printUrl)
                            // domain falls back to "empty_domain", while realUrl and status below
                            // are stored as given, possibly null.
                            putString(KEY_DOMAIN, domain ?: "empty_domain")
                            putString(KEY_REAL_RUL, realUrl)
                            putString(KEY_STATUS, status)
                        },
                    ).build(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logBrazeUrl", e, "com.melvovan.mobile.braze")
        }
    }

    fun logInAppMessage(
        url: String?,
        type: String,
    ) {
        try {
            Timber.i("logInAppMessage url: $url, type: $type")
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent
                    .Builder()
                    .asName(NAME_BRAZE_IN_APP_MESSAGE)
                    .withBundle(
                        Bundle().apply {
                            // Popup events pass a null url, so they log "empty_url" here.
                            putString(KEY_TARGET_URL, url ?: "empty_url")
                            putString(KEY_TYPE, type)
                        },
                    ).build(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logInAppMessage", e, "com.melvovan.mobile.braze")
        }
    }
}
