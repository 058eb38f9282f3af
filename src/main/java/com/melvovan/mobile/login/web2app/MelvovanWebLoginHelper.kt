/*
 * Decides whether a web login should be handed to the installed app through a browser Auth Tab,
 * and shows the dialog that offers this switch. interceptWebToAppLogin finds the default browser
 * and checks it against a fixed package list. It runs isAuthTabSupported, which chains three
 * PackageManager probes, and logs every input before combining them with the AdjustHandler
 * deeplink flag. Each probe has two catch layers: the inner one logs any Throwable as a
 * Web2AppNonFatalException, and the outer one reports exceptions through HandleExceptionUtils.
 * Every failure ends as false or null. showWeb2AppDialog clears that deeplink flag.
 */
package com.melvovan.mobile.login.web2app

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.handler.AdjustHandler
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.exception.Web2AppNonFatalException
import com.melvovan.mobile.login.view.dialog.Web2AppDialog
import org.koin.core.context.GlobalContext

object MelvovanWebLoginHelper : LoginComponent {
    /**
     * Resolved from Koin's global container when the object is first accessed, so Koin must
     * already be started before any member here is used.
     */
    private val applicationInstance: Application = GlobalContext.get().get()

    @JvmStatic
    fun interceptWebToAppLogin(): Boolean {
        try {
            val browserName: String?
            val inBrowserList: Boolean
            val authTabSupported: Boolean
            browserName = getDefaultBrowser()
            // A null browser name never matches, because contains(null) is false for this list of
            // seven non-null packages.
            inBrowserList = listOf(
                "com.android.chrome",
                "com.chrome.beta",
                "com.chrome.dev",
                "com.chrome.canary",
                "com.microsoft.emmx",
                "org.mozilla.firefox",
                "com.sec.android.app.sbrowser"
            ).contains(browserName)
            // Null becomes an empty string, which isAuthTabSupported rejects as blank without
            // running any package query.
            authTabSupported = isAuthTabSupported(browserName ?: "")

            // Logged before the decision, so every check records the flag, the browser and both
            // results, whatever the outcome.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("MWeb_Auth")
                    .withBundle(
                        Bundle().apply {
                            putString("action", "browser_check")
                            putBoolean("urlMatchWebToAppDeeplink", AdjustHandler.urlMatchWebToAppDeeplink)
                            putBoolean("enableWebToAppLogin", true)
                            putString("defaultBrowser", browserName)
                            putBoolean("inBrowserList", inBrowserList)
                            putBoolean("authTabSupported", authTabSupported)
                        }).build()
            )

            // Example: the flag is true and the browser is "org.mozilla.firefox", but no Auth Tab
            // service is found, so the result is false.
            return AdjustHandler.urlMatchWebToAppDeeplink &&
                    inBrowserList &&
                    authTabSupported
        } catch (exception: Exception) {
            // Any exception returns false, so the login stays on the web.
            HandleExceptionUtils.handleException("interceptWebToAppLogin", exception, "Login")
            return false
        }
    }

    /**
     * Returns the instance resolved when the object was initialized; null only comes from the
     * catch path.
     */
    fun getApplication(): Application? {
        try {
            return applicationInstance
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getApplication", exception, "Login")
            return null
        }
    }

    fun getDefaultBrowser(): String? {
        try {
            try {
                // MATCH_DEFAULT_ONLY resolves the activity the system would launch for a plain
                // http link. With no default chosen, this is usually the system chooser, whose
                // package does not match the browser list.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
                return applicationInstance.packageManager
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    ?.activityInfo
                    ?.packageName
            } catch (throwable: Throwable) {
                // Catching Throwable here also covers Errors. Control then falls through to return
                // null, so the outer catch only sees failures raised by the logging call itself.
                AnalyticsUtil.getInstance().logNewRelicException(
                    Web2AppNonFatalException(throwable)
                )
            }
            return null
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getDefaultBrowser", exception, "Login")
            return null
        }
    }

    /**
     * Limiting the query with setPackage means a non-empty result shows that this one package
     * handles ordinary web links.
     */
    fun supportsCustomTabs(packageName: String): Boolean {
        try {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.example.com")
                ).setPackage(packageName)

                val list = applicationInstance.packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_ALL)
                return list.isEmpty().not()
            } catch (throwable: Throwable) {
                AnalyticsUtil.getInstance().logNewRelicException(
                    Web2AppNonFatalException(throwable)
                )
            }
            return false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("supportsCustomTabs", exception, "Login")
            return false
        }
    }

    fun supportsAuthTab(packageName: String): Boolean {
        try {
            try {
                val intent = Intent().apply {
                    // A non-empty result means the package exposes a CustomTabsService in the Auth
                    // Tab category; flags of zero apply no filter on which services match.
                    action = "android.support.customtabs.action.CustomTabsService"
                    addCategory("androidx.browser.auth.category.AuthTab")
                    setPackage(packageName)
                }
                val list = applicationInstance.packageManager
                    .queryIntentServices(intent, 0)
                return list.isEmpty().not()
            } catch (throwable: Throwable) {
                AnalyticsUtil.getInstance().logNewRelicException(
                    Web2AppNonFatalException(throwable)
                )
            }
            return false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("supportsAuthTab", exception, "Login")
            return false
        }
    }

    /**
     * Same query shape as supportsCustomTabs, but with an https callback-style URL, testing
     * whether the package can open such a redirect.
     */
    fun supportsOAuthCallback(packageName: String): Boolean {
        try {
            try {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://example.com/callback")
                    ).setPackage(packageName)

                val list = applicationInstance.packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_ALL)
                return list.isEmpty().not()
            } catch (throwable: Throwable) {
                AnalyticsUtil.getInstance().logNewRelicException(
                    Web2AppNonFatalException(throwable)
                )
            }
            return false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("supportsOAuthCallback", exception, "Login")
            return false
        }
    }

    /**
     * The checks short-circuit in this order: a blank name stops before any query. Each probe
     * already returns false on its own errors, so one failing probe makes the whole chain false.
     */
    fun isAuthTabSupported(packageName: String?): Boolean {
        try {
            return !packageName.isNullOrBlank() &&
                    supportsCustomTabs(packageName) &&
                    supportsAuthTab(packageName) &&
                    supportsOAuthCallback(packageName)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isAuthTabSupported", exception, "Login")
            return false
        }
    }

    /**
     * Pairs the caller's action with the current banner source; the dialog's confirm button sends
     * "continue".
     */
    fun loginWeb2AppEvent(action: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("MWeb_Auth")
                    .withBundle(
                        Bundle().apply {
                            putString("action", action)
                            putString("deeplink", AdjustHandler.mWbannerSource)
                        }).build()
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("loginWeb2AppEvent", exception, "Login")
        }
    }

    @JvmStatic
    fun showWeb2AppDialog(
        currentActivity: FragmentActivity,
        cancelCallback: () -> Unit,
        confirmCallback: () -> Unit,
    ) {
        try {
            // The flag is cleared before the dialog is built, even if showing it fails. Later
            // calls to interceptWebToAppLogin then return false until the flag is set true again.
            AdjustHandler.urlMatchWebToAppDeeplink = false
            DialogUtil.showForceDialog(
                currentActivity,
                Web2AppDialog.newInstance(object : OnDialogAction {
                    // Cancel runs only the caller's callback and logs no analytics event.
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            cancelCallback.invoke()
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException(
                                "onButton1",
                                exception,
                                "Login"
                            )
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            // The callback runs first. If it throws, the "continue" event is
                            // skipped and the exception goes to HandleExceptionUtils.
                            confirmCallback.invoke()
                            loginWeb2AppEvent("continue")
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException(
                                "onButton2",
                                exception,
                                "Login"
                            )
                        }
                    }

                    // The third button is left as a no-op.
                    override fun onButton3(dialogFragment: DialogFragment?) {}
                })
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showWeb2AppDialog", exception, "Login")
        }
    }

}
