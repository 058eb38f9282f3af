/*
 * Builds the intents that open the login screens and sends login analytics events, with each
 * function catching any exception and reporting it through HandleExceptionUtils under the "Login"
 * tag instead of letting it reach the caller. The companion also holds process-wide mutable state:
 * closeActivity and requestAuthorizationCallback are static vars. newWeb2AppIntent also stores the
 * caller's callback on Web2AppLoginActivity. Both intent builders set the "login_is_new_login"
 * preference to true before creating the intent.
 */
package com.melvovan.mobile.login.view

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import com.melvovan.mobile.login.web2app.view.Web2AppLoginActivity

abstract class BaseNativeLoginLandingActivity {

    companion object {
        const val REQUEST_LOGIN_GOOGLE = 1
        var closeActivity = false
        const val AUTHORIZATION_CODE = "authorization_code"
        var requestAuthorizationCallback: RequestAuthorizationCallback? = null

        /**
         * The preference write happens before the intent is built, so it stays set even when the
         * caller never starts the activity. Returns null rather than throwing if either step
         * fails.
         */
        fun newIntent(context: Context) : Intent? {
            try {
                PreferenceManager.getInstance().setBooleanValue("login_is_new_login", true)
                return Intent(context, NewLoginActivity::class.java)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Login")
                return null
            }
        }

        fun newWeb2AppIntent(
            context: Context,
            cancelOrErrorCallback: () -> Unit
        ) : Intent? {
            try {
                PreferenceManager.getInstance().setBooleanValue("login_is_new_login", true)
                // This is a static field on the target activity, so a later call replaces the
                // earlier callback. It is stored even if the returned intent is never started.
                Web2AppLoginActivity.cancelOrErrorCallback = cancelOrErrorCallback
                return Intent(context, Web2AppLoginActivity::class.java)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newWeb2AppIntent", e, "Login")
                return null
            }
        }

        /**
         * Wraps the type in a fresh AnalyticsEvent and sends it through AnalyticsUtil.logEvent. A
         * failure is reported and then dropped, so the caller never sees it.
         */
        fun logEvent(type: AnalyticsEvent.EventType) {
            try {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(type)
                            .build()
                    )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logEvent", e, "Login")
            }
        }

        /**
         * Same as logEvent, but the built event goes to AnalyticsUtil.logNewRelicEvent instead.
         */
        fun logNewRelicEvent(type: AnalyticsEvent.EventType) {
            try {
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asType(type)
                            .build()
                    )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logNewRelicEvent", e, "Login")
            }
        }
    }

}
