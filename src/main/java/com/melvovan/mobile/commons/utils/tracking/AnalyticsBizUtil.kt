/*
 * Builds begin-checkout analytics events from a cart and sends one to each analytics provider
 * registered on the shared AnalyticsUtil instance. logCheckoutEvent drops null carts and hands
 * each provider to defaultLogCheckoutEvent. That method builds the bundle from cart parameters,
 * the event name and the checkout flow, merges the caller's extras into it, and picks the logging
 * path that fits the provider. Failures are reported, never thrown to the caller.
 */
package com.melvovan.mobile.commons.utils.tracking

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.FirebaseProvider
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.tracking.providers.AnalyticsProvider
import com.melvovan.mobile.tracking.providers.IFirebaseProvider

object AnalyticsBizUtil {

    private val analyticsUtil = AnalyticsUtil.getInstance()

    fun logCheckoutEvent(cart: Cart?, type: String, args: Bundle? = null) {
        try {
            if (cart == null) return

            try {
                // A null provider list logs nothing. defaultLogCheckoutEvent catches its own
                // exceptions, so one provider failing does not stop the rest.
                analyticsUtil.providers?.forEach {
                    defaultLogCheckoutEvent(it, cart, type, args)
                }
            } catch (t: Exception) {
                AnalyticsUtil.getInstance().logException(t)
            }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("logCheckoutEvent", t, "Commons")
        }
    }

    fun defaultLogCheckoutEvent(provider: AnalyticsProvider, cart: Cart, type: String, args: Bundle? = null) {
        try {
            // A Cart whose inner cart is null produces no event for this provider.
            if (cart.cart == null) return

            val bundle = AnalyticsBundleFactory.getCartParams(
                cart.cart.orderTotal,
                cart.cart.prodList,
                "cart item",
                cart
            )
            bundle.putString("name", type)
            val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType()
            // A missing flow type is stored as an empty string, so the "checkout_flow" key is
            // always present.
            bundle.putString("checkout_flow", checkoutFlow ?: "")
            // The extras are merged last, so a caller key such as "name" replaces the value set
            // above.
            if (args != null) bundle.putAll(args)

            val event = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT)
                .withBundle(bundle)
                .build()

            // Firebase providers go through logFirebaseWithCopyEvent instead of their own
            // logEvent.
            if (provider is FirebaseProvider) {
                analyticsUtil.logFirebaseWithCopyEvent(provider as IFirebaseProvider, event)
            } else {
                provider.logEvent(event)
            }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("defaultLogCheckoutEvent", t, "Commons")
        }
    }


}
