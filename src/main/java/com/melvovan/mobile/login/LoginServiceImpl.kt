/*
 * Implements LoginService by forwarding each call to login-module helpers. The targets are
 * top-level util functions, LoginUtil, static FingerprintFlowManagerR methods, or an
 * IFingerprintFlowManager looked up through Koin with LoginComponent's get(). Each forwarding
 * method catches exceptions and reports them to HandleExceptionUtils with its own name and the
 * "Login" tag. Boolean queries then fall back to false and nullable ones to null, so callers never
 * see a throw. The class keeps no state: the fingerprint manager is resolved again on every call,
 * and the current activity is held by LoginUtil.
 */
package com.melvovan.mobile.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.fingerprint.IFingerprintFlowManager
import com.melvovan.mobile.login.fingerprintR.FingerprintFlowManagerR
import com.melvovan.mobile.login.util.setWebLoginUserInfo
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import com.melvovan.mobile.service.VerifyAccessTokenCallback
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

class LoginServiceImpl : LoginService, LoginComponent {
  override fun cleanSoftLoginInfo() {
    try {
      // Soft-login info is cleared by storing null as the web login user info.
      setWebLoginUserInfo(null)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("cleanSoftLoginInfo", e, "Login")
    }
  }

  // The top-level helpers are called by their full name so they aren't shadowed by these members
  override fun logAuthLandingPageDistributionEvent(activity: Activity?) {
    try {
      com.melvovan.mobile.login.util.logAuthLandingPageDistributionEvent(activity)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("logAuthLandingPageDistributionEvent", e, "Login")
    }
  }

  /**
   * The Activity, Intent and URL overloads differ only in the argument forwarded. Each one reports
   * under the same method name.
   */
  override fun logAuthLandingPageDistributionEvent(intent: Intent) {
    try {
      com.melvovan.mobile.login.util.logAuthLandingPageDistributionEvent(intent)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("logAuthLandingPageDistributionEvent", e, "Login")
    }
  }

  override fun logAuthLandingPageDistributionEvent(url: String?) {
    try {
      com.melvovan.mobile.login.util.logAuthLandingPageDistributionEvent(url)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("logAuthLandingPageDistributionEvent", e, "Login")
    }
  }

  /**
   * If the Koin lookup fails, for example because no IFingerprintFlowManager is defined, this
   * returns false. A caller then cannot tell "not changed" apart from "lookup failed".
   */
  override fun getFingerprintChanged(): Boolean {
      return try {
        val iFingerprintFlowManager: IFingerprintFlowManager = get()
        iFingerprintFlowManager.getFingerprintChanged()
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFingerprintChanged", e, "Login")
        false
      }
    }

  override fun cleanAuthenticate() {
    try {
      val iFingerprintFlowManager: IFingerprintFlowManager = get()
      iFingerprintFlowManager.cleanAuthenticate()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("cleanAuthenticate", e, "Login")
    }
  }

  /**
   * The activity, the type code and the callback are passed through unchanged, nulls included.
   * What null means is decided by the fingerprint manager.
   */
  override fun showProcessDialog(activity: FragmentActivity?, type: Int, onSuccessCallback: (() -> Unit)?) {
    try {
      val iFingerprintFlowManager: IFingerprintFlowManager = get()
      iFingerprintFlowManager.showProcessDialog(activity, type, onSuccessCallback)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("showProcessDialog", e, "Login")
    }
  }

  override fun startFingerprintProcess(activity: FragmentActivity?, onSuccessCallback: (() -> Unit)?) {
    try {
      val iFingerprintFlowManager: IFingerprintFlowManager = get()
      iFingerprintFlowManager.startFingerprintProcess(activity, onSuccessCallback)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("startFingerprintProcess", e, "Login")
    }
  }

  /**
   * Like the other fingerprint queries, a failed lookup or check reads as false, which here means
   * unavailable.
   */
  override fun checkFingerprintAvailable(): Boolean {
    return try {
      val iFingerprintFlowManager: IFingerprintFlowManager = get()
      iFingerprintFlowManager.checkFingerprintAvailable()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("checkFingerprintAvailable", e, "Login")
      false
    }
  }

  override fun getFingerprintOpened(): Boolean {
      return try {
        val iFingerprintFlowManager: IFingerprintFlowManager = get()
        iFingerprintFlowManager.getFingerprintOpened()
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFingerprintOpened", e, "Login")
        false
      }
    }

  /**
   * Masking uses the static FingerprintFlowManagerR helper, not the Koin-resolved manager. On an
   * exception this returns null.
   */
  override fun maskEmail(email: String?): String? {
    return try {
      FingerprintFlowManagerR.maskEmail(email)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("maskEmail", e, "Login")
      null
    }
  }

  /**
   * Returns null in four cases: a null activity, an Application that is not a MelvoVanApplication,
   * a missing googleWebClientID, or any Throwable. Otherwise it returns the client from
   * GoogleSignIn.getClient. The return type is Any?, so callers must cast it.
   */
  override fun provideGoogleApiClient(activity: FragmentActivity?): Any? {
    try {
      if (activity == null) {
        return null
      }

      // The application is resolved from the global Koin context, not the login one
      val application = GlobalContext.get().get<Application>() as? MelvoVanApplication ?: return null

      val serverClientId = application.googleWebClientID ?: return null
      Timber.d("Google Web Client ID: %s", serverClientId)

      // The options build on the default sign-in and ask for an ID token issued for the web client
      // ID, plus the account email.
      val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(serverClientId)
        .requestEmail()
        .build()
      return GoogleSignIn.getClient(activity, gso)
    } catch (e: Throwable) {
      try {
        AnalyticsUtil.getInstance().logNewRelicException(e)
      } catch (e2: Exception) {
        HandleExceptionUtils.handleException("provideGoogleApiClient", e2, "Login")
      }
      return null
    }
  }

  override fun fetchServiceConfiguration() {
  }

  override fun unsubscribeIterable() {
  }

  /**
   * LoginUtil stores the activity that getCurrentActivity later returns. Launch calls receive
   * their activity as an explicit argument.
   */
  override fun setCurrentActivity(currentActivity: Activity?) {
    try {
      LoginUtil.setCurrentActivity(currentActivity)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setCurrentActivity", e, "Login")
    }
  }

  override fun getCurrentActivity(): Activity? {
    return try {
      LoginUtil.getCurrentActivity()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getCurrentActivity", e, "Login")
      null
    }
  }

  override fun launchLoginActivity(currentActivity: Activity?) {
    try {
      LoginUtil.launchLoginActivity(currentActivity)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("launchLoginActivity", e, "Login")
    }
  }

  override fun launchGuestLoginActivity(currentActivity: Activity?) {
    try {
      LoginUtil.launchGuestLoginActivity(currentActivity)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("launchGuestLoginActivity", e, "Login")
    }
  }

  /**
   * Both launchSecureActivity overloads defer to LoginUtil. One passes a prepared Intent and the
   * other an activity class, both nullable.
   */
  override fun launchSecureActivity(currentActivity: Activity?, intent: Intent?) {
    try {
      LoginUtil.launchSecureActivity(currentActivity, intent)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("launchSecureActivity", e, "Login")
    }
  }

  override fun launchSecureActivity(currentActivity: Activity?, newActivityClass: Class<*>?) {
    try {
      LoginUtil.launchSecureActivity(currentActivity, newActivityClass)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("launchSecureActivity", e, "Login")
    }
  }

  override fun launchSecureActivityForBottomNav(currentActivity: Activity?, intent: Intent?, includeNavigationTaskId: Boolean) {
    try {
      LoginUtil.launchSecureActivityForBottomNav(currentActivity, intent, includeNavigationTaskId)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("launchSecureActivityForBottomNav", e, "Login")
    }
  }

  override fun launchSecureAction(currentActivity: Activity?, loginCallback: LoginCallback?) {
    try {
      LoginUtil.launchSecureAction(currentActivity, loginCallback)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("launchSecureAction", e, "Login")
    }
  }

  override fun launchLoginActivityForReauthenticate(currentActivity: Activity?, loginCallback: LoginCallback?) {
    try {
      LoginUtil.launchLoginActivityForReauthenticate(currentActivity, loginCallback)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("launchLoginActivityForReauthenticate", e, "Login")
    }
  }

  /**
   * This overload accepts a nullable token type and passes null as the verify callback. The
   * overload below requires a non-null type and callback.
   */
  override fun refreshToken(context: Context?, loginCallback: LoginCallback?, refreshTokenType: RefreshTokenType?) {
    try {
      LoginUtil.refreshToken(context, loginCallback, refreshTokenType, null)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("refreshToken", e, "Login")
    }
  }

  override fun refreshToken(
    context: Context?,
    loginCallback: LoginCallback?,
    refreshTokenType: RefreshTokenType,
    verifyAccessTokenCallback: VerifyAccessTokenCallback,
  ) {
    try {
      LoginUtil.refreshToken(context, loginCallback, refreshTokenType, verifyAccessTokenCallback)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("refreshToken", e, "Login")
    }
  }

  /**
   * runCatching catches anything LoginUtil throws and logs it to New Relic. The outer catch is
   * reached only if getting or using AnalyticsUtil throws.
   */
  override fun removeLoginCredentials() {
    try {
      runCatching {
        LoginUtil.removeLoginCredentials()
      }.onFailure { AnalyticsUtil.getInstance().logNewRelicException(it) }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("removeLoginCredentials", e, "Login")
    }
  }

  /**
   * Like maskEmail, this uses the static FingerprintFlowManagerR rather than the Koin-resolved
   * manager. On an exception it reports false.
   */
  override fun isContainsFingerprintData(): Boolean {
    return try {
      FingerprintFlowManagerR.isContainsFingerprintData()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("isContainsFingerprintData", e, "Login")
      false
    }
  }
}
