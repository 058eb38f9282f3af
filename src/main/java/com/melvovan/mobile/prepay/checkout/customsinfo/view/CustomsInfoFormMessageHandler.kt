/*
 * Connects a hybrid web form for customs information to the native screen. Messages from the page
 * arrive through these overrides: each one either answers with a value wrapped in EnvCallbackData
 * or passes the request to one of the constructor callbacks. Most getters read a field of
 * customsUserInfo, a stored preference or a device property, and use an empty string when the
 * source is null. Every override catches exceptions; most report them to HandleExceptionUtils
 * under MODULE_NAME and return null or false. The only shared mutable state it writes is
 * CIMessageCenter's deep-link callback map, in handleDeepLink.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.h5engine.HybridEngineView
import com.melvovan.h5engine.model.JsCallbackData.EnvCallbackData
import com.melvovan.h5engine.model.JsCallbackData.TokenCallbackData
import com.melvovan.h5engine.model.JsMessageData
import com.melvovan.mobile.base.communication.network.PrefUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.prepay.checkout.ci.CIMessageCenter
import com.melvovan.mobile.prepay.hybrid.CustomsMessageHandler
import com.melvovan.mobile.prepay.hybrid.HybridViewModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import java.lang.ref.WeakReference

/**
 * The Context is held weakly, so it can be cleared while the page is still open. getAppVersion
 * then falls back to a fixed text, and processRefreshToken passes null to the login service. The
 * callbacks are the only way this handler acts on the native UI.
 */
class CustomsInfoFormMessageHandler(private val weakContext: WeakReference<Context?>,
                                    val customsUserInfo: CustomsUserInfo?,
                                    private val onTitleUpdated: (title: String) -> Unit,
                                    private val onShowBackButtonUpdated: (showBackButton: Boolean) -> Unit,
                                    private val onDismissRequest: (isSuccess: Boolean, needConfirm: Boolean) -> Unit,
                                    private val onUpdateStates: (isNewForm: Boolean?, fieldsValueChanged: Boolean?) -> Unit,
                                    private val onLoadFinished: () -> Unit,
                                    private val onHandleDeepLink: (String?) -> Unit,
                                    private val showLoading: (show: Boolean, duration: Int?) -> Unit,
                                    private val showToast: (message: String?) -> Unit) : CustomsMessageHandler() {

    override fun processMessage(message: JsMessageData?, engine: HybridEngineView): Boolean {
        return try {
            // LoadFinished notifies the native side first, but the message is still handed to the
            // superclass, whose result is returned like that of any other message.
            if (message is JsMessageData.LoadFinished) {
                onLoadFinished()
            }
            super.processMessage(message, engine)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processMessage", e, MODULE_NAME)
            false
        }
    }

    /**
     * A null or blank payload fires no callback. Otherwise the JSON is read for two optional
     * flags, and a missing key is passed on as null rather than false. For example,
     * {"isNewForm":true} calls onUpdateStates(true, null), and invalid JSON is dropped without a
     * callback.
     */
    override fun processUpdateStates(attributes: String?) {
        try {
            if (attributes.isNullOrBlank()) {
                return
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processUpdateStates", e, MODULE_NAME)
            return
        }

        try {
            val jsonObject = JSONObject(attributes)
            val isNewForm = getOptionalBoolean(jsonObject, "isNewForm")
            val fieldsValueChanged = getOptionalBoolean(jsonObject, "fieldsValueChanged")
            onUpdateStates(isNewForm, fieldsValueChanged)
        } catch (e: Exception) {
            // Malformed state attributes are ignored
        }
    }

    /**
     * org.json's getBoolean also accepts the strings "true" and "false" in any case. Any other
     * value, such as 1, throws; this is reported, and the flag becomes null while the other flag
     * is still read.
     */
    private fun getOptionalBoolean(jsonObject: JSONObject, key: String): Boolean? {
        return try {
            jsonObject.run { if (has(key)) getBoolean(key) else null }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processUpdateStates\$getOptionalBoolean", e, MODULE_NAME)
            null
        }
    }

    /**
     * Each key is applied independently and only when present. If "title" is valid but
     * "showBackButton" is not a boolean, the title callback has already run before the exception
     * is swallowed, so the back-button state stays unchanged.
     */
    override fun processNavigationBarUpdate(attributes: String?) {
        if (attributes == null) {
            return

        }
        try {
            val jsonObject = JSONObject(attributes)
            if (jsonObject.has("title")) {
                onTitleUpdated(jsonObject.getString("title"))
            }
            if (jsonObject.has("showBackButton")) {
                onShowBackButtonUpdated(jsonObject.getBoolean("showBackButton"))
            }
        } catch (e: Exception) {
            // Malformed navigation bar attributes are ignored
        }
    }

    override fun getAddressCountryCode(): EnvCallbackData? {
        return try {
            // A missing customsUserInfo or a null field yields an empty string, never null. The
            // getters below follow the same pattern.
            EnvCallbackData(customsUserInfo?.addressCountryCode ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressCountryCode", e, MODULE_NAME)
            null
        }
    }

    override fun getShippingService(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.shippingServiceName ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingService", e, MODULE_NAME)
            null
        }
    }

    override fun processAddressId(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.shippingAddressId ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processAddressId", e, MODULE_NAME)
            null
        }
    }

    override fun getPalCheckoutApi(): EnvCallbackData? {
        return try {
            // The suffix is always appended. A domain "d" gives "d/pal", and a null domain gives
            // just "/pal".
            EnvCallbackData("${customsUserInfo?.checkoutDomain ?: ""}/pal")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPalCheckoutApi", e, MODULE_NAME)
            null
        }
    }

    override fun getOrderNumber(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.orderId ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrderNumber", e, MODULE_NAME)
            null
        }
    }

    override fun getShippingCountry(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.shippingCountry ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCountry", e, MODULE_NAME)
            null
        }
    }

    override fun getRating(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.rating ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRating", e, MODULE_NAME)
            null
        }
    }

    override fun getFullStorySessionId(): EnvCallbackData? {
        return try {
            // Reads a stored preference value; the page receives an empty string when nothing is
            // stored under that key.
            EnvCallbackData(PreferenceManager.getInstance().getStringValue("full_story_session_url") ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFullStorySessionId", e, MODULE_NAME)
            null
        }
    }

    override fun getPlatform(): EnvCallbackData? {
        return try {
            EnvCallbackData("Android")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPlatform", e, MODULE_NAME)
            null
        }
    }

    override fun getDeviceModel(): EnvCallbackData? {
        return try {
            EnvCallbackData(Build.MODEL ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeviceModel", e, MODULE_NAME)
            null
        }
    }

    override fun getAppVersion(): EnvCallbackData? {
        return try {
            // The fallback text is used both when the Context has been cleared and when no version
            // name is returned.
            EnvCallbackData(weakContext.get()?.let { NetworkUtil.getAppVersionName(it) }
                ?: "Unknown version")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAppVersion", e, MODULE_NAME)
            null
        }
    }

    override fun getZipCode(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.zipCode ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCode", e, MODULE_NAME)
            null
        }
    }

    override fun getCheckoutFlow(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.checkoutFlow ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCheckoutFlow", e, MODULE_NAME)
            null
        }
    }

    override fun getCheckoutABTest(): EnvCallbackData? {
        return try {
            EnvCallbackData(customsUserInfo?.checkoutABTest ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCheckoutABTest", e, MODULE_NAME)
            null
        }
    }

    override fun getPref(): EnvCallbackData? {
        return try {
            // The non-null assertion throws if no PreferenceManager instance exists; that
            // exception is reported and the page gets null.
            EnvCallbackData(PrefUtils.getIHPrefV3(PreferenceManager.getInstance()!!))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPref", e, MODULE_NAME)
            null
        }
    }

    override fun getToken(): EnvCallbackData? {
        return try {
            // Returns the token currently stored, without checking or refreshing it;
            // processRefreshToken is the path that renews it.
            EnvCallbackData(MelvoVanAccountManager.getAccessToken() ?: "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getToken", e, MODULE_NAME)
            null
        }
    }

    /**
     * LoginService is looked up in Koin's root scope on every call, and a missing definition is
     * reported here. The refresh is tagged as an API_401 refresh. The receiver runs only on a
     * successful refresh, and it reads the token again after the refresh. On failure the receiver
     * is never called, so the page gets no reply.
     */
    override fun processRefreshToken(receiver: (TokenCallbackData) -> Unit) {
        try {
            GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().refreshToken(
                weakContext.get(),
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            try {
                                receiver(TokenCallbackData(MelvoVanAccountManager.getAccessToken() ?: ""))
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, MODULE_NAME)
                            }
                        }
                    }
                },
                RefreshTokenType.API_401
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processRefreshToken", e, MODULE_NAME)
        }
    }

    override fun processEnd(attributes: String?) {
        try {
            // Missing or unparsable "needConfirm" counts as false
            val needConfirm: Boolean? = try {
                // Gson returns null for a null input string, so a missing payload fails on the
                // index access and lands in the catch below.
                Gson().fromJson(attributes, JsonObject::class.java)["needConfirm"]?.asBoolean
            } catch (e: Throwable) {
                null
            }
            // The dismissal is always reported as successful; the payload only decides whether
            // confirmation is needed, e.g. {"needConfirm":true} calls onDismissRequest(true,
            // true).
            onDismissRequest(true, needConfirm ?: false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processEnd", e, MODULE_NAME)
        }
    }

    override fun processTrack(event: String?) {
        // Null events are dropped. Each event creates a fresh HybridViewModel just to send the
        // tracking call.
        if (event != null) {
            try {
                HybridViewModel().trackingEvent(event)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("processTrack", e, MODULE_NAME)
            }
        }
    }

    override fun getPageUrl(): String? {
        return try {
            getS3Url()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPageUrl", e, MODULE_NAME)
            null
        }
    }

    /**
     * Looks for the first registered deep link whose value occurs anywhere in the URL, ignoring
     * case. For example, with an entry "k" to "/payment", a URL containing "/Payment?x=1" matches
     * key "k". A match stores the page's callback name under that key and forwards the URL. A null
     * URL or no match goes to the superclass.
     */
    override fun handleDeepLink(url: String?, callbackFuc: String?): Boolean {
        return try {
            val ciDeeplinkEntry: Map.Entry<String, String>? =
                CIMessageCenter.ciDeeplinkUrls.entries.find { (_, deepLink) -> url?.contains(deepLink, true) == true }

            if (url == null || ciDeeplinkEntry == null) {
                return super.handleDeepLink(url, callbackFuc)
            }

            // Any callback stored earlier under the same key is overwritten, and a null callback
            // name is stored as is.
            CIMessageCenter.ciDeeplinkCallBack[ciDeeplinkEntry.key] = callbackFuc
            onHandleDeepLink(url)
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleDeepLink", e, MODULE_NAME)
            false
        }
    }

    /**
     * This overload forwards every URL, including null, with no matching against registered links
     * and no stored callback.
     */
    override fun handleDeepLink(url: String?) {
        try {
            onHandleDeepLink(url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleDeepLink", e, MODULE_NAME)
        }
    }

    override fun showLeafSpinnerOverlay(action: String?, timeoutSeconds: Int?) {
        try {
            // Only the exact strings "show" and "dismiss" are recognised; any other action, or
            // null, is ignored. The timeout is passed on only when showing.
            when (action) {
                "show" -> showLoading(true, timeoutSeconds)
                "dismiss" -> showLoading(false, null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLeafSpinnerOverlay", e, MODULE_NAME)
        }
    }

    override fun showCommonToast(message: String?) {
        try {
            // Any loading overlay is dismissed before the toast appears, so a toast message also
            // ends a running spinner.
            showLoading(false, null)
            showToast(message)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCommonToast", e, MODULE_NAME)
        }
    }

    private companion object {
        /**
         * The tag under which every exception in this handler is reported.
         */
        const val MODULE_NAME = "Checkout"
    }
}
