/*
 * Feeds the Qualtrics SDK properties that describe the current fragment, the app and the account,
 * records a view visit for that fragment, and then asks Qualtrics which intercepts pass targeting
 * so they can be shown. setQualtrics is the entry point. It writes all properties before it calls
 * evaluateProject, either at once or after a delay, so targeting sees the values just set.
 * evaluateProject displays only passing intercepts and records an impression when a display
 * succeeds. Each method reports caught exceptions through HandleExceptionUtils instead of letting
 * them escape.
 */
package com.melvovan.mobile.qualtrics

import android.app.Application
import android.os.Handler
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import org.koin.java.KoinJavaComponent

object QualtricsUtil {

    fun setQualtrics(fragment: Fragment) {
        try {
            // Any exception thrown inside this block is captured into the Result and rethrown to
            // the outer catch.
            runCatching {
                // The screen view data is looked up once to test it and again to read it. When
                // none is found, an empty string is stored so the screenName property is still
                // set.
                if (getScreenViewData(fragment) != null) {
                    Qualtrics.instance().properties.setString("screenName", getScreenViewData(fragment)?.screenName)
                } else {
                    Qualtrics.instance().properties.setString("screenName", "")
                }
                Qualtrics.instance().properties.setString("platform", "androidglobal")
                Qualtrics.instance().properties.setString(
                    "versionName",
                    NetworkUtil.getAppVersionName(KoinJavaComponent.get<Application>(Application::class.java))
                )
                Qualtrics.instance().properties.setString("fragment", fragment.javaClass.simpleName)
                Qualtrics.instance().properties.setString("languageCode", MelvoVanAccountManager.getLanguageCode())
                Qualtrics.instance().properties.setString("countryCode", MelvoVanAccountManager.getCountryCode())
                Qualtrics.instance().properties.setString("currencyCode", MelvoVanAccountManager.getCurrencyCode())
                // The session ID is what is sent as the userId property.
                Qualtrics.instance().properties.setString("userId", MelvoVanAccountManager.getSessionID())
                Qualtrics.instance().properties.setString("isLoggedIn", MelvoVanAccountManager.isLoggedIn().toString())
                // The fragment's simple class name is used both as the fragment property and as
                // the view-visit key, so changing the class name changes both values.
                Qualtrics.instance().registerViewVisit(fragment.javaClass.simpleName)
                // In the shop activity the intercept evaluation is delayed by 3 seconds
                if (KoinJavaComponent.get<ProductService>(ProductService::class.java).isShopActivity(fragment.requireContext())) {
                    // The no-argument Handler constructor uses the calling thread's Looper, so the
                    // delayed evaluation runs back on that thread.
                    Handler().postDelayed({
                        // The posted lambda runs after the outer try has already returned, so it
                        // needs its own catch.
                        try {
                            evaluateProject()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "setQualtrics\$lambda\$0\$0",
                                e,
                                "com.melvovan.mobile.qualtrics"
                            )
                        }
                    }, 3000)
                } else {
                    evaluateProject()
                }
            }.getOrThrow()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setQualtrics", e, "com.melvovan.mobile.qualtrics")
        }
    }

    fun evaluateProject() {
        try {
            // The callback receives a map from intercept ID to TargetingResult. Its own try
            // reports failures under a separate tag, while the outer try covers only starting the
            // evaluation.
            Qualtrics.instance().evaluateProject { targetingResults ->
                try {
                    for ((key, value) in targetingResults) {
                        val id: String = key
                        val result: TargetingResult = value
                        // displayIntercept is given the application context and returns whether
                        // the intercept was actually shown, and only then is an impression
                        // recorded. An exception on one entry ends the loop for all remaining
                        // entries.
                        if (result.passed()) {
                            val displayed: Boolean = Qualtrics.instance().displayIntercept(
                                KoinJavaComponent.get<Application>(Application::class.java),
                                id
                            )
                            if (displayed) {
                                println("Fragment displayed ")
                                result.recordImpression()
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("evaluateProject\$lambda\$0", e, "com.melvovan.mobile.qualtrics")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("evaluateProject", e, "com.melvovan.mobile.qualtrics")
        }
    }

    /**
     * Looks up the data by the fragment's simple class name. It returns null both when no data
     * exists and when the lookup throws, so callers cannot tell those two cases apart.
     */
    fun getScreenViewData(fragment: Fragment): ScreenViewData? {
        try {
            return ScreenViewUtils.getScreenViewData(fragment.javaClass.simpleName, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "com.melvovan.mobile.qualtrics")
        }
        return null
    }
}
