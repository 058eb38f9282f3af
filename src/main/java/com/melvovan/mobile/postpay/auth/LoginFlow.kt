/*
 * Base for login flows: subclasses start login from either a fragment or an activity and handle
 * the returned result, while shared code stores what a successful login returns.
 * handleDictionaryResult passes a LoginInfoModel to storeLoginDictionary, which refreshes the app,
 * clears cached homepage icons, saves the session, ThreatMetrix, cart and rewards values, starts
 * Iterable and sets the logger's customer ID.
 */
package com.melvovan.mobile.postpay.auth

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.melvovan.Services.IterableJobIntentService
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.logger.GlobalConfig
import com.melvovan.mobile.base.exception.LoginNonFatalException
import com.melvovan.mobile.base.legacy.classes.CachedApiResponsesDatabase
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.IterableUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.core.models.legacy.LoginInfoModel

import org.koin.java.KoinJavaComponent

import timber.log.Timber

abstract class LoginFlow {

    /**
     * Nullable, so it must be invoked with a null check or safe call.
     */
    var loginStateListener: ((LoginStatus) -> Unit)? = null

    abstract fun executeOnClick(fragment: BaseFragment?)

    abstract fun executeOnClick(activity: FragmentActivity?)

    abstract fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?)

    fun handleDictionaryResult(response: LoginInfoModel) {
        // The quantity passes through Int, so the cart count is stored as a whole-number string.
        storeLoginDictionary(
            response.sessionID,
            response.threatMetrixSessionId,
            response.prodQty.toInt().toString(),
            response.rewardsCode
        )
    }

    /**
     * Logs the message as a non-fatal LoginNonFatalException to analytics; nothing is thrown.
     */
    protected fun recordLogs(errorMsg: String) = AnalyticsUtil.getInstance().logException(LoginNonFatalException(errorMsg))


    @Suppress("DEPRECATION")
    private fun storeLoginDictionary(
        sessionID: String,
        threatMetrixSessionId: String,
        prodQty: String,
        rewardsCode: String?
    ) {
        // Taken from Koin, so no Context parameter is needed; Koin throws if no Application is
        // registered.
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        Timber.d("storeLoginDictionary, start")

        // refresh the app and necessary variables
        (app as? MelvoVanApplication)?.refresh()
        val context = app as Context

        // clear the cached home page icons
        CachedApiResponsesDatabase(context).apply {
            // Only homepage icon rows are removed, keyed by the enum ordinal; the database is
            // closed right after.
            deleteByType(Constants.DataBaseType.HOMEPAGE_ICONS.ordinal)
            close()
        }

        // set session id and retrieve email address from set id
        sessionID.also {
            MelvoVanAccountManager.setSessionID(it)
        }
        // Must stay after setSessionID so the address comes from the new session.
        val emailAddress = MelvoVanAccountManager.getEmailAddress()

        // set the threat metrix session id
        ThreatMetrixUtil.logThreatMetrixSessionId(javaClass.canonicalName, "set", threatMetrixSessionId)
        ThreatMetrixUtil.setThreatMetrixSessionId(threatMetrixSessionId)
        // Reading the value back after setting it lets the logs show whether the set took effect.
        ThreatMetrixUtil.logThreatMetrixSessionId(javaClass.canonicalName, "get-after-set", ThreatMetrixUtil.getThreatMetrixSessionId())
        ThreatMetrixUtil.initThreatMetrix(context)

        PreferenceManager.getInstance().setStringValue("cartCount", prodQty)
        // A null rewards code leaves any previously stored value unchanged.
        rewardsCode?.let {
            PreferenceManager.getInstance().setStringValue("rewardsCode", it)
        }

        val intent = Intent(context, IterableJobIntentService::class.java)

        // init iterable sdk
        IterableUtil.initIterable(context, sessionID, emailAddress)

        // The intent is built earlier but enqueued only after Iterable is initialized with the new
        // session.
        IterableJobIntentService.enqueueWork(context, intent)

        // set the customer id in the logger config
        GlobalConfig.customerId = StringUtil.trimToEmpty(sessionID)
    }
}
