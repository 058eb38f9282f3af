/*
 * Serves a web page's requests in a subscription flow: environment values, preferences, the access
 * token, token refresh, event tracking, cart count and closing the screen. It reads from the host
 * activity, the account manager, preferences and services looked up through Koin. Each override
 * catches its own exceptions and reports them with the tag "MyAccount", so a failure reaches the
 * page as a null response instead of an exception. The activity is held weakly and read again on
 * every call, so each method copes with it being gone. Token refresh and cart count finish later,
 * through callbacks.
 */
package com.melvovan.mobile.myaccount.subscribe

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.h5engine.handlers.GeneralMessageHandler
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.h5engine.model.JsCallbackData.EnvCallbackData
import com.melvovan.h5engine.model.JsCallbackData.TokenCallbackData
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.communication.network.PrefUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * The weak reference keeps this handler from holding the activity alive. Once the activity is
 * collected, every get() returns null.
 */
abstract class BaseSubscriptionHandler constructor(private val weakActivity: WeakReference<FragmentActivity?>) : GeneralMessageHandler() {

    /**
     * Every branch returns directly, so the null in response is only returned when an exception is
     * caught.
     */
    override fun getCustomEnv(name: String?): JsCallbackData.EnvCallbackData? {
        var response: EnvCallbackData? = null
        try {
            //自定义环境变量。未识别的名称返回 code -1
            when (name) {
                "palCheckoutApi" -> {
                    return getPalCheckoutApi()
                }
                "nextOrderId" -> {
                    // If the activity is gone or the extra is missing, the page gets an empty
                    // string, not null.
                    val nextOrderId = weakActivity.get()?.intent?.getStringExtra("nextOrderId").orEmpty()
                    return EnvCallbackData(nextOrderId)
                }
                "subId" -> {
                    // The page asks for "subId", but the value comes from the intent extra
                    // "subscriptionId".
                    val subscriptionId = weakActivity.get()?.intent?.getStringExtra("subscriptionId").orEmpty()
                    return EnvCallbackData(subscriptionId)
                }
                else -> {
                    return EnvCallbackData("", -1)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomEnv", e, "MyAccount")
        }
        return response
    }

    /**
     * Returns null only when reading the domain from preferences throws.
     */
    private fun getPalCheckoutApi(): EnvCallbackData? {
        var response: EnvCallbackData? = null
        try {
            val domain: String = PreferenceManager.getInstance().getPALCheckoutDomain()
            response = EnvCallbackData(domain)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPalCheckoutApi", e, "MyAccount")
        }
        return response
    }

    override fun getPref(): JsCallbackData.EnvCallbackData? {
        var response: EnvCallbackData? = null
        try {
            // Only an activity that implements BaseActivityInterface can supply a preference
            // manager. Any other activity, or none, yields an empty string.
            val prefV31 = (weakActivity.get() as? BaseActivityInterface)
                ?.getPreferenceManager()
                ?.let { PrefUtils.getIHPrefV3(it) }
                .orEmpty()
            response = EnvCallbackData(prefV31)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPref", e, "MyAccount")
        }
        return response
    }

    override fun getApplicationID(): JsCallbackData.EnvCallbackData? {
        var response: EnvCallbackData? = null
        try {
            // Unlike the intent-based values, a missing activity gives a null response rather than
            // an empty string. The code is set to 0 here.
            weakActivity.get()?.let {
                response = EnvCallbackData(ApiUtils.getApplicationID(it), 0)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getApplicationID", e, "MyAccount")
        }
        return response
    }

    override fun getToken(): EnvCallbackData? {
        var response: EnvCallbackData? = null
        try {
            // A missing token is sent as an empty string, not null.
            val accessToken = MelvoVanAccountManager.getAccessToken()
            response = EnvCallbackData(accessToken.orEmpty())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getToken", e, "MyAccount")
        }
        return response
    }

    override fun processEnd(attributes: String?) {
        try {
            weakActivity.get()?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processEnd", e, "MyAccount")
        }
    }

    /**
     * Asks LoginService to refresh with the API_401 type. The receiver is called only on success,
     * so on failure the page gets no callback from here.
     */
    override fun processRefreshToken(receiver: (JsCallbackData.TokenCallbackData) -> Unit) {
        try {
            GlobalContext.get().get<LoginService>().refreshToken(weakActivity.get(), object : LoginCallback{
                override fun onLoginCallback(isSuccessful: Boolean) {
                    if (isSuccessful) {
                        try {
                            // The token is read again after the refresh, so the page receives the
                            // new value.
                            val accessToken = MelvoVanAccountManager.getAccessToken()
                            receiver(TokenCallbackData(accessToken.orEmpty()))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "MyAccount")
                        }
                    }
                }
            }, RefreshTokenType.API_401)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processRefreshToken", e, "MyAccount")
        }
    }

    /**
     * Expects JSON such as {"eventName":"x","eventParams":{...}}. A null or malformed event makes
     * the JSONObject constructor throw; runCatching catches this, logs a failure and tracks
     * nothing.
     */
    override fun processTrack(event: String?) {
        try {
            Timber.d("Track AS Loading Event: $event")
            runCatching {
                val eventObj = JSONObject(event)
                // A missing eventName becomes an empty string, and the event is still tracked.
                val eventName = eventObj.optString("eventName")
                val eventParams = eventObj.optJSONObject("eventParams")
                val bundle = Bundle()
                eventParams?.keys()?.let {
                    while (it.hasNext()) {
                        val paramKey = it.next()
                        // Every parameter is copied as a string, whatever its JSON type.
                        bundle.putString(paramKey, eventParams.optString(paramKey))
                        try {
                            // "ih_duration" is also stored as a number under "duration". For
                            // example, "1.5" gives "ih_duration"="1.5" and "duration"=1.5.
                            if (paramKey == "ih_duration") {
                                bundle.putDouble("duration", eventParams.optDouble(paramKey))
                            }
                        } catch (e: Exception) {
                            Timber.d(e.toString())
                        }
                    }
                }
                OptimizeEventManager.instance.trackBundleEvent(eventName, bundle)
            }.onFailure {
                Timber.d("Track AS Loading Event Failure")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processTrack", e, "MyAccount")
        }
    }

    /**
     * The attributes are not used. The cart count is fetched with the current access token, and
     * the activity's badge is updated when the response arrives.
     */
    override fun updateCartQuantity(attributes: String?) {
        try {
            runCatching {
                GlobalContext.get().get<CheckoutService>().getCartCount({ response ->
                    try {
                        runCatching {
                            (weakActivity.get() as? BaseActivityInterface)?.apply {
                                // A null availableQuantity is shown as "0". If the activity is
                                // gone, or does not implement BaseActivityInterface, the response
                                // is dropped.
                                setCartCount((response.availableQuantity ?: 0).toString(), false, null)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateCartQuantity\$lambda\$0\$0", e, "MyAccount")
                    }
                }, MelvoVanAccountManager.getAccessToken())
            }.onFailure {
                Timber.d("updateCartQuantity Failure")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCartQuantity", e, "MyAccount")
        }
    }
}
