/*
 * Provides the shared base for login flows and stores the session data that comes back after a
 * successful login. Subclasses start a login in executeOnClick and process activity results in
 * handleLoginResponse, and they report progress through loginStateListener. handleDictionaryResult
 * takes a LoginInfoModel and passes its fields to storeLoginDictionary. That method refreshes the
 * application, clears cached home page icons, saves the session and ThreatMetrix ids and the
 * rewards code, and registers the device for notifications.
 */
package com.melvovan.mobile.login.flow

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.exception.LoginNonFatalException
import com.melvovan.mobile.base.legacy.classes.CachedApiResponsesDatabase
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixBackup
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.core.models.legacy.LoginInfoModel
import com.melvovan.mobile.iterable.CommonsIterableManager
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.view.LoginStatus
import timber.log.Timber

abstract class LoginFlow : LoginComponent {

    /**
     * Set by the screen that owns the flow; while it is null, status reports are silently dropped.
     */
    var loginStateListener: ((loginStatusEnum: LoginStatus) -> Unit)? = null

    abstract fun executeOnClick(activity: FragmentActivity?)

    abstract fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?)

    fun handleDictionaryResult(response: LoginInfoModel) {
        try {

            val sessionId = response.sessionID
            val threatMetrixSessionId = response.threatMetrixSessionId
            // prodQty is converted to a string before it is stored.
            val prodQty = response.prodQty.toString()

            storeLoginDictionary(
                sessionId,
                threatMetrixSessionId,
                prodQty,
                response.rewardsCode
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleDictionaryResult", e, "Login")
        }
    }

    private fun storeLoginDictionary(
        sessionId: String,
        threatMetrixSessionId: String,
        prodQty: String,
        rewardsCode: String?
    ) {
        try {
            AuthLogUtil.logAuthDebugEvent("login storeLoginDictionary start")
            // The Application is taken from the Koin root scope; refresh runs only when it is a
            // MelvoVanApplication.
            val application = getKoin().scopeRegistry.rootScope.get<Application>()
            Timber.d("storeLoginDictionary, start")

            (application as? MelvoVanApplication)?.refresh()

            // The database is opened only to delete the HOMEPAGE_ICONS rows, and then closed.
            val db = CachedApiResponsesDatabase(application)
            db.deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal)
            db.close()

            // The steps below run in order inside one try, so an exception in any of them, such as
            // a null from CommonsIterableManager.getInstance(), skips every later step.
            MelvoVanAccountManager.setSessionID(sessionId)
            ThreatMetrixUtil.logThreatMetrixSessionId(
                this.javaClass.canonicalName,
                "set",
                threatMetrixSessionId
            )
            // The id is logged before it is set and read back after, which lets the two log
            // entries show whether the set took effect.
            ThreatMetrixUtil.setThreatMetrixSessionId(threatMetrixSessionId)
            ThreatMetrixBackup.setThreatMetrixBackup(threatMetrixSessionId)
            ThreatMetrixUtil.logThreatMetrixSessionId(
                this.javaClass.canonicalName,
                "get-after-set",
                ThreatMetrixUtil.getThreatMetrixSessionId()
            )

            // A null rewards code leaves any stored value unchanged.
            if (rewardsCode != null)
                MelvoVanAccountManager.setRewardsCode(rewardsCode)

            // register device for commons notifications
            CommonsIterableManager.getInstance()!!.registerDeviceForCommonsNotification()
            Timber.d("Iterable Init JWT LoginFlow")
            MelvoVanApplication.get(application).commonsNotificationInit = true
            AuthLogUtil.logAuthDebugEvent("login storeLoginDictionary end")
            // Only this token update has its own try, so a failure here is just written to Timber
            // and the login data already stored stays in place.
            try {
                MelvoVanApplication.get(application).updateFenbeNorToken()
            } catch (e: Exception) {
                Timber.d(e.toString())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("storeLoginDictionary", e, "Login")
        }
    }

    /**
     * Wraps the message in LoginNonFatalException and sends it to analytics as a non-fatal
     * exception.
     */
    protected fun recordLogs(errorMsg: String) {
        try {
            AnalyticsUtil.getInstance().logException(LoginNonFatalException(errorMsg))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recordLogs", e, "Login")
        }
    }
}
