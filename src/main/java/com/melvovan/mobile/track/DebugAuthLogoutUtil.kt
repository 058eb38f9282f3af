/*
 * Builds and sends a "debug_auth_logout" analytics event that records the app, preference and
 * session state at logout time, and offers per-session counting and 1-in-100 sampling helpers.
 * logDebugAuthLogoutEvent fills a fresh Bundle through applyDebugAuthLogoutEvent and passes the
 * event to AnalyticsUtil. A failure in either step is wrapped in DebugAuthLogoutException and sent
 * to logNewRelicException instead of being thrown. previousAppSessionId and count are shared
 * object state, read and reset only by getCurrentSessionCount.
 */
package com.melvovan.mobile.track

import android.content.Context
import android.os.Bundle
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.secure.SecurePrefMgr
import com.melvovan.mobile.commons.utils.AppSession
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.MethodUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import kotlin.random.Random
import org.koin.core.context.GlobalContext

// Debug tracking of auth logout events
object DebugAuthLogoutUtil {
    /**
     * Session id seen on the last getCurrentSessionCount call; when AppSession.getId() returns a
     * different id, count restarts.
     */
    private var previousAppSessionId: String? = null
    private var count = 0

    const val SAMPLE_RATE = 100 // log 1 out of 100

    /**
     * Carries a caught failure as its cause when it is passed to logNewRelicException.
     */
    class DebugAuthLogoutException(cause: Throwable) : Throwable(cause)

    @JvmStatic
    fun logDebugAuthLogoutEvent(action: String, message: String?) {
        /**
         * runCatching is inline, so the return below leaves the whole function and skips the
         * event.
         */
        runCatching {
            // Not report on unit test.
            val app = GlobalContext.getOrNull()?.getOrNull<MelvoVanApplication>()
            // If there is no Koin context or no registered application, app is null, and the event
            // is still sent.
            if (app?.isUnitTest() == true) return

            val event = AnalyticsEvent.Builder()
                .asName("debug_auth_logout")
                .withBundle(applyDebugAuthLogoutEvent(Bundle(), action, message)) // Add additional BI params here.
                .build()
            AnalyticsUtil.getInstance().logNewRelicEvent(event)
        }.onFailure {
            // catching any exception while building or logging the event
            AnalyticsUtil.getInstance().logNewRelicException(DebugAuthLogoutException(it))
        }
    }

    /**
     * Fills targetBundle in place and returns it even when a step throws, so any keys put before
     * the failure stay set.
     */
    private fun applyDebugAuthLogoutEvent(targetBundle: Bundle, action: String, message: String?): Bundle? {
        runCatching {
            val app = GlobalContext.getOrNull()?.getOrNull<MelvoVanApplication>()
            val checkApp = if (app != null) "Application exist" else "Application is null"

            val sp = app?.getSharedPreferences("melvoVan", Context.MODE_PRIVATE)
            val checkSp = if (sp != null) "SharedPreferences exist" else "SharedPreferences is null"

            targetBundle.putString("action", action)
            targetBundle.putBoolean("app_exist", app != null)
            targetBundle.putBoolean("sp_exist", sp != null)
            // -1 marks missing preferences: a null sp gives -1, while an existing but empty file
            // gives 0.
            targetBundle.putInt("sp_size", sp?.all?.size ?: -1)

            // only the first 5 characters of each id are tracked
            targetBundle.putString("secP_refresh_token", SecurePrefMgr.getRefreshToken()?.take(5))
            targetBundle.putString("secP_access_token", SecurePrefMgr.getAccessToken()?.take(5))
            targetBundle.putString("PM_session_id", MelvoVanAccountManager.getSessionID()?.take(5))
            targetBundle.putString("sp_session_id", sp?.getString("sessionID", null)?.take(5))
            targetBundle.putString("threat_matrix_id", ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking()?.take(5))
            targetBundle.putString("thread_name", Thread.currentThread().name)
            targetBundle.putString("method_chain", MethodUtil.getDebugAuthLogoutMethodNameChain())

            targetBundle.putString("app_message", checkApp)
            targetBundle.putString("sp_message", checkSp)
            targetBundle.putString("message", message)

        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(DebugAuthLogoutException(it))
        }

        return targetBundle
    }

    @JvmStatic
    fun getCurrentSessionCount(): Int {
        val appSessionId = AppSession.getId()
        if (previousAppSessionId != appSessionId) {
            count = 0
            previousAppSessionId = appSessionId
        }
        return ++count
    }

    @JvmStatic
    fun isRandomSample(): Boolean {
        // nextInt(until = 100) yields 0..99, so only the value 0 gives true, about 1% of calls.
        return Random.nextInt(until = SAMPLE_RATE) == 0 // log 1 out of 100
    }
}
