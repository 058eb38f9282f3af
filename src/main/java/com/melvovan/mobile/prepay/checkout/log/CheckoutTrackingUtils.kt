/*
 * Turns checkout state into analytics bundles and sends them without letting a tracking error
 * reach the checkout screens. Builders such as makeBeginCheckoutParams, getAddShippingInfoParams,
 * getAddPaymentInfoParams and makePurchaseBundle read an OrderReviewModel or PlaceOrderResponse.
 * They add country, currency and flow values from MelvoVanAccountManager and PreferenceManager,
 * and turn line items into item bundles through toBundle and toBundleList. Senders pass the
 * bundles to AnalyticsUtil, to OptimizelyHelper.track for redesign events, or to logSimpleEvent.
 * Every function wraps its body in runCatching and reports failures to handleException under
 * "Checkout", so builders return null instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.log

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.CartService
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.getHomeVariations
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CheckoutUtils
import com.melvovan.mobile.prepay.carticl.model.getSplitShipmentTrackingType
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAllLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.revamp.getPaymentMethod
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Of these constants, only items is read in this file, as the bundle key for the arrays of item
 * bundles.
 */
const val shippingAddress2 = "shipping-address"
const val paymentMethod = "payment-method"
const val unavailableItems = "unavailable-items"
const val giftCard = "gift-card"
const val items = "items"
const val returnToCart = "return-to-cart"
const val customs = "customs"
const val promo = "promo"
const val shippingMethod = "shipping-method"
const val checkoutLanding = "checkout_landing"
const val lockers = "lockers"
const val checkoutLockers = "checkout_lockers"
const val checkoutShippingLocation = "checkout_shipping_location"
const val checkoutPaymentScanCard = "checkout_payment_scan_card"
const val checkoutPaymentWebview = "checkout_payment_webview"
const val checkoutOrderReceipt = "checkout_order_receipt"
const val placement_shipping_method_panel = "select climate control carrier - shipment group panel"
const val placement_heat_sensitive = "select climate control carrier - heat sensitive item label"

/**
 * Sends two events for the products in pidList: a wishlist event through CartService with one cart
 * product per matching line item, then a favourite event whose bundle comes from makeItemsBundle.
 * A line matches when its product.productId is in pidList, so ids that are not in the order are
 * ignored.
 */
fun logAddToWishList(orderReviewResult: OrderReviewModel, pidList: List<Int>) {
    runCatching {
        // tracking failures are ignored
        runCatching {
            val wishListBody = makeWishListBody(orderReviewResult, pidList)
            // CartService is taken from the Koin global container, so Koin must already be
            // started; if it cannot supply one, the call throws and the favourite event below is
            // not reached.
            val cartServices: CartService = GlobalContext.get().get()
            // The wishlist list is sent even when no line matched and it is empty; it is null only
            // when makeWishListBody failed.
            wishListBody?.let { cartServices.logAddToWishlistEvent(it, "order review") }

            makeItemsBundle(pidList, orderReviewResult)?.let { itemBundle ->
                (itemBundle.getParcelableArray(items)?.firstOrNull() as? Bundle)?.let {
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.SIMONDATA_FAVORITE)
                            .withBundle(itemBundle)
                            .build()
                    )
                }
            }
        }
    }.onFailure {
        handleException("logAddToWishList", it, "Checkout")
    }
}

/**
 * Builds the begin checkout bundle that logBeginCheckout, logRedesignBeginCheckout and
 * logBeginCheckoutForRedesignExpress send. On failure, callers either pass the null on or replace
 * it with an empty Bundle.
 */
private fun makeBeginCheckoutParams(orderReviewModel: OrderReviewModel, checkoutFlow: String, shippingCountryCode: String?) = runCatching {
    Bundle().apply {
        putString(
            FirebaseAnalytics.Param.CURRENCY,
            MelvoVanAccountManager.getCurrencyCode()
        )
        putDouble(
            FirebaseAnalytics.Param.VALUE,
            orderReviewModel.rawTotal ?: 0.0
        )
        putString("shipping_destination", shippingCountryCode)
        putString("checkout_flow", checkoutFlow)
        // The split shipment type comes from the shared CartComponents store UI state, not from
        // the model passed in, so it reflects whatever that store holds at call time.
        putString("shipment_delivery_type", CartComponents.store.uiState.getSplitShipmentTrackingType())

        // Counts units, not lines: each restricted line adds its quantity and every other line
        // adds 0. Example: restricted quantity 2, unrestricted 3, restricted 1 gives 3. A
        // restricted line with a null quantity adds 0.
        putLong("unavailable_items", orderReviewModel.getAllLineItems().orEmpty().sumOf { lineItemsItem ->
            lineItemsItem.quantity?.toLong()?.takeIf { lineItemsItem.isRestricted == true } ?: 0L
        })
        // Written as the text "true" or "false"; a null flag becomes "false".
        putString("new_customer", orderReviewModel.isNewCustomer?.toString() ?: "false")
        // Only available lines are listed, and a line counts as autoship when its subscription has
        // a frequencyId. A line that toBundle could not convert leaves a null entry in this array,
        // whereas toBundleList drops such lines.
        putParcelableArray(
            items,
            orderReviewModel.getAvailableLineItems().orEmpty()
                .map { (it.subscription?.frequencyId != null) to it }
                .map { (isAutoShip, item) ->
                    item.toBundle(
                        isAutoShip
                    )
                }
                .toTypedArray()
        )
    }
}.onFailure {
    handleException("makeBeginCheckoutParams", it, "Checkout")
}.getOrNull()


/**
 * Sends BEGIN_CHECKOUT only when a model is given, then calls logRedesignBeginCheckout even for a
 * null model, because that function checks the flow and the model itself.
 */
fun logBeginCheckout(orderReviewModel: OrderReviewModel?, checkoutFlow: String, shippingCountry: String) {
    runCatching {
        orderReviewModel?.let { orderReviewResult ->
            val beginCheckoutParams = makeBeginCheckoutParams(orderReviewResult, checkoutFlow, shippingCountry)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT)
                    .withBundle(
                        beginCheckoutParams
                    )
                    .build()
            )
        }
        // The redesign event reads its flow from MelvoVanAccountManager, not from the checkoutFlow
        // argument, so the two events can carry different checkout_flow values.
        logRedesignBeginCheckout(orderReviewModel, shippingCountry)
    }.onFailure {
        handleException("logBeginCheckout", it, "Checkout")
    }
}

fun logRedesignBeginCheckout(orderReviewModel: OrderReviewModel?, shippingCountry: String) {
    runCatching {
        // The event is tracked only when getCheckoutFlowType, called with "simple checkout",
        // returns exactly that text. The same gate guards the other logRedesign functions, except
        // logRedesignCheckoutNavigation, which calls it with no argument.
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        if (checkoutFlow == "simple checkout" && orderReviewModel != null) {
            val beginCheckoutParams = makeBeginCheckoutParams(orderReviewModel, checkoutFlow, shippingCountry)
            OptimizelyHelper.track(
                eventKey = "begin_checkout_redesign",
                bundle = beginCheckoutParams ?: Bundle()
            )
        }
    }.onFailure {
        handleException("logRedesignBeginCheckout", it, "Checkout")
    }
}

/**
 * Maps each line whose productId is in pidList to a cart product holding the id as text and the
 * quantity; a missing id becomes an empty string and a missing quantity 0. The five middle
 * arguments are passed as null, and the last one is true for lines whose subscription has a
 * frequencyId.
 */
private fun makeWishListBody(orderReviewResult: OrderReviewModel, pidList: List<Int>) = runCatching {
    val anotherList: List<LineItemsItem?> = orderReviewResult.getAllLineItems().orEmpty().filter { lineItemsItem ->
        pidList.contains(lineItemsItem?.product?.productId)
    }

    anotherList.map { orderReviewResultItem ->
        AddToCartRequestBody.Product(
            orderReviewResultItem?.product?.productId?.toString() ?: "",
            orderReviewResultItem?.quantity ?: 0,
            null,
            null,
            null,
            null,
            null,
            orderReviewResultItem?.subscription?.frequencyId != null
        )
    }
}.getOrElse {
    handleException("makeWishListBody", it, "Checkout")
    null
}


/**
 * Builds the favourite-event bundle: one item bundle per line whose productId is in items, wrapped
 * in an outer bundle with country, currency, a VALUE of 0 and a fixed location_detail.
 */
private fun makeItemsBundle(items: List<Int>, orderReviewResult: OrderReviewModel) = runCatching {
    val anotherList: List<LineItemsItem?> = orderReviewResult.getAllLineItems().orEmpty().filter { lineItemsItem ->
        items.contains(lineItemsItem?.product?.productId)
    }


    anotherList.map { orderReviewResultItem ->
        Bundle().apply {
            putString(
                FirebaseAnalytics.Param.ITEM_ID,
                orderReviewResultItem?.product?.partNumber ?: ""
            )
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                orderReviewResultItem?.finalPrice ?: 0.0
            )
            putLong(
                FirebaseAnalytics.Param.QUANTITY,
                orderReviewResultItem?.quantity?.toLong() ?: 0
            )
            putString(
                "item_variant",
                if (orderReviewResultItem?.subscription?.frequencyId != null) {
                    "autoship"
                } else {
                    // Non-autoship lines take their variant from
                    // AnalyticsBundleFactory.ITEM_VARIANT, while toBundle writes "one-time" for
                    // the same case.
                    AnalyticsBundleFactory.ITEM_VARIANT
                }
            )
            putString(
                FirebaseAnalytics.Param.ITEM_BRAND,
                orderReviewResultItem?.product?.brandName ?: ""
            )
            // ITEM_CATEGORY is always empty here, whereas toBundle fills it from the lower-cased
            // primary category name.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
            putString("item_category4", orderReviewResultItem?.product?.brandCode ?: "")
            putString("item_category5", orderReviewResultItem?.product?.productId?.toString() ?: "")
        }
    }.run {
        // The receiver of run is the list of item bundles, which the apply block below reaches as
        // this@run.
        Bundle().apply {
            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
            putString(FirebaseAnalytics.Param.CURRENCY, MelvoVanAccountManager.getCurrencyCode())
            // VALUE is put as an Int here, while the other bundles in this file put it as a
            // Double.
            putInt(FirebaseAnalytics.Param.VALUE, 0)
            putString("location_detail", "checkout all unavailable")

            putParcelableArray(
                "items",
                this@run.toTypedArray()
            )
        }
    }
}.getOrElse {
    handleException("makeItemsBundle", it, "Checkout")
    null
}

/**
 * Sends LINK_CLICK with the given interaction type and a fixed checkout location; a null
 * interactionType is stored as a null value under its key.
 */
fun trackClimateControlShipping(
    interactionType: String?,
) {
    runCatching {
        val bundle = Bundle().apply {
            putString("interaction_type", interactionType)
            putString("location_detail", "checkout")
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.LINK_CLICK)
                .withBundle(
                    bundle
                )
                .build()
        )
    }.onFailure {
        handleException("trackClimateControlShipping", it, "Checkout")
    }
}

/**
 * Builds the ADD_PAYMENT_INFO bundle from the available lines. When applyCheckoutAb is set, it
 * passes the bundle and the shipping country to CheckoutEvents.applyCheckoutAbTestEvent before the
 * event is built from that same bundle. If the builder returns null, the A/B call is skipped and
 * the event gets a null bundle.
 */
fun logPaymentInfoEvent(paymentType: String, orderReviewResult: OrderReviewModel?, applyCheckoutAb: Boolean, shippingCountryCode: String? = "") {
    runCatching {
        val addPaymentInfoParams = getAddPaymentInfoParams(orderReviewResult, paymentType, orderReviewResult?.getAvailableLineItems())
        if (applyCheckoutAb) {
            addPaymentInfoParams?.let { CheckoutEvents.applyCheckoutAbTestEvent(shippingCountryCode, it) }
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_PAYMENT_INFO)
                .withBundle(addPaymentInfoParams)
                .build()
        )
    }.onFailure {
        handleException("logPaymentInfoEvent", it, "Checkout")
    }
}

/**
 * Uses the same bundle and A/B step as logPaymentInfoEvent, but only in the simple checkout flow,
 * and tracks it through Optimizely under add_payment_info_redesign; a null bundle becomes an empty
 * one.
 */
fun logRedesignPaymentInfoEvent(paymentType: String, orderReviewResult: OrderReviewModel?, applyCheckoutAb: Boolean, shippingCountryCode: String? = "") {
    runCatching {
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        if (checkoutFlow == "simple checkout") {
            val addPaymentInfoParams = getAddPaymentInfoParams(orderReviewResult, paymentType, orderReviewResult?.getAvailableLineItems())
            if (applyCheckoutAb) {
                addPaymentInfoParams?.let { CheckoutEvents.applyCheckoutAbTestEvent(shippingCountryCode, it) }
            }
            OptimizelyHelper.track(
                eventKey = "add_payment_info_redesign",
                bundle = addPaymentInfoParams ?: Bundle()
            )
        }
    }.onFailure {
        handleException("logRedesignPaymentInfoEvent", it, "Checkout")
    }
}

fun logShippingInfoEvent(orderReviewResult: OrderReviewModel?, step: String, serviceName: String? = null, applyCheckoutAb: Boolean = false, shippingCountryCode: String? = null) {
    runCatching {
        // The !! turns a null bundle from getAddShippingInfoParams into an exception that the
        // surrounding runCatching hands to handleException, so no event is sent in that case.
        val addShippingInfoParams = getAddShippingInfoParams(orderReviewResult, step, orderReviewResult?.getAvailableLineItems())!!
        // Writes checkout_flow again with a fresh read of the same source that
        // getAddShippingInfoParams already used.
        addShippingInfoParams.putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
        // shipping_tier is the same key as FirebaseAnalytics.Param.SHIPPING_TIER, so this replaces
        // the tier the builder took from the model. A null serviceName turns it into "no shipping
        // available", while the redesign variant keeps the model's tier.
        if (serviceName != null) {
            addShippingInfoParams.putString("shipping_tier", serviceName)
        } else {
            addShippingInfoParams.putString("shipping_tier", "no shipping available")
        }
        if (applyCheckoutAb) {
            CheckoutEvents.applyCheckoutAbTestEvent(shippingCountryCode, addShippingInfoParams)
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(addShippingInfoParams)
                .build()
        )
    }.onFailure {
        handleException("logShippingInfoEvent", it, "Checkout")
    }
}

/**
 * Sends the shipping info bundle through Optimizely only in the simple checkout flow. When
 * serviceName is null, shipping_tier keeps the value from the model's shipping method.
 */
fun logRedesignShippingInfoEvent(orderReviewResult: OrderReviewModel?, step: String, serviceName: String? = null, applyCheckoutAb: Boolean = false, shippingCountryCode: String? = null) {
    runCatching {
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        if (checkoutFlow == "simple checkout") {
            val addShippingInfoParams = getAddShippingInfoParams(orderReviewResult, step, orderReviewResult?.getAvailableLineItems())!!
            addShippingInfoParams.putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
            if (serviceName != null) {
                addShippingInfoParams.putString("shipping_tier", serviceName)
            }
            if (applyCheckoutAb) {
                CheckoutEvents.applyCheckoutAbTestEvent(shippingCountryCode, addShippingInfoParams)
            }
            OptimizelyHelper.track(
                eventKey = "add_shipping_info_redesign",
                bundle = addShippingInfoParams
            )
        }
    }.onFailure {
        handleException("logRedesignShippingInfoEvent", it, "Checkout")
    }
}

/**
 * Sends a named select_shipping_method event. The tier and destination keys are left out entirely
 * when their inputs are null, and country and currency come from PreferenceManager rather than
 * MelvoVanAccountManager.
 */
fun logSelectShippingMethod(serviceName: String?, countryCode: String?) {
    runCatching {
        val bundle = Bundle().apply {
            putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
            serviceName?.let { putString("shipping_tier", it) }
            countryCode?.let { putString("shipping_destination", it) }
            putString("ccl_country", PreferenceManager.getInstance().countryCode)
            putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("select_shipping_method")
                .withBundle(bundle)
                .build()
        )
    }.onFailure {
        handleException("logSelectShippingMethod", it, "Checkout")
    }
}

/**
 * Builds the same bundle as logSelectShippingMethod, but only in the simple checkout flow, and
 * tracks it through Optimizely instead of AnalyticsUtil.
 */
fun logRedesignSelectShippingMethod(serviceName: String?, countryCode: String?) {
    runCatching {
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        if (checkoutFlow == "simple checkout") {
            val bundle = Bundle().apply {
                putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
                serviceName?.let { putString("shipping_tier", it) }
                countryCode?.let { putString("shipping_destination", it) }
                putString("ccl_country", PreferenceManager.getInstance().countryCode)
                putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
            }
            OptimizelyHelper.track(
                eventKey = "select_shipping_method_redesign",
                bundle = bundle
            )
        }
    }.onFailure {
        handleException("logRedesignSelectShippingMethod", it, "Checkout")
    }
}

fun logSelectPickupLocker(countryCode: String?) {
    runCatching {
        val bundle = Bundle().apply {
            putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
            countryCode?.let { putString("shipping_destination", it) }
            putString("ccl_country", PreferenceManager.getInstance().countryCode)
            putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
        }
        // Unlike the shipping method and gift card events, this one passes its bundle and the
        // destination country to applyCheckoutAbTestEvent before logging, with no flag to turn
        // that off.
        CheckoutEvents.applyCheckoutAbTestEvent(countryCode, bundle)
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("select_pickup_locker")
                .withBundle(bundle)
                .build()
        )
    }.onFailure {
        handleException("logSelectPickupLocker", it, "Checkout")
    }
}

/**
 * Same bundle as logSelectPickupLocker, sent through Optimizely in the simple checkout flow and
 * without the A/B call.
 */
fun logRedesignSelectPickupLocker(countryCode: String?) {
    runCatching {
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        if (checkoutFlow == "simple checkout") {
            val bundle = Bundle().apply {
                putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
                countryCode?.let { putString("shipping_destination", it) }
                putString("ccl_country", PreferenceManager.getInstance().countryCode)
                putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
            }
            OptimizelyHelper.track(
                eventKey = "select_pickup_locker_redesign",
                bundle = bundle
            )
        }
    }.onFailure {
        handleException("logRedesignSelectPickupLocker", it, "Checkout")
    }
}

/**
 * Sends add_gift_card with flow, optional destination, country and currency; no gift card details
 * are included.
 */
fun logAddGiftCard(countryCode: String?) {
    runCatching {
        val bundle = Bundle().apply {
            putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
            countryCode?.let { putString("shipping_destination", it) }
            putString("ccl_country", PreferenceManager.getInstance().countryCode)
            putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("add_gift_card")
                .withBundle(bundle)
                .build()
        )
    }.onFailure {
        handleException("logAddGiftCard", it, "Checkout")
    }
}

fun logRedesignAddGiftCard(countryCode: String?) {
    runCatching {
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        if (checkoutFlow == "simple checkout") {
            val bundle = Bundle().apply {
                putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
                countryCode?.let { putString("shipping_destination", it) }
                putString("ccl_country", PreferenceManager.getInstance().countryCode)
                putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
            }
            OptimizelyHelper.track(
                eventKey = "add_gift_card_redesign",
                bundle = bundle
            )
        }
    }.onFailure {
        handleException("logRedesignAddGiftCard", it, "Checkout")
    }
}

/**
 * One flow value fills both navigation_group and checkout_flow. After the standard event, it calls
 * logRedesignCheckoutNavigation, which applies its own flow check.
 */
fun logCheckoutNavigation(path: String) {
    runCatching {
        val group = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        val bundle = Bundle().apply {
            putString("navigation_group", group)
            putString("navigation_path", path)
            putString("checkout_flow", group)
            putString("ccl_country", PreferenceManager.getInstance().countryCode)
            putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_navigation")
                .withBundle(bundle)
                .build()
        )
        logRedesignCheckoutNavigation(path)
    }.onFailure {
        handleException("logCheckoutNavigation", it, "Checkout")
    }
}

fun logRedesignCheckoutNavigation(path: String) {
    runCatching {
        // Unlike the other redesign gates, getCheckoutFlowType is called here without the "simple
        // checkout" argument before the comparison; on a match, navigation_group is fixed to that
        // text.
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType()
        if (checkoutFlow == "simple checkout") {
            val bundle = Bundle().apply {
                putString("navigation_group", "simple checkout")
                putString("navigation_path", path)
                putString("ccl_country", PreferenceManager.getInstance().countryCode)
                putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
            }
            OptimizelyHelper.track(
                eventKey = "checkout_navigation_redesign",
                bundle = bundle
            )
        }
    }.onFailure {
        handleException("logRedesignCheckoutNavigation", it, "Checkout")
    }
}

/**
 * Sends SCREEN_DASH_VIEW with the given screen name and the fixed screen class "checkout".
 */
fun logScreenView(name: String) {
    runCatching {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "checkout")
            putString("ccl_country", PreferenceManager.getInstance().countryCode)
            putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_DASH_VIEW)
                .withBundle(bundle)
                .build()
        )
    }.onFailure {
        handleException("logScreenView", it, "Checkout")
    }
}

fun logRedesignScreenView(name: String) {
    runCatching {
        val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
        if (checkoutFlow == "simple checkout") {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "checkout")
                putString("ccl_country", PreferenceManager.getInstance().countryCode)
                putString(FirebaseAnalytics.Param.CURRENCY, PreferenceManager.getInstance().currencyCode)
            }
            OptimizelyHelper.track(
                eventKey = "screen_view_redesign",
                bundle = bundle
            )
        }
    }.onFailure {
        handleException("logRedesignScreenView", it, "Checkout")
    }
}

/**
 * Sends a logNewRelicEvent event named by the caller with the numeric bind result; failure_reason
 * is added only when a failure text is given. Errors from the send are logged to Timber at debug
 * level.
 */
fun logBindPaymentAccountResult(name: String, result: Int, failure: String? = null) {
    runCatching {
        kotlin.runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(name).withBundle(
                    Bundle().apply {
                        putInt("bind_result", result)
                        failure?.let { putString("failure_reason", it) }
                    }
                ).build()
            )
        }.onFailure {
            Timber.d("Failure For Track")
        }
    }.onFailure {
        handleException("logBindPaymentAccountResult", it, "Checkout")
    }
}

/**
 * Converts lines to an array of item bundles, dropping null entries and any line whose toBundle
 * returned null. Example: [A, null, B with a subscription frequencyId] gives two bundles, A as
 * one-time and B as autoship. On failure it returns null, and callers put that null straight under
 * the items key.
 */
fun List<LineItemsItem?>.toBundleList() = runCatching {
    this
        .mapNotNull { orderReviewResultItem ->
            orderReviewResultItem?.let { it to (it.subscription?.frequencyId != null) }
        }
        .mapNotNull { (orderReviewResultItem, isAutoShip) ->
            orderReviewResultItem.toBundle(isAutoShip)
        }
        .toTypedArray()
}.getOrElse {
    handleException("toBundleList", it, "Checkout")
    null
}

/**
 * Builds one item bundle from a line item; a failure gives null, which toBundleList skips.
 */
fun LineItemsItem.toBundle(isAutoShip: Boolean) = runCatching {
    Bundle().apply {
        putString(
            FirebaseAnalytics.Param.ITEM_ID,
            product?.partNumber?.removeDash() ?: ""
        )
        putString(
            FirebaseAnalytics.Param.ITEM_CATEGORY,
            product?.level1PrimaryCategory?.categoryName?.lowercase()
        )
        // item_group_id is written only when the product has a groupId, while the other nullable
        // fields are written even when null.
        product?.groupId?.let {
            putString(
                "item_group_id",
                it.toString()
            )
        }
        putString(
            "item_category4",
            product?.brandCode
        )
        putString(
            "item_category5",
            product?.productId.toString()
        )
        putString(
            "item_variant",
            if (isAutoShip) {
                "autoship"
            } else {
                "one-time"
            }
        )
        putString(
            FirebaseAnalytics.Param.ITEM_BRAND,
            product?.brandName

        )
        putDouble(
            FirebaseAnalytics.Param.PRICE,
            finalPrice ?: 0.0
        )
        putLong(
            FirebaseAnalytics.Param.QUANTITY,
            quantity?.toLong() ?: 0
        )
    }
}.getOrElse {
    handleException("toBundle", it, "Checkout")
    null
}

/**
 * Builds the bundle that both shipping info senders use. VALUE comes from total through
 * getDoublePrice, falling back to 0.0. shipping_destination falls back to "US" when the model or
 * its address has no country, and customer_id holds the session ID.
 */
private fun getAddShippingInfoParams(order: OrderReviewModel?, label: String, list: List<LineItemsItem?>? = emptyList()) = runCatching {
    val preferenceManager = PreferenceManager.getInstance()
    Bundle().apply {
        putString("ccl_country", preferenceManager.countryCode)
        putString(FirebaseAnalytics.Param.CURRENCY, preferenceManager.currencyCode)
        putDouble(FirebaseAnalytics.Param.VALUE, order?.total?.getDoublePrice() ?: 0.0)
        putString(FirebaseAnalytics.Param.SHIPPING_TIER, order?.shippingMethod?.serviceName)
        putString("shipping_destination", order?.shippingAddress?.countryCode ?: "US")
        putString("customer_id", MelvoVanAccountManager.getSessionID())
        putString("label", label)
        putString(FirebaseAnalytics.Param.SCREEN_NAME, "s_checkout")
        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
        // A null list leaves a null array under items, and an empty list gives an empty array.
        putParcelableArray(items, list?.toBundleList())
    }
}.getOrElse {
    handleException("getAddShippingInfoParams", it, "Checkout")
    null
}


/**
 * Has the same shape as getAddShippingInfoParams, but carries payment_type instead of a shipping
 * tier and always labels the step "step 4".
 */
fun getAddPaymentInfoParams(order: OrderReviewModel?, paymentType: String? = "", list: List<LineItemsItem?>? = emptyList()) = runCatching {
    val preferenceManager = PreferenceManager.getInstance()
    Bundle().apply {
        putString("ccl_country", preferenceManager.countryCode)
        putString(FirebaseAnalytics.Param.CURRENCY, preferenceManager.currencyCode)
        putDouble(FirebaseAnalytics.Param.VALUE, order?.total?.getDoublePrice() ?: 0.0)
        putString(
            "shipping_destination",
            order?.shippingAddress?.countryCode ?: "US"
        )
        putString("payment_type", paymentType)
        putString("customer_id", MelvoVanAccountManager.getSessionID())
        putString("label", "step 4")
        putString(FirebaseAnalytics.Param.SCREEN_NAME, "s_checkout")
        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
        putParcelableArray(items, list?.toBundleList())
    }
}.getOrElse {
    handleException("getAddPaymentInfoParams", it, "Checkout")
    null
}

/**
 * Sends a check_cart_address event through logNewRelicEvent, recording only the caller's location
 * text.
 */
fun trackCartAddressUsage(location: String) {
    runCatching {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("check_cart_address")
                .withBundle(Bundle().apply { putString("call_location", location) })
                .build()
        )
    }.onFailure {
        handleException("trackCartAddressUsage", it, "Checkout")
    }
}

/**
 * Builds the purchase bundle from the placed order's totals, sending each missing amount as 0.0
 * and each missing text as an empty string. The review model adds the split shipment type and,
 * when given, the available items. Without a model, shipment_delivery_type is null and the items
 * key is absent.
 */
fun makePurchaseBundle(orderResponse: PlaceOrderResponse, orderReviewResult: OrderReviewModel?) = runCatching {
    val orderNumber = orderResponse.orderNumber
    val newCustomer = orderResponse.isNewCustomer

    Bundle().apply {

        putString("transaction_id", orderNumber.orEmpty())
        putString(FirebaseAnalytics.Param.CURRENCY, MelvoVanAccountManager.getCurrencyCode())
        putDouble("subtotal", orderResponse.adjustedSubTotalInDecimal ?: 0.0)
        putDouble(FirebaseAnalytics.Param.VALUE, orderResponse.grandTotal ?: 0.0)
        putDouble(FirebaseAnalytics.Param.TAX, orderResponse.taxTotal ?: 0.0)
        putDouble(FirebaseAnalytics.Param.SHIPPING, orderResponse.shippingTotalInDecimal ?: 0.0)
        putDouble("gift_card", orderResponse.appliedGiftCardAmount ?: 0.0)
        putDouble("rewards_credit", orderResponse.paidRewardTotal ?: 0.0)
        putDouble("store_credit", orderResponse.storeCreditApplied ?: 0.0)
        // Written as the text "true" or "false", with null becoming "false", matching
        // makeBeginCheckoutParams.
        putString("new_customer", newCustomer?.toString() ?: "false")

        putString("billing_country", orderResponse.billingAddress?.countryCode.orEmpty())
        putString("shipping_destination", orderResponse.shippingAddress?.countryCode.orEmpty())

        putString("payment_type", orderResponse.accountType.orEmpty())
        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
        putString("ccl_country", MelvoVanAccountManager.getCountryCode())

        // The split shipment type comes from the model's shipments here, whereas
        // makeBeginCheckoutParams reads it from the CartComponents store.
        putString("shipment_delivery_type", orderReviewResult?.shipments?.getSplitShipmentTrackingType())

        putString("ABVariation", getHomeVariations())

        if (orderReviewResult != null) {
            putParcelableArray(
                items,
                orderReviewResult.getAvailableLineItems()?.toBundleList()
            )
        }
    }
}.getOrElse {
    handleException("makePurchaseBundle", it, "Checkout")
    null
}

/**
 * Builds the first-purchase bundle with the order number, the USD total, the local grand total and
 * the destination; missing values become empty strings or 0.0.
 */
fun makeFirstPurchaseBundle(orderNumber: String?, orderResponse: PlaceOrderResponse) = runCatching {
    Bundle().apply {
        putString("order_number", orderNumber ?: "")
        putDouble("usd_value", orderResponse.orderTotalInUsd ?: 0.0)
        putString(FirebaseAnalytics.Param.CURRENCY, MelvoVanAccountManager.getCurrencyCode() ?: "")
        putDouble(FirebaseAnalytics.Param.VALUE, orderResponse.grandTotal ?: 0.0)
        putString("shipping_destination", orderResponse.shippingAddress?.countryCode ?: "")
    }
}.getOrElse {
    handleException("makeFirstPurchaseBundle", it, "Checkout")
    null
}

/**
 * Sends the purchase and first-purchase bundles held by PaymentPreOrderTransfer and clears each
 * after sending, so a repeated call does not send it again. When nothing is stored, the call does
 * nothing.
 */
fun logPaymentPreOrder() {
    runCatching {
        val purchaseBundle = PaymentPreOrderTransfer.getPurchaseBundle()
        if (purchaseBundle != null) {
            logSimpleEvent(
                type = AnalyticsEvent.EventType.PURCHASE,
                bundle = purchaseBundle
            )
            // The bundle is cleared only after logSimpleEvent returns. If the send throws, the
            // bundle stays stored and the first-purchase step is skipped for this call.
            PaymentPreOrderTransfer.setPurchaseBundle(null)
            // Runs only after a purchase bundle was sent; the ProductService comes from the Koin
            // global container.
            val productService: ProductService = GlobalContext.get().get()
            productService.removePartnerizeId()
        }

        val firstPurchaseBundle = PaymentPreOrderTransfer.getFirstPurchaseBundle()
        if (firstPurchaseBundle != null) {
            logSimpleEvent(
                type = AnalyticsEvent.EventType.FIRST_PURCHASE,
                bundle = firstPurchaseBundle
            )
            PaymentPreOrderTransfer.setFirstPurchaseBundle(null)
        }
    }.onFailure {
        handleException("logPaymentPreOrder", it, "Checkout")
    }
}

/**
 * Builds a checkout_purchase bundle from the review model, the placed order response it and the
 * selected Order. It then asks productService for the preload hit rate of the ordered products and
 * sends the event from that callback. It returns the Bundle at once, possibly before the callback
 * has filled it.
 */
fun logPlaceOrderProduct(
    context: Context,
    productService: ProductService,
    orderReviewModel: OrderReviewModel?,
    it: PlaceOrderResponse,
    order: Order,
    externalAffiliate: String,
    saTransactionShowControl: Boolean
) = runCatching {
    Bundle().apply {
        putString("flow", MelvoVanAccountManager.getCheckoutFlowType().orEmpty())
        putString("shipping_country", orderReviewModel?.shippingAddress?.countryCode)
        putString("shipping_carrier", orderReviewModel?.shippingMethod?.serviceName)
        putString("payment_method", order.selectedPaymentType.paymentType)
        putBoolean("isASOrder", orderReviewModel?.subscribable == true)
        // Counts entries in unavailableItems, whereas makeBeginCheckoutParams sums the quantities
        // of restricted lines.
        putInt("unavailable_items", orderReviewModel?.unavailableItems?.size ?: 0)
        putString("shipping_carrier_type", it.shippingMethod?.serviceType)
        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
        putString("device_country", LocaleUtil.getSystemLanguageAndCountry(context)?.second)
        putString("transaction_id", it.orderNumber)
        // new_customer is a Boolean here and is left out when the response has no value, unlike
        // the text form in makePurchaseBundle.
        it.isNewCustomer?.let { newCustomer ->
            putBoolean("new_customer", newCustomer)
        }
        // Seconds elapsed since CheckoutUtils.beginCheckoutTimestamp. Example: 95,500 ms elapsed
        // gives 95.5. The timestamp has to be set when checkout begins for this to measure the
        // checkout.
        putDouble("duration", (System.currentTimeMillis() - CheckoutUtils.beginCheckoutTimestamp) / 1000.0)
        putString("initial_flow", CheckoutUtils.initialFlow)
        putBoolean("isAutoPopulatePayment", order.isAutoPopulatePayment == true)
        putString("host", PreferenceManager.getInstance().checkoutWebDomain)
        putString(FirebaseAnalytics.Param.CURRENCY, MelvoVanAccountManager.getCurrencyCode())
        putDouble(FirebaseAnalytics.Param.VALUE, it.grandTotal ?: 0.0)
        putBoolean("isTransactionFeeWarningDisplay", saTransactionShowControl)
        putString("notify_promo_experiment_key", "implicit")
        putString("notify_promo_not_applied_experiment_key", "disabled")
        putString("externalAffiliate", externalAffiliate)
        Timber.i("gotoNativeCheckout: duration = ${getDouble("duration")}, redesign_group=${OrderReviewActivity.redesignGroup}")

        // Product IDs come from each available line's pid text, and entries that are not valid
        // integers are dropped. Example: pids "123", "abc" and null give [123].
        val productIds = orderReviewModel?.let { it.getAvailableLineItems() }
            ?.mapNotNull {
                it.product?.pid?.toIntOrNull()
            }
            ?: emptyList()
        // the purchase event is sent once the preload hit rate is known
        productService.getPreloadHitRateForProducts(productIds) {
            runCatching {
                // Inside this lambda, it is the hit-rate Bundle from the service, and this is the
                // outer checkout bundle, which takes those values before it is sent.
                putAll(it)
                // redesign_group is read again at callback time, so it holds
                // OrderReviewActivity.redesignGroup as of when the rate arrives, not when the
                // bundle was started.
                putString("redesign_group", OrderReviewActivity.redesignGroup)
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("checkout_purchase").withBundle(this).build())
            }.onFailure { t ->
                handleException("logPlaceOrderProduct\$lambda\$2", t, "Checkout")
            }
        }
    }
}.getOrElse {
    handleException("logPlaceOrderProduct", it, "Checkout")
    null
}

/**
 * Sends a populate_payment event through logNewRelicEvent. isSuccess is true exactly when error is
 * null, and errorInfo and last_purchase_creditcard_id are added only when given. The last
 * purchase's country and payment method come from lastPurchaseResponse when present.
 */
fun reportAutoPopulate(
    error: String? = null,
    shippingCountryCode: String? = null,
    lastPurchaseResponse: LastPurchaseResponse?,
    populateLastPurchaseCreditCardId: String? = null
) {
    runCatching {
        kotlin.runCatching {
            val event = AnalyticsEvent.Builder().asName("populate_payment")
                .withBundle(Bundle().apply {
                    putBoolean("isSuccess", error == null)
                    error?.let {
                        putString("errorInfo", it)
                    }
                    putString("last_purchase_country_code", lastPurchaseResponse?.countryCode)
                    putString(
                        "last_purchase_payment_method",
                        lastPurchaseResponse?.getPaymentMethod()
                    )
                    putString("address_country_code", shippingCountryCode)
                    putString("currency_code", MelvoVanAccountManager.getCurrencyCode())
                    populateLastPurchaseCreditCardId?.let {
                        putString("last_purchase_creditcard_id", it)
                    }
                    putString("redesign_group", OrderReviewActivity.redesignGroup)
                })
                .build()

            AnalyticsUtil.getInstance().logNewRelicEvent(event)
        }
    }.onFailure {
        handleException("reportAutoPopulate", it, "Checkout")
    }
}

/**
 * Sends popup_click with the caller's action under the fixed simple checkout category and express
 * label.
 */
fun reportPaypalPopupClick(action: String) {
    runCatching {
        val bundle = Bundle().apply {
            putString("category", "simple checkout")
            putString("action", action)
            putString("label", "express checkout paypal")
        }
        val event = AnalyticsEvent.Builder().asName("popup_click").withBundle(bundle).build()
        AnalyticsUtil.getInstance().logEvent(event)
    }.onFailure {
        handleException("reportPaypalPopupClick", it, "Checkout")
    }
}

/**
 * Uses the event name checkout_navigation but with category, action and label keys, a different
 * shape from the navigation_group and navigation_path keys that logCheckoutNavigation sends under
 * the same name.
 */
fun reportPayPalNavigation() {
    runCatching {
        val bundle = Bundle().apply {
            putString("category", "simple checkout")
            putString("action", "payment method")
            putString("label", "express checkout paypal")
        }
        val event = AnalyticsEvent.Builder().asName("checkout_navigation").withBundle(bundle).build()
        AnalyticsUtil.getInstance().logEvent(event)
    }.onFailure {
        handleException("reportPayPalNavigation", it, "Checkout")
    }
}

/**
 * Same as reportPayPalNavigation except for the label.
 */
fun reportGooglePayNavigation() {
    runCatching {
        val bundle = Bundle().apply {
            putString("category", "simple checkout")
            putString("action", "payment method")
            putString("label", "express checkout google pay")
        }
        val event = AnalyticsEvent.Builder().asName("checkout_navigation").withBundle(bundle).build()
        AnalyticsUtil.getInstance().logEvent(event)
    }.onFailure {
        handleException("reportGooglePayNavigation", it, "Checkout")
    }
}

/**
 * Same as reportPaypalPopupClick except for the label.
 */
fun reportGooglePayPopupClick(action: String) {
    runCatching {
        val bundle = Bundle().apply {
            putString("category", "simple checkout")
            putString("action", action)
            putString("label", "express checkout google pay")
        }
        val event = AnalyticsEvent.Builder().asName("popup_click").withBundle(bundle).build()
        AnalyticsUtil.getInstance().logEvent(event)
    }.onFailure {
        handleException("reportGooglePayPopupClick", it, "Checkout")
    }
}

/**
 * Sends E_EXPRESS_CHECKOUT_EXIT with the express method name and a fixed redirect location;
 * reportPayPalExit differs only in the name.
 */
fun reportGooglePayExit() {
    runCatching {
        val bundle = Bundle().apply {
            putString("name", "Express_GooglePay")
            putString("location", "redirect")
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                .withBundle(bundle)
                .build()
        )
    }.onFailure {
        handleException("reportGooglePayExit", it, "Checkout")
    }
}

fun reportPayPalExit() {
    runCatching {
        val bundle = Bundle().apply {
            putString("name", "Express_PayPal")
            putString("location", "redirect")
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                .withBundle(bundle)
                .build()
        )
    }.onFailure {
        handleException("reportPayPalExit", it, "Checkout")
    }
}

/**
 * Tracks the caller's bundle as purchase_express_redesign with no flow check, unlike the
 * logRedesign functions.
 */
fun logPurchaseForRedesignExpress(bundle: Bundle) {
    runCatching {
        runCatching {
            OptimizelyHelper.track(
                eventKey = "purchase_express_redesign",
                bundle = bundle
            )
        }
    }.onFailure {
        handleException("logPurchaseForRedesignExpress", it, "Checkout")
    }
}

/**
 * Defaults to an empty bundle, so callers without parameters can still track the event.
 */
fun logPlaceOrderForRedesignExpress(bundle: Bundle = Bundle()) {
    runCatching {
        runCatching {
            OptimizelyHelper.track(
                eventKey = "place_order_express_redesign",
                bundle = bundle
            )
        }
    }.onFailure {
        handleException("logPlaceOrderForRedesignExpress", it, "Checkout")
    }
}

/**
 * Builds begin checkout params with the flow given by the caller and tracks them with no flow
 * gate; a null model leads to no event.
 */
fun logBeginCheckoutForRedesignExpress(orderReviewModel: OrderReviewModel?, shippingCountry: String, checkoutFlow: String) {
    runCatching {
        runCatching {
            if (orderReviewModel != null) {
                val beginCheckoutParams = makeBeginCheckoutParams(orderReviewModel, checkoutFlow, shippingCountry)
                OptimizelyHelper.track(
                    eventKey = "begin_checkout_express_redesign",
                    bundle = beginCheckoutParams ?: Bundle()
                )
            }
        }
    }.onFailure {
        handleException("logBeginCheckoutForRedesignExpress", it, "Checkout")
    }
}

/**
 * Tracks the Optimizely event without parameters, then sends the standard ADD_SHIPPING_INFO event
 * through logShippingInfoEvent with an empty step label and no A/B call. With a null model, null
 * is passed on, so shipping_destination falls back to "US" instead of shippingCountryCode.
 */
fun logAddShippingInfoForRedesignExpress(shippingCountryCode: String, orderReviewModel: OrderReviewModel?) {
    runCatching {
        runCatching {
            OptimizelyHelper.track(
                eventKey = "add_shipping_info_express_redesign",
            )
            // the shipping address is replaced by one carrying only the selected country
            logShippingInfoEvent(orderReviewModel?.copy(shippingAddress = ShippingAddress(countryCode = shippingCountryCode)), "", orderReviewModel?.shippingMethod?.serviceName, false, shippingCountryCode)
        }
    }.onFailure {
        handleException("logAddShippingInfoForRedesignExpress", it, "Checkout")
    }
}

/**
 * Tracks the event without parameters or a flow check.
 */
fun logSelectShippingMethodForRedesignExpress() {
    runCatching {
        runCatching {
            OptimizelyHelper.track(
                eventKey = "select_shipping_method_express_redesign",
            )
        }
    }.onFailure {
        handleException("logSelectShippingMethodForRedesignExpress", it, "Checkout")
    }
}

/**
 * Tracks the event without parameters or a flow check.
 */
fun logOtherPaymentClickForRedesignExpress() {
    runCatching {
        runCatching {
            OptimizelyHelper.track(
                eventKey = "other_payment_click_redesign",
            )
        }
    }.onFailure {
        handleException("logOtherPaymentClickForRedesignExpress", it, "Checkout")
    }
}

/**
 * Sends a pop_address event through logNewRelicEvent that carries only the given failure reason.
 */
fun logPopAddress(reason: String) {
    runCatching {
        runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("pop_address")
                    .withBundle(
                        Bundle().apply {
                            putString("failure_reason", reason)
                        }
                    )
                    .build()
            )
        }
    }.onFailure {
        handleException("logPopAddress", it, "Checkout")
    }
}
