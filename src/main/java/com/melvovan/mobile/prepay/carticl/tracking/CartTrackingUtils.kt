/*
 * Logs cart-screen analytics by building an Android Bundle of event parameters and handing it to
 * AnalyticsUtil, which records it as a general event, a New Relic event or an Optimizely event.
 * Each method wraps its body in a try and reports exceptions to HandleExceptionUtils with the
 * "Checkout" tag instead of letting them reach the caller. The object keeps two pieces of shared
 * state: the cart-page start time, which trackCartStartPage sets and trackCartEndPage reads and
 * clears, and an LRU cache of product tracking data keyed by product id and price that getItemList
 * reads and fills. The add, remove, select and view-list entry points launch their work on
 * CartUtils.cartCoroutineScope. The view-cart builders turn a CartV3, a Cart.CartModel or a list
 * of line item view states into the parameter bundle for a cart event.
 */
package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle
import android.util.LruCache
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody.Product
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import kotlin.math.max
import kotlinx.coroutines.launch
import timber.log.Timber
import com.melvovan.mobile.prepay.carticl.domain.ProductTrackingRequestBody
import com.melvovan.mobile.prepay.carticl.domain.ProductTracking
import com.melvovan.mobile.prepay.carticl.domain.asTrackingItem

/**
 * A Kotlin object, so every caller shares one instance and with it the mutable start time and the
 * product cache; no method here is marked synchronized.
 */
object CartTrackingUtils {

    const val CART_SHIPMENT_LOG_KEY = "CartSplitShipmentDataSource"

    /**
     * Holds the same text as RECOMMENDATIONS_AB_TIME_LIMITED_OFFER, so the two constants produce
     * identical location values.
     */
    const val TIME_LIMITED_LOCATION = "time-limited offer"

    /**
     * Holds the same text as RECOMMENDATIONS_AB_INSPIRED_BY_YOUR_CART.
     */
    const val INSPIRED_BY_YOUR_LOCATION = "inspired by your cart"

    const val LOCATION_MORE_PROPERTIES = "cart adjust item properties"

    /**
     * Default label for getCartParams, and the location both view-cart builders pass to
     * getItemParam for every line item.
     */
    const val LOCATION_DETAIL_CART = "cart item"

    /**
     * Written as location_detail on every filter event from applyBogoFilter.
     */
    const val LOCATION_DETAIL_BOGO_ADDON = "cart bogo add-on"

    const val LOCATION_DETAIL_SHOP_ELIGIBLE_ITEMS = "cart shop eligible items"

    const val LOCATION_UNAVAILABLE_MORE_OPTIONS = "cart oos more options"

    const val PARAM_CURATED = "curated"

    /**
     * Location labels for recommendation A/B events; any string passed as location to the
     * recommendations methods below ends up unchanged under the "location" key.
     */
    const val RECOMMENDATIONS_AB_TIME_LIMITED_OFFER = "time-limited offer"
    const val RECOMMENDATIONS_AB_INSPIRED_BY_YOUR_CART = "inspired by your cart"
    const val RECOMMENDATIONS_AB_LOCATION_MY_LIST = "my list"
    const val RECOMMENDATIONS_AB_LOCATION_FREE_SHIPPING = "free shipping"
    const val RECOMMENDATIONS_AB_LOCATION_WATERFALL = "waterfall"
    const val RECOMMENDATIONS_AB_LOCATION_SAVE_FOR_LATER = "save for later"
    const val RECOMMENDATIONS_AB_LOCATION_SHOP_ELIGIBLE = "shop eligible items"

    /**
     * Epoch milliseconds of the last trackCartStartPage call; zero means no timing is in progress,
     * and trackCartEndPage logs nothing while it is zero.
     */
    private var startCartPage: Long = 0

    /**
     * Android LruCache without a sizeOf override, so the limit counts entries, and the least
     * recently used entry is evicted once the count is exceeded. Keys are "pid_price", so a price
     * change produces a new key rather than reusing stale data.
     */
    private val productTrackingCache = LruCache<String, ProductTracking>(4194304)

    /**
     * Overwrites any earlier start time, so two starts without an end measure the duration from
     * the second call.
     */
    fun trackCartStartPage() {
        try {

            startCartPage = System.currentTimeMillis()
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackCartStartPage", e, "Checkout")
        }
    }

    /**
     * Sends two different event names with one click: update_item_properties_update to New Relic
     * and update_click to Optimizely. Both share one try, so if the first throws, the second is
     * never sent.
     */
    fun trackMorePropertiesUpdate() {
        try {
            AnalyticsUtil
                .getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("update_item_properties_update")
                        .build()
                )
            AnalyticsUtil
                .getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("update_click")
                        .build()
                )
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackMorePropertiesUpdate", e, "Checkout")
        }
    }

    /**
     * Sends a single New Relic event with no parameters.
     */
    fun trackMorePropertiesClick() {
        try {
            AnalyticsUtil
                .getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("update_item_properties_click")
                        .build()
                )
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackMorePropertiesClick", e, "Checkout")
        }
    }

    /**
     * Optimizely receives view_details_click first, then New Relic receives
     * update_item_properties_details; a failure in the first call skips the second.
     */
    fun trackMorePropertiesViewDetail() {
        try {
            AnalyticsUtil
                .getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("view_details_click")
                        .build()
                )
            AnalyticsUtil
                .getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("update_item_properties_details")
                        .build()
                )
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackMorePropertiesViewDetail", e, "Checkout")
        }
    }

    /**
     * Sends a single Optimizely event with no parameters.
     */
    fun trackProductWithPropertiesClick() {
        try {
            AnalyticsUtil
                .getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("product_card_click")
                        .build()
                )
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackProductWithPropertiesClick", e, "Checkout")
        }
    }

    /**
     * Logs cart_change_shipping with the new tier name, a fixed interaction type of "tier", the
     * shipping destination country and the account country.
     */
    fun trackShippingMethodChanged(serviceName: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("cart_change_shipping").withBundle(Bundle().apply {
                // When the shared regional info has not been set, the destination key is stored
                // with a null value rather than being left out.
                putString("shipping_destination", SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode)
                putString("shipping_tier", serviceName)
                putString("interaction_type", "tier")
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
            }).build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackShippingMethodChanged", e, "Checkout")
        }
    }

    /**
     * Turns the time since trackCartStartPage into two events, page_stay_on and
     * cart_page_duration, and then clears the start time so a second end call without a new start
     * logs nothing.
     */
    fun trackCartEndPage() {
        try {
            // runCatching captures every Throwable raised while logging, and onFailure only writes
            // a debug line, so such failures never reach HandleExceptionUtils.
            kotlin.runCatching {
                if (startCartPage != 0L) {

                    val duration = (System.currentTimeMillis() - startCartPage) / 1000.toDouble()

                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("page_stay_on").withBundle(Bundle().apply {
                        putString("page_name", "cart")
                        // Unlike other methods here, which pass the country code through as is, a
                        // missing country code is written as the literal text "null".
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode() ?: "null")
                        putString("group", "on")
                        putDouble("page_duration", duration)
                        // The same duration is also stored as a Float under "value".
                        putFloat("value", duration.toFloat())
                    }).build())

                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("cart_page_duration").withBundle(Bundle().apply {
                        putDouble("duration", duration)
                        // Tags the duration with the experiment variation key for
                        // android_enable_cart_products_group.
                        putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                    }).build())
                }

                // Runs after the if, so the start time is cleared whether or not an event was
                // sent; if logging throws first, this line is skipped and the old start time stays
                // in place for the next end call.
                startCartPage = 0
            }.onFailure {

                Timber.d("Failure For Track Page Duration")
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackCartEndPage", e, "Checkout")
        }

    }

    /**
     * Sends one New Relic event per available line item that has a subscriptionId but is not
     * subscribable. For example, in a cart of three items where only one has subscriptionId "s1"
     * and subscribable false, exactly one event is sent.
     */
    fun trackItemSkipNextDelivery(cartViewState: CartViewState) {
        try {
            cartViewState.availableLineItems.forEach {
                if (!it.subscribable && it.subscriptionId != null) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("item_skip_delivery").withBundle(
                            Bundle().apply {
                                // isToggleOn selects the text "Skip"; otherwise the text is "Not
                                // Skip".
                                putString("skip_status", if (it.isToggleOn) "Skip" else "Not Skip")
                                putString("shipping_country", cartViewState.shippingRegionalInfo.countryCode)
                                putString("product_id", it.pid)
                                putString("subscription_id", it.subscriptionId)
                                // isOneTime selects "one-time"; every other item is reported as
                                // "autoship".
                                putString("variant", if (it.isOneTime) "one-time" else "autoship")
                            }).build()
                    )
                }
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackItemSkipNextDelivery", e, "Checkout")
        }
    }

    /**
     * Builds view-cart parameters from a CartV3: country and currency from preferences, order
     * total, count of unavailable lines, joined cart and line-item error codes, a delivery type
     * derived from the shipments, and item bundles for the shipped lines. Returns null if anything
     * throws.
     */
    fun getViewCartParams(cartV3: CartV3): Bundle? {
        try {
            val preferenceManager = PreferenceManager.getInstance()

            // Counts unavailable line entries rather than quantities; a null list counts as 0.
            val unavailableLineItemsQty = cartV3.unavailableLineItems?.size ?: 0

            // Error codes are joined with commas; the result is null when cartErrors is null and
            // is written as an empty string further down.
            val cartErrors = cartV3.cartErrors?.map { it.errorCode }?.joinToString(",")

            // Collects error codes from shipped and unavailable lines alike. listOfNotNull drops a
            // null shipments list, and lines whose lineItemErrors is null add nothing. For
            // example, shipped lines with [A] and [] plus an unavailable line with [B, C] give
            // "A,B,C".
            val lineItemErrors =
                listOfNotNull(
                    cartV3.shipments?.flatMap { it.lineItems ?: emptyList() },
                    cartV3.unavailableLineItems ?: emptyList()
                )
                    .flatten()
                    .mapNotNull { item -> item.lineItemErrors?.map { it.errorCode } }
                    .flatten()
                    .joinToString(",")

            // Derives the delivery type from the shipment count: two or more gives "split",
            // exactly one with isExpress true gives "express", exactly one otherwise gives
            // "global", and zero or a null list gives an empty string.
            val shipmentDeliveryType = cartV3.shipments?.size ?: 0
            val drivenType =
                if (shipmentDeliveryType > 1) {
                    "split"
                } else if (shipmentDeliveryType == 1 && cartV3.shipments?.firstOrNull()
                        ?.isExpress == true
                ) {
                    "express"
                } else if (shipmentDeliveryType == 1) {
                    "global"
                } else {
                    ""
                }


            // The items array uses a running index across all shipments in order, starting at 0;
            // when shipments is null, a null array is stored under "items".
            return Bundle().apply {

                // The !! throws if PreferenceManager has no instance; the catch below then turns
                // that into a null return.
                putString("ccl_country", preferenceManager!!.countryCode)
                putString("currency", preferenceManager.currencyCode)
                // A missing order total is reported as 0.0.
                putDouble("value", cartV3.orderTotalAmount ?: 0.0)
                putLong("unavailable_items", unavailableLineItemsQty.toLong())
                putString("cart_errors", cartErrors ?: "")
                putString("item_errors", lineItemErrors)
                putString("shipment_delivery_type", drivenType)

                // only the shipped line items are reported as items
                putParcelableArray("items",
                    cartV3.shipments?.flatMap { it.lineItems ?: emptyList() }
                        ?.mapIndexed { index, lineItemV3 ->
                            lineItemV3.getItemParam(index, LOCATION_DETAIL_CART)
                        }
                        ?.toTypedArray()
                )

            }
        } catch (e: Exception) {

            // Callers get null instead of a partial bundle and must handle that before logging.
            HandleExceptionUtils.handleException("getViewCartParams", e, "Checkout")

            return null
        }
    }


    /**
     * Cart.CartModel version of the view-cart builder. It fills the same keys except the shipment
     * delivery type, reads unavailability from each product's flag, always stores an items array,
     * and adds the experiment variationKey.
     */
    fun getViewCartParams(cart: Cart.CartModel): Bundle? {
        try {
            val listOfProducts = cart.prodList
            val cartErrorCodes = cart.cartErrors

            val preferenceManager = PreferenceManager.getInstance()
            // Counts products whose isInUnavailableGroup is true; null entries and a null list
            // contribute 0, and quantities are not summed.
            val unAvailableProdsCount = listOfProducts?.count { it?.isInUnavailableGroup == true } ?: 0
            val cartErrors = cartErrorCodes?.map { it.errorCode }?.joinToString(",")
            // Flattens every product's line-item errors lazily through a sequence; a null
            // errorCode is written as the text "null" by joinToString, and a null product list
            // leaves the result null, which is stored as an empty string.
            val lineItemErrors = listOfProducts
                ?.asSequence()
                ?.flatMap { it?.lineItemErrors?.asSequence() ?: emptySequence() }
                ?.map { it?.errorCode }
                ?.joinToString(separator = ",")

            return Bundle().apply {

                putString("ccl_country", preferenceManager!!.countryCode)
                putString("currency", preferenceManager.currencyCode)
                putDouble("value", cart.orderTotalAmount ?: 0.0)
                putLong("unavailable_items", unAvailableProdsCount.toLong())
                putString("cart_errors", cartErrors ?: "")
                putString("item_errors", lineItemErrors ?: "")
                // Null entries in prodList stay as null elements but still consume an index, so
                // indices follow list position; a null list stores an empty array.
                putParcelableArray("items",
                    listOfProducts?.mapIndexed { index, product ->
                        product?.let { it.getItemParam(index, LOCATION_DETAIL_CART) }
                    }?.toTypedArray() ?: emptyArray()
                )

                // Same variation key lookup as in trackCartEndPage.
                putString("variationKey", getVariationKey("android_enable_cart_products_group"))
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("getViewCartParams", e, "Checkout")

            return null
        }
    }

    /**
     * Builds cart parameters from line item view states. Unlike the view-cart builders, it sums
     * quantities rather than counting lines, and it applies the given label both to the bundle and
     * to each item's location. Returns null on any exception, including a missing
     * PreferenceManager instance.
     */
    fun getCartParams(
        orderTotal: Double,
        prodList: List<LineItemViewState>?,
        label: String = LOCATION_DETAIL_CART,
        cart: Cart? = null
    ): Bundle? =
        try {
            val preferenceManager = PreferenceManager.getInstance()!!
            Bundle().apply {
                putString("ccl_country", preferenceManager.countryCode)
                putString("currency", preferenceManager.currencyCode)
                putDouble("value", orderTotal)
                putLong(
                    "unavailable_items",
                    prodList?.sumOf {
                        if (it.isInUnavailableGroup) {
                            it.prodQty.toLong()
                        } else {
                            0L
                        }
                    } ?: 0L
                )
                putLong(
                    "available_items",
                    prodList?.sumOf {
                        if (!it.isInUnavailableGroup) it.prodQty.toLong() else 0L
                    } ?: 0L
                )
                // The key is written only when the cart, its inner cart and the flag are all
                // present; otherwise disable_subscription is left out rather than set to false.
                cart?.cart?.disableAllSubscriptions?.let { putBoolean("disable_subscription", it) }
                putLong(
                    "subscribed_items",
                    prodList?.sumOf {
                        with(it) {
                            // A line counts as subscribed only if it is available, subscribable
                            // and has a non-blank frequencyId; all other lines add 0.
                            if (isInUnavailableGroup || !subscribable || frequencyId.isNullOrBlank()) {
                                0L
                            } else {
                                prodQty.toLong()
                            }
                        }
                    } ?: 0L
                )
                // The same label is passed to getItemParam, so each item's location matches the
                // event label.
                putString("label", label)
                putParcelableArray(
                    "items",
                    prodList?.mapIndexed { index, product ->
                        product.getItemParam(index, label)
                    }?.toTypedArray()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartParams", e, "Checkout")
            null
        }

    /**
     * Sends a New Relic cart_button_click with the given label and location unchanged.
     */
    fun logCartButtonClick(label: String, location: String) {
        try {
            AnalyticsUtil
                .getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("cart_button_click")
                        .withBundle(Bundle().apply {
                            putString("label", label)
                            putString("location", location)
                        })
                        .build()
                )
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("logCartButtonClick", e, "Checkout")
        }
    }


    /**
     * Classifies a coupon attempt into one of three paths. An error code on the response, as
     * judged by isNotNullOrBlank, logs an invalid-offer click. A valid applied code that matches
     * the input logs APPLY_COUPON_CODE. A mismatch or explicit invalid logs two not-applied
     * events. When the codes match but validApplied is null, none of the branches fires and
     * nothing is logged.
     */
    fun logApplyCouponCode(
        couponCode: String,
        response: AppliedCouponResponse?,
        shippingCountry: String,
        locationDetail: String = "cart input form"
    ) {
        try {
            // This check comes first, so an error code wins even when the codes happen to match.
            if (response?.errCode.isNotNullOrBlank()) {

                // Logs a BUTTON_CLICK with interaction type "apply offer-invalid" and the given
                // location detail.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(Bundle().apply {
                        putString("interaction_type", "apply offer-invalid")
                        putString("location_detail", locationDetail)
                    }).build()
                )
            } else if (couponCode.uppercase().trim() == response?.cart?.orderDiscount?.couponCode?.uppercase()?.trim() &&
                response?.cart?.orderDiscount?.validApplied == true
            ) {

                // Codes are compared after uppercasing and then trimming both sides, so " save10"
                // and "SAVE10" match. The code is labelled "rcode" when it equals the response's
                // referral code, otherwise "pcode", and the matching code and flag "N" are
                // registered through setDefaultEventParameters before the event is logged.
                val type = when {

                    // The referralCode check already implies that response is not null, so the
                    // elvis return only narrows the type and does not exit in practice.
                    response?.cart?.referralCode != null && couponCode.uppercase().trim() == (response
                        ?: return)
                        .cart?.referralCode?.uppercase()?.trim() ->
                        "rcode".also {

                            val bundle = Bundle().apply {

                                putString("rewards_code", couponCode)
                                putString("rcode_flag", "N")
                            }

                            AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                        }

                    else ->

                        "pcode".also {

                            val bundle = Bundle().apply {

                                putString("promo_code", couponCode)
                                putString("pcode_flag", "N")
                            }

                            AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                        }
                }

                // The code is lowercased but not trimmed for the event parameters, so "Save10 "
                // becomes "save10 ", while the default parameters keep the code exactly as typed.
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_COUPON_CODE)
                    .withBundle(AnalyticsBundleFactory.getApplyCouponCodeEventParams(type, couponCode.lowercase(), shippingCountry, locationDetail))
                    .build())

            } else if (couponCode.uppercase().trim() != response?.cart?.orderDiscount?.couponCode?.uppercase()?.trim()
                    || response?.cart?.orderDiscount?.validApplied == false
            ) {

                // This inner catch takes every Throwable and does nothing, so failures on the
                // not-applied path are neither reported to HandleExceptionUtils nor rethrown.
                try {

                    // run is inline, so an elvis return inside it would leave logApplyCouponCode
                    // entirely; it registers the same rcode or pcode defaults as the success path.
                    run {

                        when {

                            response?.cart?.referralCode != null && couponCode.uppercase().trim() == (response
                                ?: return)
                                .cart?.referralCode?.uppercase()?.trim() -> {

                                val bundle = Bundle().apply {

                                    putString("rewards_code", couponCode)
                                    putString("rcode_flag", "N")
                                }
                                AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                            }

                            else -> {
                                val bundle = Bundle().apply {

                                    putString("promo_code", couponCode)
                                    putString("pcode_flag", "N")
                                }
                                AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                            }
                        }
                    }

                    // Two events are sent: a BUTTON_CLICK and a named "apply not eligible" event,
                    // which also carries the input code, the code the response echoed back, and
                    // the validity flag, with false used when the flag is absent.
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(Bundle().apply {
                            putString("interaction_type", "apply offer-not applied")
                            putString("location_detail", locationDetail)
                        }).build()
                    )

                    // A null response reaches this branch, because an input code never equals a
                    // null code; in that case the response code is stored as null and valid as
                    // false.
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("apply not eligible").withBundle(Bundle().apply {
                        putString("interaction_type", "apply offer-not applied")
                        putString("location_detail", locationDetail)
                        putString("input code", couponCode)
                        putString("api response code", response?.cart?.orderDiscount?.couponCode)
                        putBoolean("valid", response?.cart?.orderDiscount?.validApplied ?: false)
                    }).build())


                } catch (_: Throwable) {
                }
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("logApplyCouponCode", e, "Checkout")
        }
    }


    /**
     * CartV3 version of logApplyCouponCode without the error-code branch. A matching code with
     * validApplied true logs APPLY_COUPON_CODE; a mismatch or validApplied false logs the
     * not-applied pair; a match with validApplied null logs nothing.
     */
    fun logApplyCouponCodeV3(couponCode: String, response: CartV3?, shippingCountry: String, locationDetail: String) {
        try {
            // Uppercases and then trims both codes before comparing them, just as the legacy
            // version does.
            if (couponCode.uppercase().trim() == response?.orderDiscount?.couponCode?.uppercase()?.trim() && response?.orderDiscount?.validApplied == true) {
                val type = when {

                    // The null check on response?.referralCode smart-casts response to non-null
                    // for the second comparison.
                    response?.referralCode != null && couponCode.uppercase().trim() == (response).referralCode?.uppercase()?.trim() ->
                        "rcode".also {

                            val bundle = Bundle().apply {

                                putString("rewards_code", couponCode)
                                putString("rcode_flag", "N")
                            }
                            AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                        }

                    else ->
                        "pcode".also {

                            val bundle = Bundle().apply {

                                putString("promo_code", couponCode)
                                putString("pcode_flag", "N")
                            }
                            AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                        }
                }
                // Uses the same parameter factory as the legacy path, with the code lowercased but
                // not trimmed.
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_COUPON_CODE)
                    .withBundle(AnalyticsBundleFactory.getApplyCouponCodeEventParams(type, couponCode.lowercase(), shippingCountry, locationDetail))
                    .build())
            } else {
                // Inside the else this is true for every case except a match with a null
                // validApplied.
                if (couponCode.uppercase().trim() != (response?.orderDiscount?.couponCode?.uppercase()?.trim())
                    || response?.orderDiscount?.validApplied == false
                ) {
                    // Swallows every Throwable without reporting it, as in the legacy version.
                    try {

                        run {

                            when {

                                response?.referralCode != null && couponCode.uppercase().trim() == (response).referralCode?.uppercase()?.trim() -> {

                                    val bundle = Bundle().apply {

                                        putString("rewards_code", couponCode)
                                        putString("rcode_flag", "N")
                                    }
                                    AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                                }

                                else -> {
                                    val bundle = Bundle().apply {

                                        putString("promo_code", couponCode)
                                        putString("pcode_flag", "N")
                                    }
                                    AnalyticsUtil.getInstance().setDefaultEventParameters(bundle)
                                }
                            }
                        }

                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(Bundle().apply {
                                putString("interaction_type", "apply offer-not applied")
                                putString("location_detail", locationDetail)
                            }).build()
                        )

                        // Carries the raw input, the echoed code and the validity flag, with a
                        // missing flag reported as false.
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("apply not eligible").withBundle(Bundle().apply {
                            putString("interaction_type", "apply offer-not applied")
                            putString("location_detail", locationDetail)
                            putString("input code", couponCode)
                            putString("api response code", response?.orderDiscount?.couponCode)
                            putBoolean("valid", response?.orderDiscount?.validApplied ?: false)
                        }).build())

                    } catch (_: Throwable) {

                    }
                }
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("logApplyCouponCodeV3", e, "Checkout")
        }
    }

    /**
     * Logs CART_SELECT_ALL with the account country, the given shipping country and a state value.
     */
    fun toggleAll(selected: Boolean, shippingCountry: String) {
        try {
            // The state is inverted from the flag: selected true is logged as "unselect" and false
            // as "select".
            val status = if (selected) "unselect" else "select"
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CART_SELECT_ALL).withBundle(Bundle().apply {
                putString("country", MelvoVanAccountManager.getCountryCode())
                putString("shippingCountry", shippingCountry)
                putString("state", status)
            }).build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("toggleAll", e, "Checkout")
        }
    }

    /**
     * Sends the same parameterless event name to Optimizely first and New Relic second; a throw in
     * the first call skips the second. The A/B helpers below follow the same pattern.
     */
    fun clickProductForAB() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("product_click").build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("product_click").build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("clickProductForAB", e, "Checkout")
        }
    }

    fun clickRecentReviewForAB() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("recent_review_click").build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("recent_review_click").build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("clickRecentReviewForAB", e, "Checkout")
        }
    }

    /**
     * Same dual-backend pattern, with the add_to_cart_buy_again event.
     */
    fun addToCartBuyItAgainForAB() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("add_to_cart_buy_again").build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("add_to_cart_buy_again").build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("addToCartBuyItAgainForAB", e, "Checkout")
        }
    }

    fun addToCartRecommendForAB() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("add_to_cart_recommend").build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("add_to_cart_recommend").build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("addToCartRecommendForAB", e, "Checkout")
        }
    }

    /**
     * Same dual-backend pattern, with the buy_again_item_subscribe event.
     */
    fun buyAgainSubscribeForAB() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("buy_again_item_subscribe").build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("buy_again_item_subscribe").build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("buyAgainSubscribeForAB", e, "Checkout")
        }
    }

    fun cartItemSubscribeForAB() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("cart_item_subscribe").build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("cart_item_subscribe").build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("cartItemSubscribeForAB", e, "Checkout")
        }
    }

    /**
     * Each backend gets its own Bundle with the same location value, so neither call shares a
     * bundle instance with the other.
     */
    fun recommendationsAddToCartAB(location: String) {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("pay_add_to_cart").withBundle(Bundle().apply {
                putString("location", location)
            }).build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("pay_add_to_cart").withBundle(Bundle().apply {
                putString("location", location)
            }).build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("recommendationsAddToCartAB", e, "Checkout")
        }
    }

    /**
     * Sends cart_recommendations_unlock to both backends with the given location.
     */
    fun recommendationsEntranceAB(location: String) {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("cart_recommendations_unlock").withBundle(Bundle().apply {
                putString("location", location)
            }).build())
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("cart_recommendations_unlock").withBundle(Bundle().apply {
                putString("location", location)
            }).build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("recommendationsEntranceAB", e, "Checkout")
        }
    }

    /**
     * Sends pay_select_item to both backends with the given location.
     */
    fun recommendationsSelectItemAB(location: String) {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("pay_select_item").withBundle(Bundle().apply {
                putString("location", location)
            }).build())

            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("pay_select_item").withBundle(Bundle().apply {
                putString("location", location)
            }).build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("recommendationsSelectItemAB", e, "Checkout")
        }
    }

    /**
     * Reads the selected quantity from the shared CartStore view state at call time and sends it
     * as both a Float value and an Int product_qty; for example, 3 gives 3.0 and 3.
     */
    fun proceedToCheckoutForAB() {
        try {
            val quantity = CartStore.viewState.selectedQuantity
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("unique_product_proceed_to_checkout").withBundle(Bundle().apply {
                putFloat("value", quantity.toFloat())
                putInt("product_qty", quantity)
            }).build())

            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("unique_product_proceed_to_checkout").withBundle(Bundle().apply {
                putFloat("value", quantity.toFloat())
                putInt("product_qty", quantity)
            }).build())
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("proceedToCheckoutForAB", e, "Checkout")
        }
    }

    /**
     * Logs REMOVE_FROM_CART for the given item bundles, with their total value, currency, account
     * country and location detail.
     */
    fun trackRemoveFromCart(
        locationDetail: String,
        vararg bundles: Bundle
    ) {
        try {
            // The value is the sum of price times quantity over all bundles; a missing price reads
            // as 0.0 and a missing quantity as 0. For example, 12.5 × 2 plus 4.0 × 1 gives 29.0,
            // and no bundles give 0.0.
            val price = bundles.toList().sumOf {
                it.getDouble("price", 0.0) * it.getLong("quantity")
            }
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.REMOVE_FROM_CART)
                        .withBundle(Bundle().apply {
                            putString("currency", PreferenceManager.getInstance().getCurrencyCode())
                            putDouble("value", price)
                            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                            putString("location_detail", locationDetail)
                            // A Bundle keeps one value per key, so the parcelable array put next
                            // is what the event carries under "items".
                            putString("items", locationDetail)
                            putParcelableArray("items", bundles)
                        })
                        .build()
                )
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackRemoveFromCart", e, "Checkout")
        }
    }

    /**
     * Logs ADD_TO_CART with the same summed value as trackRemoveFromCart, and also writes the
     * location under item_list_name.
     */
    fun trackAddToCart(
        locationDetail: String,
        vararg bundles: Bundle
    ) {
        try {
            // Same calculation as the removal total: the price and quantity of each bundle are
            // multiplied and summed, with missing values read as zero.
            val value = bundles.toList().sumOf {
                it.getDouble("price", 0.0) * it.getLong("quantity")
            }
            Bundle().apply {
                putString("currency", PreferenceManager.getInstance().getCurrencyCode())
                putDouble("value", value)
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putString("item_list_name", locationDetail)
                putString("location_detail", locationDetail)
                // The next put replaces this string, because the key is the same.
                putString("items", locationDetail)
                putParcelableArray("items", bundles)
            }.also {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                            .withBundle(it)
                            .build()
                    )
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackAddToCart", e, "Checkout")
        }
    }

    /**
     * Logs the given bundle unchanged as VIEW_CART; the parameter is non-null, so a null from a
     * builder has to be handled before calling.
     */
    fun trackViewCart(bundle: Bundle) {
        try {
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.VIEW_CART)
                        .withBundle(bundle)
                        .build()
                )
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackViewCart", e, "Checkout")
        }
    }

    /**
     * Starts selectItemTracking on the cart coroutine scope and returns at once. A null scope
     * means nothing is launched and onAddToCart is not called from here. Exceptions thrown inside
     * the coroutine go to the scope, not to this catch.
     */
    fun selectItem(
        locationDetail: String,
        middleware: GenericItemsTrackingMiddleware? = null,
        onAddToCart: () -> Unit,
        bundle: Bundle? = null,
        vararg products: Product
    ) {
        try {

            CartUtils.cartCoroutineScope?.launch {

                // The spread copies the vararg products into a new array before handing them to
                // the coroutine.
                selectItemTracking(bundle,
                    locationDetail,
                    arrayOf(*products),
                    middleware,
                    onAddToCart
                )
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("selectItem", e, "Checkout")
        }
    }

    /**
     * Synchronous overload for a single, already built item bundle. It makes no network call,
     * wraps the item into a SELECT_ITEM event whose list id and name are the location, and logs it
     * on the calling thread.
     */
    fun selectItem(
        locationDetail: String,
        middleware: GenericItemsTrackingMiddleware? = null,
        bundle: Bundle
    ) {
        try {
            Timber.d("###tracking select item without pal ")
            val bundles = arrayOf(bundle)
            Bundle().apply {
                putString("item_list_id", locationDetail)
                putString("item_list_name", locationDetail)
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putParcelableArray("items", bundles)
            }.also {
                // The middleware receives the same event bundle and item array before logEvent
                // runs; a null middleware is skipped.
                middleware?.onTracking(it, *bundles)
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                            .withBundle(it)
                            .build()
                    )
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("selectItem", e, "Checkout")
        }
    }

    /**
     * Launches removeFromCartTracking with the vararg array; if the cart scope is null, nothing
     * happens.
     */
    fun removeFromCart(locationDetail: String, vararg product: Product) {
        try {

            CartUtils.cartCoroutineScope?.launch {

                removeFromCartTracking(locationDetail, product)
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("removeFromCart", e, "Checkout")
        }
    }

    /**
     * Launches addToCartTracking with the products and optional middleware; if the cart scope is
     * null, nothing happens.
     */
    fun addToCart(
        locationDetail: String,
        middleware: AddToCartTrackingMiddleware? = null,
        vararg products: Product
    ) {
        try {

            CartUtils.cartCoroutineScope?.launch {

                addToCartTracking(locationDetail, products, middleware)
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("addToCart", e, "Checkout")
        }
    }

    /**
     * Turns products into tracking item bundles, taking cached tracking data where possible and
     * fetching the rest from PALApi. Each bundle is then filled with per-product quantity,
     * variant, index, list name and sponsored flag. Returns null if an exception escapes.
     */
    suspend fun getItemList(
        eventName: String,
        locationDetail: String,
        products: Array<Product>
    ): List<Bundle>? {
        return try {

            // Whether caching is enabled comes from PrepayConfig, resolved through the checkout
            // Koin context on every call.
            val enableCart: Boolean = CheckoutKoinContext.get().get<PrepayConfig>().isEnableItemTrackingCache()

            val unCachePID: MutableList<String> = mutableListOf()
            // Cache hits are kept even when caching is disabled; they are then used only as a
            // fallback for products the fetch does not return.
            val cacheTrackingItems =
                products.mapNotNull { product ->
                    val cacheKey: String? =
                        product.price?.takeIf { it.isNotNullOrBlank() }?.let { price -> "${product.pid}_${price}" }
                    // The cache key exists only for a non-blank price; for example, pid "123" with
                    // price "9.99" gives "123_9.99", while a blank price gives no key and forces a
                    // fetch.
                    val cacheTrackingItem =
                        cacheKey?.takeIf { it.isNotNullOrBlank() }?.let {
                            productTrackingCache[cacheKey]
                        }
                    // A product is fetched when it has no cache entry, or for every product when
                    // caching is disabled.
                    if (cacheTrackingItem == null || !enableCart) {
                        unCachePID.add(product.pid)
                    }
                    Timber.i("CartTracking Service: get cache, cacheKey: $cacheKey, cache: $cacheTrackingItem")
                    cacheTrackingItem
                }

            // When every product hit the cache, no request is made. Otherwise ids go to PALApi as
            // integers, and ids that do not parse are left out of the request.
            val palTrackingItems: List<Bundle> =
                if (unCachePID.isEmpty())
                    cacheTrackingItems.mapNotNull { it.asTrackingItem() }
                else
                    kotlin.runCatching {
                        val listTrackingData: List<ProductTracking> =
                            CheckoutKoinContext.get().get<PALApi>()
                                .getTrackingProducts(
                                    ProductTrackingRequestBody(
                                        unCachePID.mapNotNull { it.toIntOrNull() },
                                        eventName,
                                        locationDetail
                                    )
                                )
                                ?.data
                                ?.productTrackingList.let { list ->
                                    list?.map {
                                        // Finds the first product with the returned id to build
                                        // the cache key from its price; with duplicate pids, only
                                        // the first one's price is used.
                                        val trackProduct =
                                            products.find { product -> product.pid == it.productId }
                                        val cacheKey: String? =
                                            trackProduct?.price.takeIf {
                                                trackProduct != null && it.isNotNullOrBlank()
                                            }?.let { price ->
                                                "${trackProduct?.pid}_${trackProduct?.price}"
                                            }
                                        Timber.i("CartTracking Service: put cache, cacheKey: $cacheKey, cache: $cacheKey")
                                        // A fetched entry is stored only when caching is enabled
                                        // and a non-blank key could be built, so products without
                                        // a price are never cached.
                                        if (enableCart && cacheKey != null && cacheKey.isNotNullOrBlank())
                                            productTrackingCache.put(
                                                cacheKey,
                                                it
                                            )
                                        it
                                    }
                                }
                                ?: listOf()
                        return@runCatching listTrackingData
                    }.getOrElse { e ->
                        Timber.e("product tracking: ${e.message}")
                        // On a failed fetch, trackingData is null and every product falls back to
                        // whatever cached entry it has.
                        null
                    }.let { trackingData ->
                        products.mapNotNull { product ->
                            val trackingItem: ProductTracking? =
                                trackingData?.find { it.productId == product.pid } ?: cacheTrackingItems.find { it.productId == product.pid }
                            // Keeps product order. A fetched entry wins over a cached one, and
                            // products with neither are left out of the result.
                            trackingItem?.asTrackingItem()
                        }
                    }

            // Matches each bundle back to its product by comparing item_category5 with the product
            // id; a bundle with no match keeps its fields unchanged.
            palTrackingItems.onEach { palItem ->
                products.find { it.pid == palItem.getString("item_category5", "") }?.also { product ->
                    palItem.putLong("quantity", product.qty.toLong())
                    palItem.putString(
                        "item_variant",
                        if (product.frequencyId.isNullOrBlank()) "one-time" else "autoship"
                    )
                    // The index is at least 1: a null or 0 becomes 1, and 5 stays 5.
                    palItem.putLong("index", max(1, product.index ?: 1))
                    palItem.putString("item_list_name", locationDetail)
                    palItem.putBoolean("sponsored", product.sponsored == true)
                }
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("getItemList", e, "Checkout")
            null
        }
    }

    /**
     * Logs APPLY_FILTER for the selected BOGO filters with comma-joined keys and values; an empty
     * list logs nothing.
     */
    fun applyBogoFilter(selectedFilters: List<Any>) {
        try {
            selectedFilters.takeIf {

                it.isNotEmpty()
            }?.let {

                // The keys always appear in the fixed order "categoryids" then "brandcodes", each
                // only if at least one filter of that type is selected.
                val filterKeys = listOfNotNull(
                    if (it.any { it: Any -> it is BogoRecCategoryFilter }) "categoryids" else null,
                    if (it.any { it: Any -> it is BogoRecBrandFilter }) "brandcodes" else null
                ).joinToString(",")

                // Values follow the selection order: category ids as text and brand codes
                // lowercased. Brands with a null code and any other types are dropped; for
                // example, a category with id 7 and brand "ABC" give "7,abc".
                val filterValues = it.mapNotNull {
                    when (it) {
                        is BogoRecCategoryFilter -> {
                            "${it.id}"
                        }
                        is BogoRecBrandFilter -> {
                            it.code?.lowercase()
                        }
                        else -> null
                    }
                }.joinToString(",")

                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.APPLY_FILTER)
                        .withBundle(
                            AnalyticsBundleFactory
                                .getApplyFilterEventParams(
                                    filterKeys,
                                    filterValues
                                )
                                .apply { putString("location_detail", LOCATION_DETAIL_BOGO_ADDON) }
                        ).build()
                )
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("applyBogoFilter", e, "Checkout")
        }
    }

    /**
     * Launches trackViewItemListTracking on the cart scope with the product list and optional
     * middleware; a null scope means no tracking, and errors inside the coroutine are not seen by
     * this catch.
     */
    fun trackViewItemList(
        location: String,
        productList: List<Product>,
        middleware: GenericItemsTrackingMiddleware? = null
    ) {
        try {

            CartUtils.cartCoroutineScope?.launch {

                trackViewItemListTracking(location, productList, middleware)
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("trackViewItemList", e, "Checkout")
        }
    }

}
