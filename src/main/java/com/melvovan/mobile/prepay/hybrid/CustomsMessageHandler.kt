/*
 * Answers the web page's requests for named environment values during checkout by routing each
 * name to a value that a subclass supplies. getCustomEnv is the single entry point: it matches the
 * requested name against the keys below and calls the matching abstract getter, so a subclass only
 * has to fill in those getters. Any exception from a getter is reported under the "Checkout" tag
 * and turned into a null reply, so it does not propagate to the web bridge.
 */
package com.melvovan.mobile.prepay.hybrid

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.h5engine.handlers.GeneralMessageHandler
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

abstract class CustomsMessageHandler: GeneralMessageHandler() {

    /**
     * These are the keys the web page sends as the env name. Each string must match exactly,
     * including its mix of snake_case and camelCase, or the request falls through to the default
     * reply.
     */
    companion object {
        private const val ENV_SHIPPING_COUNTRY = "shippingCountry"
        private const val ENV_DEVICE_MODEL = "deviceModel"
        private const val ENV_RATING = "rating"
        private const val ENV_ORDER_ID = "orderId"
        private const val ENV_ORDER_NUM = "orderNumber"
        private const val ENV_CHECKOUT_FLOW = "checkout_flow"
        private const val ENV_ZIP_CODE = "cartZipCode"
        private const val ENV_SERVICE_NAME = "shippingServiceName"
        private const val ENV_CHECKOUT_AB_TEST = "checkout_ab_test"
        private const val ENV_ADDRESS_ID = "shippingAddressId"
        private const val ENV_PAL_CHECKOUT_API = "palCheckoutApi"
        private const val ENV_PLATFORM = "platform"
        private const val ENV_FULL_STORY_SESSION_ID = "fullStorySessionId"
        private const val ENV_APP_VERSION = "appVersion"
        private const val ENV_ADDRESS_COUNTRY_CODE = "shippingAddressCountryCode"
    }

    /**
     * A null or unknown name falls to the else branch and yields EnvCallbackData("", -1), not
     * null. Null is returned only when a getter or the preference lookup throws.
     */
    override fun getCustomEnv(name: String?): JsCallbackData.EnvCallbackData? {
        try {
            return when (name) {
                // Both "orderId" and "orderNumber" are answered by getOrderNumber, so a subclass
                // cannot return different values for the two keys.
                ENV_ORDER_ID -> { getOrderNumber() }
                ENV_SHIPPING_COUNTRY -> { getShippingCountry() }
                ENV_DEVICE_MODEL -> { getDeviceModel() }
                ENV_RATING -> { getRating() }
                ENV_CHECKOUT_FLOW -> { getCheckoutFlow() }
                ENV_ZIP_CODE -> { getZipCode() }
                ENV_SERVICE_NAME -> { getShippingService() }
                ENV_ORDER_NUM -> { getOrderNumber() }
                ENV_CHECKOUT_AB_TEST -> { getCheckoutABTest() }
                ENV_ADDRESS_ID -> { processAddressId() }
                ENV_PAL_CHECKOUT_API -> { getPalCheckoutApi() }
                ENV_PLATFORM -> { getPlatform() }
                ENV_FULL_STORY_SESSION_ID -> { getFullStorySessionId() }
                ENV_APP_VERSION -> { getAppVersion() }
                ENV_ADDRESS_COUNTRY_CODE -> { getAddressCountryCode() }
                "checkout" -> {
                    // Unlike the other keys, "checkout" is answered here from the stored checkout
                    // web domain and has no subclass hook.
                    JsCallbackData.EnvCallbackData(
                        PreferenceManager.getInstance().checkoutWebDomain
                    )
                }
                else -> JsCallbackData.EnvCallbackData("", -1)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomEnv", e, "Checkout")
            return null
        }
    }


    abstract fun getShippingCountry(): JsCallbackData.EnvCallbackData?

    abstract fun getDeviceModel(): JsCallbackData.EnvCallbackData?

    abstract fun getRating(): JsCallbackData.EnvCallbackData?

    abstract fun getOrderNumber(): JsCallbackData.EnvCallbackData?

    abstract fun getCheckoutFlow(): JsCallbackData.EnvCallbackData?

    abstract fun getZipCode(): JsCallbackData.EnvCallbackData?

    // Return shipping service name
    abstract fun getShippingService(): JsCallbackData.EnvCallbackData?

    abstract fun getCheckoutABTest(): JsCallbackData.EnvCallbackData?

    abstract fun processAddressId(): JsCallbackData.EnvCallbackData?

    abstract fun getPalCheckoutApi(): JsCallbackData.EnvCallbackData?

    abstract fun getPlatform(): JsCallbackData.EnvCallbackData?

    abstract fun getFullStorySessionId(): JsCallbackData.EnvCallbackData?

    abstract fun getAppVersion(): JsCallbackData.EnvCallbackData?

    abstract fun getAddressCountryCode(): JsCallbackData.EnvCallbackData?
}
