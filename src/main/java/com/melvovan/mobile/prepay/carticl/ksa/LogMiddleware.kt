/*
 * Turns cart logging events into analytics calls, acting as a middleware that receives the current
 * cart view state with each event. apply checks the event's type in turn and sends data to one
 * channel: the cart tracking helper, OptimizeEventManager common events, the NewRelicProvider
 * found among AnalyticsUtil's providers, or AnalyticsUtil directly. It only reads the state,
 * mainly its shipping country, and never assigns to it. Events of any other type are just written
 * to the debug log.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.newrelic.NewRelicProvider
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.mvi.Middleware
import timber.log.Timber
import com.melvovan.mobile.prepay.carticl.model.LineItem

class LogMiddleware : Middleware<CartViewState, CartEvents> {
    /**
     * The whole dispatch sits in one try block. An exception from any branch, such as a singleton
     * or preference lookup, is passed to HandleExceptionUtils with the name "apply" and the module
     * "Checkout" instead of being thrown on by this method itself.
     */
    override fun apply(state: CartViewState, event: CartEvents) {
        try {
            if (event is CartEvents.ToggleAllLog) {
                // Passes the select-all flag and the shipping country carried by the event
                // straight to the tracking helper, without consulting state.
                CartTrackingUtils.toggleAll(event.selected, event.shippingCountry)
            } else if (event is CartEvents.HandleRCodeAndAffiliateCodeLog) {
                // This is the success case for referral and affiliate code handling:
                // removeRcodeStatus is "1", and the affiliate code comes from the stored
                // partnerize conversion ID rather than from the event. Every value goes through
                // toString(), so a null value would be sent as the text "null".
                OptimizeEventManager.getInstance().trackCommonEvent(
                    AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                    mapOf(
                        "removeRcodeStatus" to "1",
                        "locate" to "1",
                        "affiliateCode" to PreferenceManager.getInstance().partnerizeConversionID.toString(),
                        "rCode" to event.referralCode.toString(),
                        "affiliateCodeSavedTime" to event.affiliateCodeSavedTime.toString(),
                        "rCodeCreatedTime" to event.referralCodeCreateTimestamp.toString(),
                    )
                )
            } else if (event is CartEvents.HandleRCodeAndAffiliateCodeFailLog) {
                // This is the failure counterpart under the same event type. removeRcodeStatus is
                // "0" and both timestamp keys are left out, so the status value and the key set
                // tell the two outcomes apart.
                OptimizeEventManager.getInstance().trackCommonEvent(
                    AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                    mapOf(
                        "removeRcodeStatus" to "0",
                        "locate" to "1",
                        "affiliateCode" to PreferenceManager.getInstance().partnerizeConversionID.toString(),
                        "rCode" to event.referralCode.toString(),
                    )
                )
            } else if (event is CartEvents.CartErrorLogV3) {
                // runCatching catches failures in this block and drops them without logging, so
                // they never reach the outer handler. That includes the NoSuchElementException
                // that first throws when no provider is a NewRelicProvider.
                runCatching {
                    val newRelicProvider =
                        AnalyticsUtil.getInstance().providers.first { it is NewRelicProvider } as? NewRelicProvider
                    val shippingRegionalInfo = state.shippingRegionalInfo
                    // Sends one CART_ERROR per cart-level error, tagged with the shipping country
                    // from state; a null errorCode or subErrorCode is written as 0. Example: a
                    // cart with two cart errors and one selected item carrying three item errors
                    // yields two CART_ERROR and three CART_ITEM_ERROR events.
                    event.cart.cartErrors?.forEach {
                        newRelicProvider?.logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.CART_ERROR)
                                .withBundle(Bundle().apply {
                                    putString("Country", shippingRegionalInfo.countryCode)
                                    putInt("errorCode", it.errorCode ?: 0)
                                    putInt("subErrorCode", it.subErrorCode ?: 0)
                                })
                                .build()
                        )
                    }
                    event.cart.shipments?.forEach {
                        it.lineItems?.forEach {
                            // Only items whose selected flag is exactly true are reported; false
                            // or null skips that item's errors.
                            if (it.selected == true) {
                                it.lineItemErrors?.forEach {
                                    newRelicProvider?.logEvent(
                                        AnalyticsEvent.Builder()
                                            .asType(AnalyticsEvent.EventType.CART_ITEM_ERROR)
                                            .withBundle(Bundle().apply {
                                                putString("Country", shippingRegionalInfo.countryCode)
                                                putInt("errorCode", it.errorCode ?: 0)
                                                putInt("subErrorCode", it.subErrorCode ?: 0)
                                            })
                                            .build()
                                    )
                                }
                            }
                        }
                    }
                    // Unavailable items are walked separately from the shipments under the same
                    // selected rule, so their errors are also logged as CART_ITEM_ERROR.
                    event.cart.unavailableLineItems?.forEach {
                        if (it.selected == true) {
                            it.lineItemErrors?.forEach {
                                newRelicProvider?.logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.CART_ITEM_ERROR)
                                        .withBundle(Bundle().apply {
                                            putString("Country", shippingRegionalInfo.countryCode)
                                            putInt("errorCode", it.errorCode ?: 0)
                                            putInt("subErrorCode", it.subErrorCode ?: 0)
                                        })
                                        .build()
                                )
                            }
                        }
                    }
                }
            } else if (event is CartEvents.CartErrorLogV2) {
                // Does the same reporting as the V3 branch for a cart shaped as a flat product
                // list, and any failure is likewise dropped by runCatching.
                runCatching {
                    val newRelicProvider =
                        AnalyticsUtil.getInstance().providers.first { it is NewRelicProvider } as? NewRelicProvider
                    val shippingRegionalInfo = state.shippingRegionalInfo
                    event.cart.cartErrors?.forEach {
                        newRelicProvider?.logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.CART_ERROR)
                                .withBundle(Bundle().apply {
                                    putString("Country", shippingRegionalInfo.countryCode)
                                    putInt("errorCode", it.errorCode ?: 0)
                                    putInt("subErrorCode", it.subErrorCode ?: 0)
                                })
                                .build()
                        )
                    }
                    // prodList may hold null entries; nulls and unselected items are skipped, and
                    // each error, which may itself be null, falls back to 0 codes.
                    event.cart.prodList?.forEach {
                        if (it != null && it.isSelected) {
                            it.lineItemErrors?.forEach {
                                newRelicProvider?.logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.CART_ITEM_ERROR)
                                        .withBundle(Bundle().apply {
                                            putString("Country", shippingRegionalInfo.countryCode)
                                            putInt("errorCode", it?.errorCode ?: 0)
                                            putInt("subErrorCode", it?.subErrorCode ?: 0)
                                        })
                                        .build()
                                )
                            }
                        }
                    }
                }
            } else if (event is CartEvents.ToggleLog) {
                val pid = event.pid
                // Maps the boolean to "select" or "unselect", sent under the state key.
                val toggleState = if (event.selected) "select" else "unselect"
                // Two countries are sent from different sources: the account's country code under
                // country, and the cart state's shipping country under shippingCountry.
                val country = MelvoVanAccountManager.getCountryCode()
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.CART_SELECT_ITEM)
                        .withBundle(Bundle().apply {
                            putString("country", country)
                            putString(
                                "shippingCountry",
                                state.shippingRegionalInfo.countryCode
                            )
                            putString("state", toggleState)
                            putString("pid", pid)
                        })
                        .build())
            } else if (event is CartEvents.CouponCodeFromDeeplinkLog) {
                // Reads the promo and rewards codes saved from a deep link and sends one
                // CHECKOUT_APPLY_DEEPLINK_PROMO_CODE event when at least one passes
                // isNotNullOrBlank. A failure only writes a debug message.
                runCatching {
                    val promotionCode =
                        PreferenceManager.getInstance().getStringValue("promoCode")
                    val rewardsCode =
                        PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
                    if (promotionCode.isNotNullOrBlank() || rewardsCode.isNotNullOrBlank()) {
                        val eventMap = mutableMapOf<String, String>().apply {
                            // Keys are added on a null check alone, separate from the test above,
                            // so a non-null code goes into the map even if only the other code
                            // passed that test.
                            promotionCode?.let { put("promo_code", it) }
                            rewardsCode?.let { put("rewards_code", it) }
                            // destination_country is the account country code, not the shipping
                            // country from state.
                            put("destination_country", MelvoVanAccountManager.getCountryCode())
                        }
                        OptimizeEventManager.getInstance().trackCommonEvent(
                            AnalyticsEvent.EventType.CHECKOUT_APPLY_DEEPLINK_PROMO_CODE,
                            eventMap
                        )
                    }
                }.onFailure {
                    Timber.d("Track CouponCode Apply From Deeplink Failure")
                }
            } else {
                // An event type with no branch is only written to the debug log under its simple
                // class name; nothing is tracked.
                Timber.tag("CartSplitShipmentDataSource")
                    .d("LogMiddleware unhandled event: ${event.javaClass.simpleName}")
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("apply",e, "Checkout")
        }
    }
}
