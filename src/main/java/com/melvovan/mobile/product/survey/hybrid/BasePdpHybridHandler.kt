/*
 * Bridges a hybrid web page's requests to native product-screen state. It answers environment
 * queries with preference data and the access token, closes the host activity, refreshes the token
 * asynchronously, and forwards tracking events as Bundles. The Activity is held only through a
 * WeakReference, so each method copes with it being gone by returning an empty value or doing
 * nothing. Each entry point catches its own exceptions and reports them with handleException under
 * "Product", and the getters return null in that case.
 */
package com.melvovan.mobile.product.survey.hybrid

import android.app.Activity
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.h5engine.handlers.GeneralMessageHandler
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.base.communication.network.PrefUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.lang.ref.WeakReference

abstract class BasePdpHybridHandler(private val weakActivity: WeakReference<Activity>) :
    GeneralMessageHandler() {

    //	Get interface(new version)
    override fun getPref() = try {
        // If the activity is gone or does not implement BaseActivityInterface, the chain yields
        // null and the page gets an empty string.
        val ihPrefV3 = (weakActivity.get() as? BaseActivityInterface)?.getPreferenceManager()?.let {
            PrefUtils.getIHPrefV3(it)
        } ?: ""
        JsCallbackData.EnvCallbackData(ihPrefV3)
    } catch (e: Exception) {
        handleException("getPref", e, "Product")
        null
    }

    //	Get interface
    override fun getToken() = try {
        val accessToken = MelvoVanAccountManager.getAccessToken()
        // A missing token is sent as an empty string, so only an exception produces a null result.
        JsCallbackData.EnvCallbackData(accessToken ?: "")
    } catch (e: Exception) {
        handleException("getToken", e, "Product")
        null
    }

    //	Callback interface
    override fun processEnd(attributes: String?) {
        try {
            weakActivity.get()?.finish()
        } catch (e: Exception) {
            handleException("processEnd", e, "Product")
        }
    }

    // Get refresh token
    override fun processRefreshToken(receiver: (JsCallbackData.TokenCallbackData) -> Unit) {
        try {
            // LoginService is resolved from the global Koin container at call time, and a failed
            // lookup is reported by the outer catch.
            val loginService: LoginService = GlobalContext.get().get()
            loginService.refreshToken(
                weakActivity.get(),
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        // The receiver is invoked only on success, with the token re-read after
                        // the refresh, so on failure the page gets no callback.
                        if (isSuccessful) {
                            try {
                                receiver.invoke(
                                    JsCallbackData.TokenCallbackData(MelvoVanAccountManager.getAccessToken() ?: "")
                                )
                            } catch (e: Exception) {
                                handleException("onLoginCallback", e, "Product")
                            }
                        }
                    }
                },
                RefreshTokenType.API_401
            )
        } catch (e: Exception) {
            handleException("processRefreshToken", e, "Product")
        }
    }

    override fun processTrack(event: String?) {
        try {
            Timber.d("Track AS Loading Event: $event")
            runCatching {
                // A null or malformed event makes JSONObject throw inside runCatching, which only
                // logs it; eventName becomes an empty string when absent.
                val eventData = JSONObject(event)
                val eventName = eventData.optString("eventName")
                val eventParams = eventData.optJSONObject("eventParams")
                val bundle = Bundle()
                if (eventParams != null) {
                    val keys = eventParams.keys()
                    keys?.let {
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Every parameter is copied as a string, so numbers and nested objects
                            // arrive as their text form.
                            bundle.putString(key, eventParams.optString(key))
                            try {
                                // ih_duration is also stored as a double under "duration":
                                // {"ih_duration":"1.5"} yields ih_duration="1.5" and duration=1.5,
                                // while non-numeric text gives NaN.
                                if (key == "ih_duration") {
                                    bundle.putDouble(
                                        "duration",
                                        eventParams.optDouble(key)
                                    )
                                }
                            } catch (e: Exception) {
                                Timber.d(e.toString())
                            }
                        }
                    }
                }
                OptimizeEventManager.getInstance().trackBundleEvent(
                    eventName,
                    bundle
                )
            }.onFailure {
                Timber.d("Track AS Loading Event Failure")
            }
        } catch (e: Exception) {
            handleException("processTrack", e, "Product")
        }
    }

}
