/*
 * Serves a festival web page hosted in an H5 web view: the page asks this handler for environment
 * values, tokens and its own URL, and sends back tracking events, cart counts, deep links and a
 * request to close. GCCFestivalHybridHandler overrides the GeneralMessageHandler callbacks and
 * reads the static account and preference managers on each call, so answers reflect the login
 * state at that moment. Every callback wraps its work in a try and reports failures to
 * HandleExceptionUtils under the Product tag with the enclosing method's name; value getters then
 * return null. The host activity is held weakly, so steps that need it are skipped, or given null,
 * once it is gone.
 */
package com.melvovan.mobile.product.hybrid

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.h5engine.handlers.GeneralMessageHandler
import com.melvovan.h5engine.model.JsCallbackData.EnvCallbackData
import com.melvovan.h5engine.model.JsCallbackData.TokenCallbackData
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.communication.network.PrefUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.survey.trackAction
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType

import java.lang.ref.WeakReference

import org.json.JSONObject
import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Names the page may request through getCustomEnv; ENV_USER_TYPE_LOGIN and ENV_USER_TYPE_NON_LOGIN
 * are the two answers given for ENV_USER_TYPE.
 */
const val ENV_ANONYMOUS_CART_TOKEN = "anonymousCartToken"
const val ENV_USER_TYPE = "userType"
const val ENV_USER_TYPE_LOGIN = "register"
const val ENV_USER_TYPE_NON_LOGIN = "anonymous"
const val ENV_PAL_CHECKOUT_API = "palCheckoutApi"
const val ENV_DEVICE_ID = "deviceId"

/**
 * The activity is wrapped in a WeakReference because the web view keeps this handler as its
 * h5PageHandler, and a strong reference would keep a finished activity in memory; pathSegment
 * picks the festival page in getPageUrl.
 */
class GCCFestivalHybridHandler(
    private val weakActivity: WeakReference<Activity>,
    private val pathSegment: String?
) : GeneralMessageHandler() {

    /**
     * Answers a named lookup from the page, e.g. userType gives register when logged in and
     * anonymous otherwise; a null or unrecognised name falls through the when to an empty value
     * built with -1 as second argument.
     */
    override fun getCustomEnv(name: String?): EnvCallbackData? {
        try {
            when (name) {
                ENV_ANONYMOUS_CART_TOKEN -> {
                    return getAnonymousCartToken()
                }

                ENV_USER_TYPE -> {
                    return EnvCallbackData(if (MelvoVanAccountManager.isLoggedIn()) ENV_USER_TYPE_LOGIN else ENV_USER_TYPE_NON_LOGIN)
                }

                ENV_PAL_CHECKOUT_API -> {
                    return EnvCallbackData(PreferenceManager.getInstance().getPALCheckoutDomain())
                }

                ENV_DEVICE_ID -> {
                    return EnvCallbackData(Utils.getMelvoVanDeviceId() ?: "")
                }
            }
            return EnvCallbackData("", -1)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
            return null
        }
    }

    /**
     * Runs CommonUtils.setCookie on every anonymous token request before reading the token; if
     * setCookie throws, no token is read and null is returned, and a null token is sent as an
     * empty string.
     */
    private fun getAnonymousCartToken(): EnvCallbackData? {
        try {
            CommonUtils.setCookie()
            return EnvCallbackData(MelvoVanAccountManager.getAnonymousToken() ?: "")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
            return null
        }
    }

    /**
     * Builds the page address from the S3 domain, the festival path segment and the current
     * language: for domain D, segment ramadan and language code en the result is
     * D/h5/festive/ramadan/en.html. The same URL is passed to trackAction before it is returned.
     */
    override fun getPageUrl(): String? {
        try {
            val sb = StringBuilder()
            sb.append("${PreferenceManager.getInstance().getPALS3Domain()}/h5/festive/")
                .append(pathSegment)
            sb.append("/${MelvoVanAccountManager.getLanguageCode()}.html")
            val bundle = Bundle()
            bundle.putString("survey_get_page_url_link", sb.toString())
            trackAction("survey_get_page_url", bundle)
            return sb.toString()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
            return null
        }
    }

    /**
     * The return inside let leaves getPref directly, so the empty fallback is reached only when
     * the activity is gone, is not a BaseActivityInterface, or yields no preference manager; a
     * null preference value also becomes an empty string.
     */
    override fun getPref(): EnvCallbackData? {
        try {
            (weakActivity.get() as? BaseActivityInterface)?.getPreferenceManager()?.let { preferenceManager ->
                return EnvCallbackData(PrefUtils.getIHPrefV3(preferenceManager) ?: "")
            }
            return EnvCallbackData("")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
            return null
        }
    }

    override fun getToken(): EnvCallbackData? {
        try {
            return EnvCallbackData(MelvoVanAccountManager.getAccessToken() ?: "")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
            return null
        }
    }

    /**
     * Unlike the other getters this returns null, not an empty value, once the activity has been
     * collected, because let is skipped on a null reference; 0 is passed as the second argument.
     */
    override fun getApplicationID(): EnvCallbackData? {
        try {
            return weakActivity.get()?.let { EnvCallbackData(ApiUtils.getApplicationID(it), 0) }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
            return null
        }
    }

    /**
     * The page's close request finishes the host activity; attributes are not read.
     */
    override fun processEnd(attributes: String?) {
        try {
            weakActivity.get()?.finish()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }

    /**
     * Asks the LoginService resolved from Koin to refresh the token as an API_401 case, passing
     * the activity even when it is already null. receiver gets the new access token only on
     * success; on failure it is never called.
     */
    override fun processRefreshToken(receiver: (TokenCallbackData) -> Unit) {
        try {
            GlobalContext.get().get<LoginService>().refreshToken(
                weakActivity.get(),
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            // The callback may run after refreshToken has returned, outside the
                            // outer try, so a throwing receiver is caught here.
                            try {
                                receiver(TokenCallbackData(MelvoVanAccountManager.getAccessToken() ?: ""))
                            } catch (exception: Exception) {
                                HandleExceptionUtils.handleException(
                                    object {}.javaClass.enclosingMethod?.name ?: "Unknown",
                                    exception,
                                    "Product"
                                )
                            }
                        }
                    }
                },
                RefreshTokenType.API_401
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }

    /**
     * Parses an event such as {"eventName":"view","eventParams":{"ih_duration":"2.5"}} into a
     * Bundle of string values for OptimizeEventManager; that example yields ih_duration "2.5" plus
     * duration 2.5. Malformed JSON is caught by runCatching and only logged, so nothing is
     * tracked.
     */
    override fun processTrack(event: String?) {
        try {
            Timber.d("Track AS Loading Event: $event")
            kotlin.runCatching {
                val jsonObject = JSONObject(event)
                val eventName = jsonObject.optString("eventName")
                val parameter = jsonObject.optJSONObject("eventParams")
                val bundle = Bundle()
                parameter?.keys()?.let {
                    while (it.hasNext()) {
                        val key = it.next()
                        bundle.putString(key, parameter.optString(key))
                        // ih_duration is additionally reported as a numeric duration
                        try {
                            // optDouble gives NaN for a value that is not numeric, so duration is
                            // then NaN rather than left out.
                            if (key == "ih_duration") bundle.putDouble(
                                "duration",
                                parameter.optDouble(key)
                            )
                        } catch (exception: Exception) {
                            Timber.d("${exception}")
                        }
                    }
                }
                OptimizeEventManager.getInstance().trackBundleEvent(eventName, bundle)
            }.onFailure {
                Timber.d("Track AS Loading Event Failure")
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }

    /**
     * Reads quantity from JSON like {"quantity":"3"} and passes "3" unchanged to setCartCount; a
     * missing key gives an empty string, null attributes do nothing, and a collected or
     * non-BaseActivityInterface activity skips the update.
     */
    override fun updateCartQuantity(attributes: String?) {
        try {
            kotlin.runCatching {
                attributes?.let { string ->
                    val quantity = JSONObject(string).optString("quantity")
                    (weakActivity.get() as? BaseActivityInterface)?.let {
                        it.setCartCount(quantity, false, null)
                    }
                }
            }.onFailure {
                Timber.d("updateCartQuantity Failure")
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }

    /**
     * Routes the URL through LinkRouter only when the host is a FragmentActivity, but the tracking
     * below runs whether or not routing happened. Failures go to AnalyticsUtil.logException
     * instead of only the debug log.
     */
    override fun handleDeepLink(url: String?) {
        try {
            kotlin.runCatching {
                (weakActivity.get() as? FragmentActivity)?.let { activity ->
                    LinkRouter().route(Uri.parse(url), activity)
                }
                val bundle = Bundle()
                bundle.putString("survey_handle_page_back_url", url)
                trackAction("survey_handle_deepLink", bundle)
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }

    /**
     * Parses like processTrack, but the name comes from eventKey, ih_duration gets no numeric
     * copy, and the event goes to AnalyticsUtil as an Optimizely event.
     */
    override fun processTrackOptimizely(event: String?) {
        try {
            Timber.d("Track Optimizely Event: $event")
            kotlin.runCatching {
                val jsonObject = JSONObject(event)
                val eventKey = jsonObject.optString("eventKey")
                val parameter = jsonObject.optJSONObject("eventParams")
                val bundle = Bundle()
                parameter?.keys()?.let {
                    while (it.hasNext()) {
                        val key = it.next()
                        bundle.putString(key, parameter.optString(key))
                    }
                }
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName(eventKey)
                        .withBundle(bundle).build()
                )
            }.onFailure {
                Timber.d("Track Optimizely Event Failure")
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name ?: "Unknown", exception, "Product")
        }
    }
}
