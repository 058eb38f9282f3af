/*
 * Helpers for the login screen that read and write login state in MelvoVanAccountManager and
 * PreferenceManager, catching failures and reporting them instead of throwing. validateFingerprint
 * and getLoginViewType use the fingerprint flow manager and stored fingerprint data to warn about
 * changed fingerprints and choose the login layout. recordLoginTime and record400 share the
 * PROPERTY_LOGIN_TIME preference: the first stores the refresh token with a network-clock time,
 * and the second later reports the elapsed time once and deletes the entry. setCustomerIdWhenEmpty
 * fills a missing session ID from the access token, and the web-login pair is stored as Gson JSON.
 */
package com.melvovan.mobile.login.util

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.di.context.LoginKoinContext
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.login.fingerprint.IFingerprintFlowManager
import com.melvovan.mobile.login.fingerprintR.FingerprintFlowManagerR

import org.json.JSONObject

import timber.log.Timber

fun validateInfo(activity: Activity) {
    try {
        validateFingerprint(activity)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("validateInfo", e, "Login")
    }
}

fun validateFingerprint(activity: Activity) {
    try {
        val fingerprintFlowManager: IFingerprintFlowManager = LoginKoinContext.get().get()
        val isContainsFingerprintInfo = FingerprintFlowManagerR.isContainsFingerprintData()

        // The toast appears only when fingerprint data is already stored and the manager reports a
        // fingerprint change; with nothing stored, a change is ignored.
        if (isContainsFingerprintInfo && fingerprintFlowManager.getFingerprintChanged()) {
            Utils.showGreenHouseToast(
                activity,
                activity.getString(R.string.ids_app_desc_fingerprint_changed),
                ToastGeneral
            )
        }

        // This check is independent of the one above: when fingerprint authentication is
        // unavailable, the saved authentication and fingerprint email are both cleared, even if
        // the toast was just shown.
        if (!fingerprintFlowManager.checkFingerprintAvailable()) {
            fingerprintFlowManager.cleanAuthenticate()
            fingerprintFlowManager.cleanFingerprintEmail()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("validateFingerprint", e, "Login")
    }
}

fun getLoginViewType(): LoginViewType? {
    return try {
        val webLoginUserInfo = getWebLoginUserInfo()
        val isNewUser = LoginUtil.isNewUser()

        // Branches are checked in order: a new user wins even with fingerprint data stored,
        // fingerprint data beats a saved web-login pair, and with neither the result falls back to
        // NewUser.
        when {
            isNewUser -> LoginViewType.NewUser

            FingerprintFlowManagerR.isContainsFingerprintData() -> LoginViewType.RecognizedUserWithFingerprint

            !FingerprintFlowManagerR.isContainsFingerprintData() && webLoginUserInfo != null -> LoginViewType.RecognizedUserWithoutFingerprint

            else -> LoginViewType.NewUser
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLoginViewType", e, "Login")
        // Null means the type could not be determined, so callers must handle it apart from the
        // three enum values.
        return null
    }
}

fun getWebLoginUserInfo(): Pair<String, String>? {
    return try {
        // Reads the JSON that setWebLoginUserInfo wrote, such as {"first":"a","second":"b"}, into
        // a raw Pair and casts it without checking the elements; nothing stored yields null.
        MelvoVanAccountManager.getWebLoginUserInfo()?.let { json ->
            Gson().fromJson(json, Pair::class.java) as Pair<String, String>?
        }
    } catch (e: Throwable) {
        // Any Throwable, including malformed JSON, is logged and becomes null, as if nothing were
        // stored.
        AnalyticsUtil.getInstance().logNewRelicException(e)
        null
    }
}

/**
 * Preference key shared by recordLoginTime and record400, holding the JSON of a (refresh token,
 * login time in milliseconds) pair.
 */
const val PROPERTY_LOGIN_TIME = "PROPERTY_LOGIN_TIME"

fun recordLoginTime() {
    try {
        val token = MelvoVanAccountManager.getRefreshToken()
        val nowTime = SystemClock.currentNetworkTimeClock().millis()
        // Without a usable token or a nonzero time nothing is written, so any older entry stays in
        // place.
        if (token.isNotNullOrBlank() && nowTime != 0L) {
            val value = token to nowTime
            val valueJson = GlobalJson.gson.toJson(value)
            PreferenceManager.getInstance().setStringValue(PROPERTY_LOGIN_TIME, valueJson)
        }
    } catch (e: Throwable) {
        AnalyticsUtil.getInstance().logNewRelicException(e)
    }
}

fun record400() {
    try {
        val cache = PreferenceManager.getInstance().getStringValue(PROPERTY_LOGIN_TIME)
            ?: return
        // Gson reads the untyped JSON number back as a Double, which is why the time is cast to
        // Double? rather than Long.
        val (previousRefresh, previousLoginTime) = GlobalJson.gson.fromJson(
            cache,
            Pair::class.java
        ) as Pair<String?, Double?>
        val currentRefresh = MelvoVanAccountManager.getRefreshToken()
        // Elapsed time is reported only when the stored token equals the current refresh token;
        // otherwise the entry is kept.
        if (previousRefresh.isNotNullOrBlank() && currentRefresh.isNotNullOrBlank() && previousRefresh == currentRefresh
            && previousLoginTime != null && previousLoginTime != 0.0) {
            val currentTime = SystemClock.currentNetworkTimeClock().millis()
            // Long minus Double gives a Double, truncated back to milliseconds: a login at
            // 1,000,000 and a call at 1,045,500 report 45500.
            val span = (currentTime - previousLoginTime).toLong()
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_DEBUG)
                    .withBundle(
                        Bundle().apply {
                            putString("action", "400_cycle_time_record")
                            putLong("400_cycle_time", span)
                        }
                    )
                    .build()
            )
            // Removing the entry means each recorded login produces at most one 400_cycle_time
            // event.
            PreferenceManager.getInstance().remove(PROPERTY_LOGIN_TIME)
        }
    } catch (e: Throwable) {
        AnalyticsUtil.getInstance().logNewRelicException(e)
    }
}

fun setCustomerIdWhenEmpty(accessToken: String?) {
    try {
        if (accessToken.isNullOrBlank()) return
        val customerId = MelvoVanAccountManager.getSessionID()
        // Only an empty session ID is filled; step_1 marks that it was empty, and step_2 is logged
        // only after a non-blank sub has been stored.
        if (customerId.isNullOrBlank()) {
            logEmptyCustomerId("step_1")
            val accessTokenCustomerId = getCustomerIdFromAccessToken(accessToken)
            if (accessTokenCustomerId.isNotNullOrBlank()) {
                MelvoVanAccountManager.setSessionID(accessTokenCustomerId)
                logEmptyCustomerId("step_2")
            }
        }
    } catch (e: Throwable) {
        Timber.e("error: $e")
    }
}

fun logEmptyCustomerId(step: String) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("empty_customer_id")
                .withBundle(
                    Bundle().apply { putString("action", step) }
                )
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logEmptyCustomerId", e, "Login")
    }
}

// Reads the "sub" claim from the payload part of the JWT access token.
fun getCustomerIdFromAccessToken(accessToken: String): String? {
    return try {
        // Any part count other than three returns null without logging step_error.
        val array = accessToken.split(".")
        if (array.size != 3) return null
        val bodyString =
            String(Base64.decode(array[1], Base64.URL_SAFE or Base64.NO_WRAP))
        // optString returns an empty string when sub is missing, which the caller's non-blank
        // check rejects; bad Base64 or JSON throws into the catch.
        JSONObject(bodyString).optString("sub")
    } catch (e: Throwable) {
        logEmptyCustomerId("step_error")
        Timber.e("error: $e")
        null
    }
}

/**
 * A null pair clears the stored value; otherwise the pair is stored as Gson JSON for
 * getWebLoginUserInfo.
 */
fun setWebLoginUserInfo(webLoginUserInfoPair: Pair<String, String>?) {
    try {
        if (webLoginUserInfoPair == null) {
            MelvoVanAccountManager.setWebLoginUserInfo(null)
        } else {
            val json = Gson().toJson(webLoginUserInfoPair)
            MelvoVanAccountManager.setWebLoginUserInfo(json)
        }
    } catch (e: Throwable) {
        AnalyticsUtil.getInstance().logNewRelicException(NewLoginNonFatalException(e))
    }
}
