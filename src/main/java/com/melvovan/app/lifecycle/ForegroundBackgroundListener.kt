/*
 * Observes a lifecycle owner's start and stop to run app-wide foreground and background work. On
 * start it marks the app as foreground and silently refreshes the login token. It then checks the
 * config API domain, preloads CMS data, checks the FCM token, notifies listeners and starts an
 * engagement timer; for logged-in users it also logs a masked push registration id. On stop it
 * clears the flag, clears tracking data, sends any pending session id to analytics, notifies
 * listeners and adds the elapsed time to a stored total. The startTime set on start is the base
 * for the duration saved on stop.
 */
package com.melvovan.app.lifecycle

import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.messaging.FirebaseMessaging
import com.melvovan.aop.plugin.Aspectify
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.communication.network.doh.CustomDns
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.LocalSessionIdStatus
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.cms.CMSResources
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getConfigApiDomainByPal
import com.melvovan.mobile.commons.utils.legacy.isAndroidMissingTrackingEventsRollbackEnable
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType

import java.util.ArrayList

import kotlin.text.Regex

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import timber.log.Timber

@Aspectify
class ForegroundBackgroundListener(
    private val preferenceManager: PreferenceManager,
    private val application: MelvoVanApplication
) : DefaultLifecycleObserver, KoinComponent {
    /**
     * Registered listeners, notified in insertion order; addObserver keeps them unique by equals.
     */
    private val listeners = ArrayList<IForegroundBackgroundListener>()
    /**
     * Epoch millis written by startTrackingUserEngagementTime and read by
     * stopTrackingUserEngagementTime.
     */
    private var startTime = 0L
    /**
     * Starts at -1, so the time check in checkRemoteConfigDomain passes on its first run.
     */
    private var lastTimeFetchDomainConfig = -1L
    /**
     * Stays true after a domain change until the time gate lets application.refresh() run, so a
     * change held back by the gate is still refreshed on a later start.
     */
    private var gotNewConfig = false
    private var isInForeground = false
    /**
     * Keys and values for the FCM_REGISTRATION_ID event; code 1 marks a failed fetch and code 2 a
     * null or empty token.
     */
    object FCMEventPrams {
        const val FCM_PARAMS_RESULT_TYPE = "result_type"
        const val FCM_REGISTRATION_ID_FAILED = "1"
        const val FCM_REGISTRATION_ID_NULL = "2"
    }

    override fun onStart(owner: LifecycleOwner) {
        // Set before the other steps, so isAppInForeground reports true while they and the
        // listeners run.
        isInForeground = true
        tryRefreshingToken()
        checkRemoteConfigDomain()
        cmsKeySync()
        checkForNewFcmRegistrationId()
        notifyAppToForeground()
        startTrackingUserEngagementTime()

        if(MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG).withBundle(Bundle().apply {
                    putString("type","registration_id")
                    // The raw id is never put in the bundle, only its masked form and an emptiness
                    // flag.
                    putString("mask_registration_id", maskMiddleUsingRegex(MelvoVanAccountManager.getPushNotificationRegistrationId()))
                    putBoolean("registration_id_empty", MelvoVanAccountManager.getPushNotificationRegistrationId().isNullOrEmpty())
                }).build())
        }
        CustomDns.updatePreCheckCountryCodes()
    }

    /**
     * Returns "" for null and returns strings of up to 20 chars unchanged. Longer strings keep
     * their first and last 10 chars with "****" between, so a 30-char id loses its middle 10
     * chars. Strings of 21 to 23 chars do not match the regex and also come back unchanged. Any
     * exception yields "error".
     */
    private fun maskMiddleUsingRegex(input: String?): String =
        input?.let {
            runCatching {
                if (it.length <= 20) {
                    it
                } else {
                    // 保留前 10 個字元，後 10 個字元，中間替換成四個星號
                    it.replace(Regex("(.{10}).{4,}(.{10})")) { matchResult ->
                        val start = matchResult.groupValues[1]
                        val end = matchResult.groupValues[2]
                        "$start****$end"
                    }
                }
            }.getOrDefault("error")
        } ?: ""

    override fun onStop(owner: LifecycleOwner) {
        // Cleared first, so the listeners notified below already see the app as background.
        isInForeground = false
        clearPerformanceTrackData()
        updateMelvovanSessionId()
        notifyAppToBackground()
        stopTrackingUserEngagementTime()
    }
    fun tryRefreshingToken() {
        val loginService: LoginService = get()
        loginService.refreshToken(application, null, RefreshTokenType.SILENT)
    }
    fun checkRemoteConfigDomain() {
        Timber.d("checkRemoteConfigDomain, start")
        // Under unit tests this returns at once, leaving the stored domain and gotNewConfig
        // untouched.
        if (application.isUnitTest) return
        val domains = getConfigApiDomainByPal()

        // A changed domain is saved and flagged; an equal one leaves gotNewConfig as it was.
        if (domains != preferenceManager.configApiDomain) {
            Timber.d("Domains: Get PAL domains by LD: $domains")
            preferenceManager.setConfigApiDomain(domains)
            gotNewConfig = true
        }

        // The refresh runs only when a change is pending and at least 3600 ms have passed on the
        // system clock since the last refresh.
        if (gotNewConfig && System.currentTimeMillis() - lastTimeFetchDomainConfig >= 3600L) {
            lastTimeFetchDomainConfig = System.currentTimeMillis()
            gotNewConfig = false
            application.refresh()
        }
    }

    fun cmsKeySync() {
        CMSResources.preloadData(application)
    }

    fun checkForNewFcmRegistrationId() {
        Timber.d("checkForNewFcmRegistrationId, start")
        // Asynchronous: the result is only checked and reported, never stored here, and a
        // successful non-empty token triggers nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.d(task.exception, "checkForNewFcmRegistrationToken, getToken failed")
                trackFCMRegistrationFetchStatus(FCMEventPrams.FCM_REGISTRATION_ID_FAILED)
                return@addOnCompleteListener
            }

            if (task.result == null) {
                Timber.d("checkForNewFcmRegistrationToken, task.getResult() is null")
                trackFCMRegistrationFetchStatus(FCMEventPrams.FCM_REGISTRATION_ID_NULL)
                return@addOnCompleteListener
            }

            // Catches an empty token, which is reported with the same code as a null one.
            if (StringUtil.isNullOrEmpty(task.result)) {
                Timber.d("checkForNewFcmRegistrationToken, task.getResult().getToken() is null or empty")
                trackFCMRegistrationFetchStatus(FCMEventPrams.FCM_REGISTRATION_ID_NULL)
            }
        }
    }
    fun clearPerformanceTrackData() {
        OptimizeEventManager.instance.clearAllTrackData()
    }

    fun updateMelvovanSessionId() {
        //check if it's rollback or not
        val isRollbackEnabled = isAndroidMissingTrackingEventsRollbackEnable()
        val needUpdateSession = LocalSessionIdStatus.needUpdate

        // The flag is cleared after sending, so the session id goes to analytics once per request.
        // With rollback enabled it goes to setUserIdForLD instead of setUserId.
        if (needUpdateSession) {
            val sessionID = MelvoVanAccountManager.getSessionID()
            if (isRollbackEnabled) {
                AnalyticsUtil.getInstance().setUserIdForLD(sessionID)
            } else {
                AnalyticsUtil.getInstance().setUserId(sessionID)
            }
            LocalSessionIdStatus.needUpdate = false
        }
    }

    fun getListeners(): ArrayList<IForegroundBackgroundListener> {
        return listeners
    }

    fun addObserver(listener: IForegroundBackgroundListener) {
        // contains uses equals, so a listener added twice is still notified once.
        if (!getListeners().contains(listener)) {
            getListeners().add(listener)
        }
    }

    fun notifyAppToForeground() {
        for (listener in listeners) {
             listener.onAppToForeground()
        }
    }

    fun notifyAppToBackground() {
        for (listener in listeners) {
            listener.onAppToBackground()
        }
    }
    fun startTrackingUserEngagementTime() {
        startTime = System.currentTimeMillis()
    }
    fun stopTrackingUserEngagementTime() {
        // Adds this span to the stored total; for example, 5000 ms stored plus a 2000 ms visit
        // saves 7000.
        val currentEngagementTime = System.currentTimeMillis() - startTime + preferenceManager.getLongValue("PROPERTY_USER_ENGAGEMENT_TIME",0)
        preferenceManager.setLongValue("PROPERTY_USER_ENGAGEMENT_TIME", currentEngagementTime)
    }
    fun recordUserEngagementTimeManually() {
        // Flushes the running span into the stored total and restarts the timer, so no span is
        // counted twice.
        stopTrackingUserEngagementTime()
        startTrackingUserEngagementTime()
    }
    /**
     * tracks the result of fetching the FCM registration token
     */
    fun trackFCMRegistrationFetchStatus(type: String) {
        // Errors from the tracking call are logged and swallowed, so the FCM callback still
        // completes.
        try {
            OptimizeEventManager.instance.trackCommonEvent(AnalyticsEvent.EventType.FCM_REGISTRATION_ID, mutableMapOf(
                FCMEventPrams.FCM_PARAMS_RESULT_TYPE to type
            ))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Reflects the last onStart or onStop and is false before any start.
     */
    fun isAppInForeground(): Boolean {
        return isInForeground
    }
}
