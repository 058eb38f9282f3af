/*
 * Analytics helpers and fixed label strings for the new login screens. Each helper builds a Bundle
 * from its arguments and sends it through a shared analytics utility. Any Exception raised along
 * the way goes to HandleExceptionUtils with the "Login" tag, so callers never see it. The location
 * and interaction constants are passed as the string arguments of logNewLoginEvent.
 */
@file:JvmName("NewLoginLogKt")

package com.melvovan.mobile.login.view.v2.log

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent

const val locationDetailWelcomeBack = "welcome back (sign in)"
const val locationDetailForgetPassword = "forgot password landing page"
const val locationDetailSignInOrCreateAccount = "sign in or create account"
const val interactionTypeSwitchAccount = "switch account"
const val interactionTypeSignInWithPassword = "sign in with password"
const val interactionTypePP = "privacy policy"
const val interactionTypeTC = "terms and conditions"
const val interactionTypeResetYourPassword = "reset your password"
const val interactionTypeSignInWithOneTimeCode = "sign in with one-time code"
const val interactionTypeResend = "resend"
const val interactionTypeContinue = "continue"
const val interactionTypeChange = "change"
const val interactionTypeCancel = "cancel"
const val interactionTypeNeedHelp = "need help"
const val loginMethodFingerprint = "fingerprint"
/**
 * Unlike the other constants, this one is a key name, not an event label.
 */
const val isNewlogin = "isNewLogin"

/**
 * Sends the given event type with "location_detail" and "interaction_type" entries holding the two
 * strings as given.
 */
fun logNewLoginEvent(event: AnalyticsEvent.EventType, locationDetail: String, interactionType: String) {
    try {
        val bundle = Bundle().apply {
            putString("location_detail", locationDetail)
            putString("interaction_type", interactionType)
        }
        logSimpleEvent(type = event, bundle = bundle)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logNewLoginEvent", e, "Login")
    }
}

/**
 * Sends a New Relic event named "web_sign_in_per_process_flow" holding the action and, when known,
 * whether the account exists.
 */
fun logWebSignInPreProcessFlowEvent(action: String, exists: Boolean?) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("web_sign_in_per_process_flow")
                .withBundle(Bundle().apply {
                    putString("action", action)
                    // A null exists leaves the key out, so a missing value differs from false.
                    exists?.apply { putBoolean("exists", this) }
                }).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logWebSignInPreProcessFlowEvent", e, "Login")
    }
}
