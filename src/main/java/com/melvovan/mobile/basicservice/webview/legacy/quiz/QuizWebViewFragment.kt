/*
 * Runs the quiz in a web view that needs a signed-in user. startCheckoutLogin(url) keeps the
 * page's returnUrl query parameter, then the no-argument form runs the secure login flow. A
 * successful login resets the cookie and calls prepareWebviewSetup, and a failed one closes the
 * host activity. getTargetUrl hands out the kept returnUrl once and otherwise falls back to the
 * parent's target, and newInstance builds the fragment from an Intent's extras.
 */
package com.melvovan.mobile.basicservice.webview.legacy.quiz

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService

import org.koin.java.KoinJavaComponent

class QuizWebViewFragment : WebViewFragment(){

    /**
     * One-shot override for getTargetUrl: startCheckoutLogin(url) sets it and getTargetUrl clears
     * it when read.
     */
    private var returnUrl: String? = null

    fun startCheckoutLogin(url: String?) {
        try {
            if (url != null) {
                // getQueryParameter decodes the value, so "...?returnUrl=%2Fcart" yields "/cart".
                // A parse error stores null and replaces any earlier value, while a null url
                // leaves the field as it was.
                returnUrl = runCatching {
                    Uri.parse(url).getQueryParameter("returnUrl")
                }.getOrNull()
            }
            startCheckoutLogin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startCheckoutLogin", e, "com.melvovan.mobile.basicservice.webview.legacy.quiz")
        }
    }

    override fun startCheckoutLogin() {
        try {
            // Read before login starts, so the callback can tell a guest who has just signed in
            // from a user who was already signed in.
            val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
            loginService.launchSecureAction(activity, object : LoginCallback {

                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        // The callback can arrive after the fragment is detached; in that case
                        // nothing runs, not even the cookie reset.
                        if (isAdded) {
                            CommonUtils.setCookie()
                            if (isSuccessful) {

                                prepareWebviewSetup()

                                if (!isLoggedIn) {
                                    val loginService: LoginService = KoinJavaComponent.get(LoginService::class.java)
                                    /**
                                     * The following log statement is executed when a guest user login from quiz page.
                                     */
                                    loginService.logAuthLandingPageDistributionEvent(targetUrl)
                                }
                            } else {
                                // An unsuccessful login closes the whole host activity.
                                activity?.finish()
                            }
                        }

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "com.melvovan.mobile.basicservice.webview.legacy.quiz")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startCheckoutLogin", e, "com.melvovan.mobile.basicservice.webview.legacy.quiz")
        }
    }

    override fun getTargetUrl(): String? {
        try {
            // A pending returnUrl is used once, then the default target applies again
            return returnUrl?.also {
                returnUrl = null
            } ?: super.getTargetUrl()!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTargetUrl", e, "com.melvovan.mobile.basicservice.webview.legacy.quiz")
        }
        return null
    }

    companion object {

        fun newInstance(intent: Intent): Fragment ? {
            try {
                return QuizWebViewFragment().apply {
                    try {
                        // If copying the extras fails, the error is logged and the fragment is
                        // still returned without arguments; null comes back only when construction
                        // itself throws.
                        arguments = intent.extras
                    }catch (e:Exception){
                                NonBusinessUtils.handleException(e)
                            }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "com.melvovan.mobile.basicservice.webview.legacy.quiz")
            }
            return null
        }
    }
}
