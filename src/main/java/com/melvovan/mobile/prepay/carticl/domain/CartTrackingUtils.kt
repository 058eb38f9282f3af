/*
 * Builds and sends the cart's analytics events. A singleton of tracking calls fills Android
 * Bundles and passes them to AnalyticsUtil's logEvent, logNewRelicEvent or logOptimizelyEvent, and
 * extension functions turn each product model into a per-item Bundle keyed by
 * FirebaseAnalytics.Param names. The view-cart and cart-params builders call the getItemParam
 * extensions to fill their items arrays. getItemList merges a process-wide LRU cache of product
 * tracking data with a PALApi request. Page duration needs trackCartStartPage to run before
 * trackCartEndPage, because both use the startCartPage timestamp.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import android.util.LruCache
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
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
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.prepay.api.response.ProductCarouselModel
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.WishlistRecommendationItem
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

object CartTrackingUtils {
    const val CART_SHIPMENT_LOG_KEY = "CartSplitShipmentDataSource"
    /**
     * INSPIRED_BY_YOUR_LOCATION and RECOMMENDATIONS_AB_INSPIRED_BY_YOUR_CART hold the same text,
     * as do TIME_LIMITED_LOCATION and RECOMMENDATIONS_AB_TIME_LIMITED_OFFER, so a receiver
     * comparing only the string cannot tell which constant a caller used.
     */
    const val INSPIRED_BY_YOUR_LOCATION = "inspired by your cart"
    const val LOCATION_DETAIL_BOGO_ADDON = "cart bogo add-on"
    /**
     * Default label for cart items: getCartParams uses it when no label is given, and both
     * getViewCartParams overloads use it as every item's list name.
     */
    const val LOCATION_DETAIL_CART = "cart item"
    const val LOCATION_DETAIL_SHOP_ELIGIBLE_ITEMS = "cart shop eligible items"
    const val LOCATION_MORE_PROPERTIES = "cart adjust item properties"
    const val LOCATION_UNAVAILABLE_MORE_OPTIONS = "cart oos more options"
    const val PARAM_CURATED = "curated"
    const val RECOMMENDATIONS_AB_INSPIRED_BY_YOUR_CART = "inspired by your cart"
    const val RECOMMENDATIONS_AB_TIME_LIMITED_OFFER = "time-limited offer"
    const val TIME_LIMITED_LOCATION = "time-limited offer"

    /**
     * Epoch milliseconds of the last cart page start, where 0 means no start is pending.
     * trackCartStartPage sets it, and trackCartEndPage reads it and then clears it, so an end
     * without a matching start logs nothing.
     */
    private var startCartPage = 0L

    /**
     * The plain LruCache measures size with the default sizeOf of 1 per entry, so this limit
     * counts entries (about four million), not bytes. Keys are "pid_price", built in getItemList.
     */
    private val productTrackingCache = LruCache<String, ProductTracking>(4 * 1024 * 1024)

    /**
     * Must run when the cart page is shown; a later call before the page ends overwrites the
     * earlier start time.
     */
    @HandleException(title = "Checkout") fun trackCartStartPage() {
        startCartPage = System.currentTimeMillis()
    }

    /**
     * Reports one "update" tap on the adjust-properties panel under two event names: a New Relic
     * name that carries the panel context and a shorter Optimizely name.
     */
    @HandleException(title = "Checkout")
    fun trackMorePropertiesUpdate() {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("update_item_properties_update").build()
        )
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("update_click").build()
        )
    }

    /**
     * Logs only to New Relic; no Optimizely event is logged for opening the properties panel.
     */
    @HandleException(title = "Checkout")
    fun trackMorePropertiesClick() {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("update_item_properties_click").build()
        )
    }

    /**
     * The Optimizely and New Relic events again use different names for the same view-details tap.
     */
    @HandleException(title = "Checkout")
    fun trackMorePropertiesViewDetail() {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("view_details_click").build()
        )
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("update_item_properties_details").build()
        )
    }

    /**
     * Optimizely-only click event with no payload.
     */
    @HandleException(title = "Checkout")
    fun trackProductWithPropertiesClick() {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("product_card_click").build()
        )
    }

    /**
     * Logged through logEvent, so it goes to the general analytics pipeline rather than New Relic
     * or Optimizely alone.
     */
    @HandleException(title = "Checkout")
    fun trackShippingMethodChanged(serviceName: String) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName("cart_change_shipping")
                .withBundle(
                    Bundle().apply {
                        // Destination comes from the shared shipping region and may be null when
                        // none is set; it can differ from ccl_country, which is the account's
                        // country.
                        putString(
                            "shipping_destination",
                            SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
                        )
                        putString("shipping_tier", serviceName);
                        putString("interaction_type", "tier");
                        // Account country, unlike shipping_destination above, which follows the
                        // chosen shipping region.
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                    }
                ).build()
        )
    }

    /**
     * Logs two duration events and clears the start time. Any exception inside is caught and
     * logged at debug level, so the annotation's handler does not see failures from this block.
     */
    @HandleException(title = "Checkout")
    fun trackCartEndPage() {
        runCatching {
            // Skips both events when no start was recorded, for example on a second end call after
            // the time was already cleared.
            if (startCartPage != 0L) {
                // Whole seconds with a fraction: a start at 1,000,000 ms and an end at 1,012,500
                // ms gives 12.5.
                val pageTimeInSeconds = (System.currentTimeMillis() - startCartPage) / 1000.0
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName("page_stay_on")
                        .withBundle(Bundle().apply {
                            putString("page_name", "cart")
                            // The account country may be null; it is sent as the literal text
                            // "null" here so the key is always present.
                            putString(
                                "ccl_country",
                                MelvoVanAccountManager.getCountryCode() ?: "null"
                            )
                            putString("group", "on")
                            putDouble("page_duration", pageTimeInSeconds)
                            // The same duration again as a float under "value", next to the double
                            // in page_duration.
                            putFloat("value", pageTimeInSeconds.toFloat())
                        }).build()
                )

                // Second event with the same duration, tagged with the Optimizely variation for
                // the cart products group flag.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName("cart_page_duration")
                        .withBundle(Bundle().apply {
                            putDouble("duration", pageTimeInSeconds)
                            putString(
                                "variationKey",
                                getVariationKey("android_enable_cart_products_group")
                            )
                        })
                        .build()
                )
            }
            // Clears the start even when nothing was logged, so each recorded start yields at most
            // one pair of events.
            startCartPage = 0L
        }.onFailure {
            // Failures are only logged at debug level; the start time may not be reset if the
            // exception came before the line above.
            Timber.d("Failure For Track Page Duration")
        }
    }

    /**
     * Logs one New Relic event per qualifying available line item; unavailable items are never
     * examined.
     */
    @HandleException(title = "Checkout") fun trackItemSkipNextDelivery(cartViewState: CartViewState) {
        val availableLineItems = cartViewState.availableLineItems

        availableLineItems.forEach {
            // Only items that already hold a subscription id but are not subscribable are
            // reported.
            if (!it.subscribable && it.subscriptionId != null) {
                // isToggleOn maps to "Skip"; any other toggle state is reported as "Not Skip".
                val isSkipped = if (it.isToggleOn) "Skip" else "Not Skip"
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("item_skip_delivery").withBundle(
                            Bundle().also { bundle ->
                                bundle.putString("skip_status", isSkipped)
                                bundle.putString(
                                    "shipping_country",
                                    cartViewState.shippingRegionalInfo.countryCode
                                )
                                bundle.putString("product_id", it.pid)
                                bundle.putString(
                                    "subscription_id", it.subscriptionId
                                )
                                // isOneTime decides the variant here, unlike getItemParam, which
                                // derives it from frequencyId.
                                bundle.putString(
                                    "variant",
                                    if (it.isOneTime) "one-time" else "autoship"
                                )
                            }
                        ).build()
                    )
            }
        }
    }


    /**
     * Builds the view-cart payload from a CartV3 response. Counts and error codes cover both
     * available and unavailable items, but the items array lists only items from shipments.
     */
    @HandleException(title = "Checkout") fun getViewCartParams(cartV3: CartV3): Bundle? {
        val pm = PreferenceManager.getInstance()
        // A null unavailable list counts as empty, so unavailable_items becomes 0.
        val unavailableItems = cartV3.unavailableLineItems ?: emptyList()
        // Flattens every shipment's line items into one list, keeping shipment order; null when
        // the cart has no shipments list.
        val availableItems =
            cartV3.shipments?.flatMap { it.lineItems ?: emptyList() }
        // listOfNotNull drops the available list when shipments is null, so error collection still
        // runs over unavailable items alone.
        val itemList =
            listOfNotNull(availableItems, unavailableItems).flatMap { it }
        // Items whose lineItemErrors is null add nothing. Each remaining item adds its list of
        // codes, flattened below into one comma-joined string.
        val itemErrorList = itemList.mapNotNull { it.lineItemErrors?.map { it.errorCode } }

        return Bundle().apply {
            // Shadows the list of the same name with its size; from here on inside apply,
            // unavailableItems is an Int.
            val unavailableItems = unavailableItems.size
            // Comma-joined codes, or null when the cart has no error list; the put below turns
            // null into an empty string.
            val cartErrors = cartV3.cartErrors?.map { it.errorCode }?.joinToString(",")
            val itemErrors = itemErrorList.flatten().joinToString(",")

            // A null shipments list counts as zero shipments, which yields an empty delivery type.
            val shipmentsCount = cartV3.shipments?.size ?: 0
            // Two or more shipments give "split". Exactly one gives "express" when its isExpress
            // is true and "global" otherwise, including when isExpress is null. Zero gives "".
            val shipmentDeliveryType = when {
                shipmentsCount > 1 -> "split"
                shipmentsCount == 1 -> {
                    val firstShipment = cartV3.shipments?.firstOrNull()
                    if (firstShipment?.isExpress == true) {
                        "express"
                    } else {
                        "global"
                    }
                }
                else -> ""
            }

            // Country and currency are read from PreferenceManager, not from the cart response.
            putString("ccl_country", pm.countryCode)
            putString("currency", pm.currencyCode)
            putDouble(
                "value", cartV3.orderTotalAmount ?: 0.0
            )
            // Stored as a Long to match the other count parameters sent in these bundles.
            putLong("unavailable_items", unavailableItems.toLong())
            putString("cart_errors", cartErrors ?: "")
            putString("item_errors", itemErrors)
            putString("shipment_delivery_type", shipmentDeliveryType)

            // Index is each item's position in the flattened shipment list, starting at 0. A
            // getItemParam failure leaves a null element in the array, and a null shipments list
            // puts a null array under "items".
            putParcelableArray(
                "items", availableItems?.mapIndexed { index, item ->
                    item.getItemParam(index, LOCATION_DETAIL_CART)
                }?.toTypedArray()
            )
        }
    }

    /**
     * Overload for the older Cart.CartModel. Here the items array covers the whole product list,
     * unavailable entries included, and a variation key is also attached.
     */
    @HandleException(title = "Checkout")
    fun getViewCartParams(cart: Cart.CartModel): Bundle? {
        val itemList = cart.prodList
        val cartErrorList = cart.cartErrors
        val pm = PreferenceManager.getInstance()
        // Null entries and entries with a null flag count as available, so they do not add to this
        // count.
        val unavailableItems = itemList?.filter {it?.isInUnavailableGroup ?: false}?.size ?: 0
        // Null when the cart has no error list; the put below turns that into an empty string.
        val cartErrors = cartErrorList?.map {it.errorCode}?.joinToString(",")
        // Null products and products without errors give an empty list, so only real codes join
        // into the string. Null codes inside a list would appear as "null".
        val itemErrors = itemList?.mapNotNull {it?.lineItemErrors?.map { it?.errorCode } ?: emptyList()
        }?.flatten()?.joinToString(",")

        return Bundle().apply {
            putString("ccl_country", pm.countryCode)
            putString("currency", pm.currencyCode)
            putDouble(
                "value", cart.orderTotalAmount ?: 0.0
            )
            putLong("unavailable_items", unavailableItems.toLong())
            putString("cart_errors", cartErrors ?: "")
            putString("item_errors", itemErrors ?: "")
            // Null product entries stay null in the array. A missing product list yields an empty
            // array rather than a null one.
            putParcelableArray(
                "items", itemList?.mapIndexed { index, it ->
                    it?.getItemParam(index, LOCATION_DETAIL_CART)
                }?.toTypedArray() ?: emptyArray<Bundle?>()
            )
            // Ties this cart view to the Optimizely cart-products-group variation, in the same way
            // as the cart_page_duration event.
            putString(
                "variationKey",
                getVariationKey("android_enable_cart_products_group")
            )
        }
    }

    /**
     * General cart summary bundle. The caller supplies the order total, and the item counts and
     * subscribed quantity are computed from the view-state list. The optional Cart only
     * contributes the subscription-disabled flag.
     */
    @HandleException(title = "Checkout")
    fun getCartParams(
        orderTotal: Double,
        prodList: List<LineItemViewState>?,
        label: String = LOCATION_DETAIL_CART,
        cart: Cart? = null,
    ): Bundle? {
        val pm = PreferenceManager.getInstance()
        return Bundle().apply {
            putString("ccl_country", pm.countryCode)
            putString("currency", pm.currencyCode)
            putDouble("value", orderTotal)
            // Counts rows, not quantities: two unavailable items with quantity 3 each give 2.
            putLong("unavailable_items", prodList?.count {
                it.isInUnavailableGroup
            }?.toLong() ?: 0L)
            putLong("available_items", prodList?.count {
                !it.isInUnavailableGroup
            }?.toLong() ?: 0L)
            // The key is written only when the cart and its flag are both present, so receivers
            // cannot assume it exists.
            cart?.cart?.disableAllSubscriptions?.let {
                putBoolean(
                    "disable_subscription", it
                )
            }
            // Sums quantities, not rows, of available items set up for subscription.
            putLong(
                "subscribed_items",
                prodList?.sumOf {
                    // An item counts only when it is available, subscribable and has a non-blank
                    // frequency id. For example, available items of quantity 2 (with a frequency)
                    // and 3 (without one) give 2.
                    if (!it.isInUnavailableGroup && it.subscribable && it.frequencyId != null && it.frequencyId.isNotNullOrBlank()) {
                        it.prodQty.toLong()
                    } else {
                        0L
                    }
                } ?: 0L)
            // The same label is also used as every item's list name in the array below.
            putString("label", label)
            // Indexes follow prodList order from 0, including unavailable rows, and a failed item
            // conversion leaves a null element.
            putParcelableArray(
                "items", prodList?.mapIndexed { index, it ->
                    it.getItemParam(index, label)
                }?.toTypedArray()
            )
        }
    }

    /**
     * New Relic event pairing the button label with the screen location passed in by the caller.
     */
    @HandleException(title = "Checkout")
    fun logCartButtonClick(label: String, location: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("cart_button_click").withBundle(
                Bundle().apply {
                    putString("label", label)
                    putString("location", location)
                }
            ).build()
        )
    }

    /**
     * Classifies one coupon attempt in order. A non-blank server error code logs "apply
     * offer-invalid". A match the server marks valid logs a successful application as referral or
     * promo. A match with no validity flag logs nothing. Any other result logs two "not applied"
     * events.
     */
    @HandleException(title = "Checkout")
    fun logApplyCouponCode(
        couponCode: String,
        response: AppliedCouponResponse?,
        shippingCountry: String,
        locationDetail: String = "cart input form",
    ) {
        // Writes the server error code to the debug log before any branching, even when it is
        // null.
        Timber.tag("Cart_Coupon_log").i("response?.errCode: ${response?.errCode}")
        // An error code wins over all other checks, so an invalid code is never also logged as
        // applied or not applied.
        if(response?.errCode.isNotNullOrBlank())
        {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(
                    Bundle().apply {
                        putString(
                            "interaction_type", "apply offer-invalid"
                        )
                        putString("location_detail", locationDetail)
                    }
                ).build()
            )
            // Stops here so an invalid code produces only the invalid event.
            return


        }
        // Both sides are upper-cased and trimmed, so " save10" and "SAVE10" count as the same
        // code.
        if (couponCode.uppercase().trim() == response?.cart?.orderDiscount?.couponCode?.uppercase()?.trim() &&
                response?.cart?.orderDiscount?.validApplied == true
        ) {
            // A match with the cart's referral code is reported as "rcode" with rewards
            // parameters, and any other code as "pcode" with promo parameters. The bundle goes to
            // setDefaultEventParameters and is not part of the event itself.
            val codeType = if (response?.cart?.referralCode != null && (couponCode.uppercase().trim() == response.cart?.referralCode?.uppercase()?.trim())) {
                Bundle().apply {
                    putString("rewards_code", couponCode)
                    putString("rcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }
                "rcode"
            } else {
                Bundle().apply {
                    putString("promo_code", couponCode)
                    putString("pcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }
                "pcode"
            }
            // Only the code type, the lower-cased code, the shipping country and the location
            // reach this event; the bundle factory builds its parameters.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_COUPON_CODE)
                    .withBundle(
                        AnalyticsBundleFactory.getApplyCouponCodeEventParams(
                            codeType,
                            couponCode.lowercase(),
                            shippingCountry,
                            locationDetail
                        )
                    ).build()
            )
            return
        }

        // A matching code is only reported as not applied when the server marks it invalid
        if (couponCode.uppercase().trim() == response?.cart?.orderDiscount?.couponCode?.uppercase()?.trim() &&
                response?.cart?.orderDiscount?.validApplied != false
        ) return
        // Reached when the codes differ, or when they match and the server marks the code not
        // valid. Exceptions thrown while building or logging these events are caught and dropped,
        // so the method still returns normally.
        try {
            // Repeats the referral-versus-promo choice above, so default parameters are set for
            // failed attempts as well.
            if (response?.cart?.referralCode != null && (couponCode.uppercase()
                .trim() == response.cart?.referralCode?.uppercase()?.trim())
            ) {
                Bundle().apply {
                    putString("rewards_code", couponCode)
                    putString("rcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }
            } else {
                Bundle().apply {
                    putString("promo_code", couponCode)
                    putString("pcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }

            }

            // Generic button-click event carrying the "not applied" interaction.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(
                    Bundle().apply {
                        putString(
                            "interaction_type",
                            "apply offer-not applied"
                        )
                        putString("location_detail", locationDetail)
                    }
                ).build()
            )
            // Named event with the raw input, the code the server returned and the server's
            // validity flag, so a mismatch such as "SAVE10" against "SAVE20" can be seen side by
            // side.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asName("apply not eligible").withBundle(
                    Bundle().apply {
                        putString(
                            "interaction_type",
                            "apply offer-not applied"
                        )
                        putString("location_detail", locationDetail)
                        putString("input code", couponCode)
                        putString(
                            "api response code", response?.cart?.orderDiscount?.couponCode
                        )
                        // A missing validity flag is sent as false.
                        putBoolean(
                            "valid", response?.cart?.orderDiscount?.validApplied ?: false
                        )
                    }
                ).build()
            )

        } catch (throwable: Throwable) {
        }
    }

    /**
     * CartV3 form of logApplyCouponCode. It has no server error-code check, so every result is
     * either applied, skipped, or not applied.
     */
    @HandleException(title = "Checkout")
    fun logApplyCouponCodeV3(
        couponCode: String,
        response: CartV3?,
        shippingCountry: String,
        locationDetail: String,
    ) {

        // Case- and whitespace-insensitive match as in the older form. A null response makes the
        // comparison false and leads to the not-applied path.
        if (couponCode.uppercase().trim() == response?.orderDiscount?.couponCode?.uppercase()?.trim() &&
                response.orderDiscount?.validApplied == true
        ) {
            // The safe call above already made response non-null in this branch, so referralCode
            // is read directly.
            val codeType = if (response.referralCode != null && (couponCode.uppercase().trim() == response.referralCode.uppercase().trim())) {
                Bundle().apply {
                    putString("rewards_code", couponCode)
                    putString("rcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }
                "rcode"
            } else {
                Bundle().apply {
                    putString("promo_code", couponCode)
                    putString("pcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }
                "pcode"
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_COUPON_CODE)
                    .withBundle(
                        AnalyticsBundleFactory.getApplyCouponCodeEventParams(
                            codeType,
                            couponCode.lowercase(),
                            shippingCountry,
                            locationDetail
                        )
                    ).build()
            )
            return
        }

        // A matching code is only reported as not applied when the server marks it invalid
        if (couponCode.uppercase()
                .trim() == response?.orderDiscount?.couponCode?.uppercase()?.trim() && response.orderDiscount?.validApplied != false
        ) return
        // With a null response, the promo branch is taken and the events report a null server code
        // and valid=false. Exceptions here are caught and dropped.
        try {
            if (response?.referralCode != null && (couponCode.uppercase()
                    .trim() == response.referralCode.uppercase().trim())
            ) {
                Bundle().apply {
                    putString("rewards_code", couponCode)
                    putString("rcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }
            } else {
                Bundle().apply {
                    putString("promo_code", couponCode)
                    putString("pcode_flag", "N")
                }.also {
                    AnalyticsUtil.getInstance().setDefaultEventParameters(it)
                }

            }

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(
                    Bundle().apply {
                        putString(
                            "interaction_type",
                            "apply offer-not applied"

                        )
                        putString("location_detail", locationDetail)
                    }
                ).build()
            )
            // Records the entered code next to the server's code and validity flag, which helps
            // when the server applied a different code.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asName("apply not eligible").withBundle(
                    Bundle().apply {
                        putString(
                            "interaction_type",
                            "apply offer-not applied"
                        )
                        putString("location_detail", locationDetail)
                        putString("input code", couponCode)
                        putString(
                            "api response code", response?.orderDiscount?.couponCode
                        )
                        putBoolean(
                            "valid", response?.orderDiscount?.validApplied ?: false
                        )
                    }
                ).build()
            )

        } catch (throwable: Throwable) {
        }
    }


    /**
     * The state logged is the opposite of the flag passed in: selected=true logs "unselect".
     * logToggle maps the same value the other way.
     */
    @HandleException(title = "Checkout")
    fun toggleAll(selected: Boolean, shippingCountry: String) {
        // selected=false logs "select".
        val state = if (selected) "unselect" else "select"
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CART_SELECT_ALL).withBundle(
                Bundle().apply {
                    putString("country", MelvoVanAccountManager.getCountryCode())
                    putString("shippingCountry", shippingCountry)
                    putString("state", state)
                }
            ).build()
        )
    }

    /**
     * Debug log line and Optimizely event share one name; the same pattern repeats in the five
     * methods that follow.
     */
    @HandleException(title = "Checkout")
    fun freeShippingAddonTrigger() {
        Timber.tag("RecommendationPhase2").i("free_shipping_addon_trigger")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("free_shipping_addon_trigger").build()
        )
    }

    @HandleException(title = "Checkout")
    fun addFreeShippingAddonProductToCart() {
        Timber.tag("RecommendationPhase2").i("add_free_shipping_addon_product_to_cart")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("add_free_shipping_addon_product_to_cart").build()
        )
    }

    @HandleException(title = "Checkout")
    fun selectFreeShippingAddonProduct() {
        Timber.tag("RecommendationPhase2").i("select_free_shipping_addon_product")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("select_free_shipping_addon_product").build()
        )
    }

    @HandleException(title = "Checkout")
    fun shopEligibleAddonTrigger() {
        Timber.tag("RecommendationPhase2").i("shop_eligible_addon_trigger")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("shop_eligible_addon_trigger").build()
        )
    }

    @HandleException(title = "Checkout")
    fun addShopEligibleAddonProductToCart() {
        Timber.tag("RecommendationPhase2").i("add_shop_eligible_addon_product_to_cart")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("add_shop_eligible_addon_product_to_cart").build()
        )
    }

    @HandleException(title = "Checkout")
    fun selectShopEligibleAddonProduct() {
        Timber.tag("RecommendationPhase2").i("select_shop_eligible_addon_product")
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("select_shop_eligible_addon_product").build()
        )
    }

    /**
     * Reads the selected quantity from the cart store's current UI state, so it reflects whatever
     * selection exists at the moment of the call.
     */
    @HandleException(title = "Checkout")
    fun proceedToCheckoutForAB() {
        // The same quantity goes into both "value" (as a float) and product_qty (as an int).
        val quantity = CartComponents.store.uiState.selectedQuantity
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("unique_product_proceed_to_checkout")
                .withBundle(Bundle().apply {
                    putFloat(
                        "value", quantity.toFloat()
                    )
                    putInt("product_qty", quantity)
                }).build()
        )
        // Identical payload sent to New Relic under the same event name.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("unique_product_proceed_to_checkout")
                .withBundle(Bundle().apply {
                    putFloat(
                        "value", quantity.toFloat()
                    )
                    putInt("product_qty", quantity)
                }).build()
        )
    }

    /**
     * The event value is the sum of price times quantity over all item bundles. For example, 4.5×2
     * plus 10×1 gives 19.0.
     */
    @HandleException(title = "Checkout")
    fun trackRemoveFromCart(locationDetail: String, vararg bundles: Bundle) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.REMOVE_FROM_CART)
                .withBundle(Bundle().apply {
                    val pm = PreferenceManager.getInstance()
                    putString("currency", pm.currencyCode)
                    // Missing prices count as 0.0, and a missing quantity reads as 0, so such
                    // bundles add nothing to the total.
                    putDouble("value",
                        bundles.sumOf {
                            it.getDouble("price", 0.0) * it.getLong("quantity")
                        })
                    putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                    putString("location_detail", locationDetail)
                    putString("item_list_name", locationDetail)
                    // The caller's bundles become the items array as given, without being copied.
                    putParcelableArray(
                        "items", bundles
                    )
                }).build()
        )
    }

    /**
     * Same value rule as trackRemoveFromCart: each bundle contributes price × quantity, and
     * missing keys contribute 0.
     */
    @HandleException(title = "Checkout")
    fun trackAddToCart(locationDetail: String, vararg bundles: Bundle) {
        val build = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART).withBundle(
            Bundle().apply {
                val pm = PreferenceManager.getInstance()
                putString("currency", pm.currencyCode)
                putDouble("value",
                    bundles.sumOf {
                        val price = it.getDouble("price", 0.0)
                        // getLong returns 0 when the key is missing.
                        val quantity = it.getLong("quantity")
                        price * quantity
                    })
                putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                putString("item_list_name", locationDetail)
                putString("location_detail", locationDetail)
                putParcelableArray(
                    "items", bundles
                )
            }).build()
        // Logs the event built above with the ADD_TO_CART type.
        AnalyticsUtil.getInstance().logEvent(
            build
        )
    }

    /**
     * Sends a prepared bundle, such as one from getViewCartParams, under the VIEW_CART type
     * without changing it.
     */
    @HandleException(title = "Checkout")
    fun trackViewCart(bundle: Bundle) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.VIEW_CART).withBundle(
                bundle
            ).build()
        )
    }

    /**
     * Fire-and-forget: the work runs on CartUtils.cartCoroutineScope and this call returns at
     * once.
     */
    fun selectItem(
        locationDetail: String,
        middleware: GenericItemsTrackingMiddleware? = null,
        onAddToCart: () -> Unit,
        bundle: Bundle? = null,
        vararg products: AddToCartRequestBody.Product
    ) {
        // When the scope is null the safe call skips the launch, so no tracking happens and
        // onAddToCart is not invoked from here.
        CartUtils.cartCoroutineScope?.launch {
            selectItemTracking(
                bundle, onAddToCart, locationDetail, products, middleware
            )
        }
    }

    /**
     * Launches removal tracking in the cart scope; nothing runs when that scope is null.
     */
    fun removeFromCart(locationDetail: String, vararg product: AddToCartRequestBody.Product) {
        CartUtils.cartCoroutineScope?.launch {
            removeFromCartTracking(locationDetail, product)
        }
    }

    /**
     * Launches add-to-cart tracking in the cart scope with the optional middleware; nothing runs
     * when that scope is null.
     */
    fun addToCart(
        locationDetail: String,
        middleware: AddToCartTrackingMiddleware? = null,
        vararg products: AddToCartRequestBody.Product
    ) {
        CartUtils.cartCoroutineScope?.launch {
            addToCartTracking(locationDetail, products, middleware)
        }
    }

    /**
     * Returns one enriched item bundle per product that has tracking data, in the same order as
     * products. Data comes first from a fresh PALApi response, then from the LRU cache, and
     * products found in neither are dropped.
     */
    suspend fun getItemList(
        eventName: String, locationDetail: String, products: Array<out AddToCartRequestBody.Product>
    ): List<Bundle> {
        // Read on every call, so turning caching off takes effect at once. Entries cached earlier
        // are still read below as a fallback.
        val enableCache = CheckoutKoinContext.get()
            .get<PrepayConfig>().isEnableItemTrackingCache()
        // Cache hits in the order of products, used when the request fails or does not return a
        // product.
        var cacheList = emptyList<ProductTracking>()
        // Fresh response entries; they stay empty when the request fails.
        var sortedItems = emptyList<ProductTracking?>()
        // Products without a cached entry (or all of them when caching is off) are fetched from the API
        val needRequestList = mutableListOf<String>()
        // A product whose price is blank has no cache key, so it always goes into the request
        // list.
        products.forEach { product ->
            val cacheKey = "${product.pid}_${product.price}".takeIf { product.price.isNotNullOrBlank() }
            // Only non-null keys are looked up; a missing entry returns null.
            val cache = cacheKey
                ?.takeIf { it.isNotNullOrBlank() }
                ?.let {
                    productTrackingCache.get(it)
                }
            // With caching off, every pid is requested even if a cache hit was found.
            if (cache == null || !enableCache) {
                needRequestList.add(product.pid)
            }
            Timber.i("CartTracking Service: get cache, cacheKey: $cacheKey, cache: $cache")
            // Hits are collected even when caching is off, which lets them serve as a fallback
            // below.
            if (cache != null) {
                cacheList += listOf(cache)
            }
        }
        // The API is called only when at least one pid still needs data; otherwise the result is
        // built from cache hits alone.
        val items = if (needRequestList.isNotEmpty()) {
            // Pids that do not parse as integers are left out of the request body, so they can
            // only be found in the cache.
            runCatching {
                CheckoutKoinContext.get().get<PALApi>().getTrackingProducts(
                    ProductTrackingRequestBody(
                        productIds = needRequestList.mapNotNull { it.toIntOrNull() },
                        eventName = eventName,
                        locationDetail = locationDetail
                    )
                )?.data
            }
                .onSuccess { response ->
                    sortedItems =
                        response?.productTrackingList?.map {
                            // Rebuilds the cache key from the first product with the same pid, so
                            // for duplicate pids the first product's price decides the key.
                            val cacheKey = products.find { product ->
                                product.pid == it.productId
                            }?.let { product ->
                                "${product.pid}_${product.price}".takeIf { product.price.isNotNullOrBlank() }
                            }
                            Timber.i("CartTracking Service: put cache, cacheKey: $cacheKey, cache: $it")
                            // New entries are stored only while caching is on and the product had
                            // a non-blank price.
                            if (enableCache && cacheKey != null && cacheKey.isNotNullOrBlank()) {
                                productTrackingCache.put(cacheKey, it)
                            }
                            it
                        }.orEmpty()
                }
                .onFailure { Timber.e("product tracking: ${it.message}") }
            // Keeps the caller's order. For products A, B and C with A cached, and a response
            // holding only C, the result is A (from the cache) then C, and B is dropped.
            products.map { product ->
                sortedItems.find {
                    it?.productId == product.pid
                }?.asTrackingItem()
                    ?: cacheList.find { it.productId == product.pid }?.asTrackingItem()
            }.filterNotNull()
        } else {
            // Cache hits were added in product order, so this keeps the caller's order as well.
            cacheList.mapNotNull { it.asTrackingItem() }
        }
        // Enriches each bundle in place. asTrackingItem returns a new Bundle, so the cached
        // ProductTracking objects are not changed.
        return items.onEach { item ->
            products.find { item.getString("item_category5", "") == it.pid }
                ?.let { product ->
                    item.putLong(
                        "quantity", product.qty.toLong()
                    )
                    // Matching is by item_category5, which asTrackingItem fills with productId.
                    // With duplicate pids, the first product's quantity and fields are used.
                    item.putString(
                        "item_variant",
                        if (!product.frequencyId.isNullOrBlank()) "autoship" else "one-time"
                    )
                    // A null index becomes 1 and lower values are raised to 1, so an index of 0 is
                    // sent as 1.
                    item.putLong("index", (product.index ?: 1L).coerceAtLeast(1))
                    item.putString("item_list_name", locationDetail)
                    // A null sponsored flag counts as false.
                    item.putBoolean("sponsored", product.sponsored == true)
                    // Flags are lower-cased, and a missing flag is sent as "none".
                    item.putString("flag", product.flag?.lowercase() ?: "none")
                }
        }
    }

    /**
     * Logs one apply-filter event for the BOGO add-on list. An empty selection logs nothing.
     */
    @HandleException(title = "Checkout")
    fun applyBogoFilter(selectedFilters: List<Any>) {
        if (selectedFilters.isNotEmpty()) {
            // Lists each filter kind once if any filter of that kind is selected, categories
            // first. A category and a brand give "categoryids,brandcodes".
            val filterText =
                mutableListOf<String>().also {
                    if (selectedFilters.any { it is BogoRecCategoryFilter }) {
                        it.add("categoryids")
                    }
                    if (selectedFilters.any { it is BogoRecBrandFilter }) {
                        it.add("brandcodes")
                    }
                }.joinToString(",")
            // One value per filter, in selection order. Category 12 and brand "ABC" give "12,abc".
            // Brands with a null code and filters of other types are left out.
            val filterValue =
                selectedFilters.mapNotNull {
                    when (it) {
                        is BogoRecCategoryFilter -> {
                            it.id.toString()
                        }
                        is BogoRecBrandFilter -> {
                            it.code?.lowercase()
                        }
                        else -> null
                    }
                }.joinToString(",")
            // The factory's bundle gets the BOGO add-on location added before it is sent.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_FILTER).withBundle(
                    AnalyticsBundleFactory.getApplyFilterEventParams(filterText, filterValue).apply {
                        putString("location_detail", LOCATION_DETAIL_BOGO_ADDON)
                    }
                ).build()
            )
        }
    }

    /**
     * Launches view-item-list tracking in the cart scope; nothing happens when that scope is null.
     */
    fun trackViewItemList(
        location: String,
        productList: List<AddToCartRequestBody.Product>,
        middleware: GenericItemsTrackingMiddleware? = null
    ) {
        CartUtils.cartCoroutineScope?.launch {
            emitViewItemList(location, productList, middleware)
        }
    }

    /**
     * Optimizely-only events follow, with no payloads.
     */
    @HandleException(title = "Checkout")
    fun logAddonAddToCart() {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("bogo_add_on_add_to_cart").build()
        )
    }

    @HandleException(title = "Checkout")
    fun logShowBOGOEligibleAddOn() {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("bogo_eligible_add_on").build()
        )
    }

    @HandleException(title = "Checkout")
    fun logBOGODetailsClick() {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("bogo_details_click").build()
        )
    }

    /**
     * Sends one checkout event with revenue, a second with the rewards-credit state, and a third
     * only when the applied coupon is a gold code. All three read the current UI state once.
     */
    @HandleException(title = "Checkout")
    fun logoProceedToCheckoutForAB() {
        val uiState = CartComponents.store.uiState
        // Converts the USD total to whole cents: 19.99 becomes 1999.
        val total = (uiState.orderTotalInUSD * 100).roundToInt()
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("cart_proceed_to_checkout")
                .withBundle(Bundle().apply {
                    putInt("revenue", total)
                    putFloat(
                        "value", uiState.selectedQuantity.toFloat(),
                    )
                    putString(
                        "country", MelvoVanAccountManager.getCountryCode(),
                    )
                }).build()
        )
        // Records whether rewards credit was applied at the moment of checkout.
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("proceed_to_checkout_with_rewards_applied")
                .withBundle(Bundle().apply {
                    putBoolean(
                        "isSelected",
                        uiState.hasRewardsCreditApplied
                    )
                }).build()
        )

        // A missing coupon code is passed as an empty string; the gold-code event is sent only
        // when GoldCodeExperimentConfig.isGoldCode accepts the code.
        uiState.orderDiscount?.couponCode.orEmpty().let { code ->
            if (!GoldCodeExperimentConfig.isGoldCode(code)) return@let
            // Repeats the first event's revenue, quantity and country under the gold-code event
            // name.
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("cart_proceed_to_checkout_with_gold_code")
                    .withBundle(Bundle().apply {
                        putInt("revenue", total)
                        putFloat(
                            "value", uiState.selectedQuantity.toFloat(),
                        )
                        putString(
                            "country", MelvoVanAccountManager.getCountryCode(),
                        )
                    }).build()
            )
        }
    }

    /**
     * New Relic event whose action reflects the checkbox's new state.
     */
    @HandleException(title = "Checkout")
    fun logRewardsOptionClick(isSelected: Boolean) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("reward_credit_checkbox_interaction")
                .withBundle(Bundle().apply {
                    putString(
                        "action",
                        if (isSelected) "select_rewards" else "unselect_rewards"
                    )
                }).build()
        )
    }

    /**
     * Reports codes stored from a deep link when at least one of the two preference values is
     * non-blank. Failures are caught and logged at debug level.
     */
    @HandleException(title = "Checkout")
    fun logCouponFromDeeplink() {
        runCatching {
            // Both values are read from PreferenceManager under fixed keys, the promo code under
            // "promoCode" and the rewards code under the deep-link rewards property.
            val promoCode = PreferenceManager.getInstance().getStringValue("promoCode")
            val rewardsCode =
                PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
            // One non-blank value is enough to send the event.
            if (promoCode.isNotNullOrBlank() || rewardsCode.isNotNullOrBlank()) {
                OptimizeEventManager.getInstance().trackCommonEvent(
                    AnalyticsEvent.EventType.CHECKOUT_APPLY_DEEPLINK_PROMO_CODE, mutableMapOf<String, String>(
                    ).apply {
                        // Each value is added when it is non-null, so a blank but non-null value
                        // is still sent next to a non-blank one.
                        promoCode?.let { this.put("promo_code", it) }
                        rewardsCode?.let { this.put("rewards_code", it) }
                        this["destination_country"] = MelvoVanAccountManager.getCountryCode()
                    })
            }
        }.onFailure {
            Timber.d("Track CouponCode Apply From Deeplink Failure")
        }
    }

    /**
     * Logs one per-item selection event. Unlike toggleAll, selected=true logs "select".
     */
    @HandleException(title = "Checkout")
    fun logToggle(pid: String, selected: Boolean) {
        // selected=false logs "unselect".
        val state = if (selected) "select" else "unselect"
        val currentCountryCode = MelvoVanAccountManager.getCountryCode()

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CART_SELECT_ITEM).withBundle(
                Bundle().apply {
                    putString("country", currentCountryCode)
                    putString("shippingCountry", currentCountryCode)
                    putString("state", state)
                    putString("pid", pid)
                }
            ).build()
        )
    }

    /**
     * New Relic event without a payload.
     */
    @HandleException(title = "Checkout")
    fun logRemoveGift() {
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(AnalyticsEvent.Builder().asName("remove_gift_item").build())
    }

    /**
     * The caller's entry string is used as the Optimizely event name itself.
     */
    @HandleException(title = "Checkout")
    fun logPromoCodeEntryTraffic(entry: String) {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName(entry).withBundle(Bundle().apply {
                putString(
                    "country",
                    MelvoVanAccountManager.getCountryCode()
                )
            }).build()
        )
    }
}

/**
 * Builds a per-item bundle from a cart line item. Callers such as getCartParams put the result
 * straight into their items array.
 */
fun LineItemViewState.getItemParam(
    index: Int = 0,
    locationDetail: String
): Bundle? {
    // Any exception is reported to HandleExceptionUtils and turns into a null bundle instead of
    // being thrown.
    try {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, prodName)
        // A missing discounted price is sent as 0.0.
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, realDiscountedPrice ?: 0.0)
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, prodQty.toLong())
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        // A non-blank frequency id marks the item as autoship; a null or blank one means one-time.
        itemBundle.putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            if (frequencyId.isNotNullOrBlank()) "autoship" else "one-time"
        )
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
        itemBundle.putString("item_group_id", groupId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, level1PrimaryCategory?.name)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, pid)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        // Returns null instead of a partial bundle; callers using mapIndexed keep that null in
        // their arrays.
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * CartV3 line-item form of the item bundle, used by getViewCartParams for items in shipments.
 */
fun LineItem.getItemParam(
    index: Int = 0,
    locationDetail: String
): Bundle? {
    try {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, realDiscountedPrice ?: 0.0)
        // A null quantity is sent as 1, unlike a zero.
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, quantity?.toLong() ?: 1L)
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            if (frequencyId.isNotNullOrBlank()) "autoship" else "one-time"
        )
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
        itemBundle.putString("item_group_id", groupId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, level1PrimaryCategory?.name)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        // productId is turned into a String, because the numeric id is what item_category5
        // expects, as getItemList does when matching by pid.
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * Item bundle for the older cart model's products, built from pn and prodQty.
 */
fun Cart.CartModel.Prod.getItemParam(
    index: Int,
    locationDetail: String
): Bundle? {
    try {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, pn.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, realDiscountedPrice ?: 0.0)
        // A null quantity is sent as 1.
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, prodQty?.toLong() ?: 1L)
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            if (frequencyId.isNotNullOrBlank()) "autoship" else "one-time"
        )
        // brandName has no empty-string default here, unlike the other builders.
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, level1PrimaryCategory?.name)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        itemBundle.putString("item_group_id", groupId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, pid)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * Item bundle for a promotional add-on product, which is always one unit and one-time.
 */
fun PromoAddOnProduct.asPromoAddOnItemBundle(
    index: Int,
    locationDetail: String
): Bundle? {
    try {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        // Uses the list price, and 0.0 when it is missing.
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, listPrice ?: 0.0)
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
        itemBundle.putString("item_group_id", groupId.toString())
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
        // Category is always sent as an empty string.
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asPromoAddOnItemBundle",
            e,
            "Checkout"
        )
        return null
    }
}

/**
 * Item bundle for a saved-list item, always one unit and one-time.
 */
fun MyListItem.getItemParam(
    index: Int,
    locationDetail: String
): Bundle? {
    try {
        // A positive raw discount price wins. Otherwise the formatted discountPrice text is
        // parsed, and 0.0 is used if it is missing. For example, a raw price of 0.0 falls through
        // to the text value.
        val price = when {
            discountPriceRaw > 0.0 -> discountPriceRaw
            else -> discountPrice?.getDoublePrice() ?: 0.0
        }
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
        itemBundle.putString("item_group_id", groupId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category?.displayName)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * Turns server tracking data into a partial item bundle. Quantity, variant, index and list name
 * are added later by getItemList.
 */
fun ProductTracking.asTrackingItem(): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putString("item_group_id", groupId?.toString() ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, l1CategoryName ?: "")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            // getItemList relies on this key to match the bundle back to its product pid, so the
            // two must stay in step.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId ?: "")
            // Both values are passed through unchanged and may be null.
            putString("promotion_strategy", promotionStrategy)
            putString("discount_applied", discountApplied)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asTrackingItem", e, "Checkout")
        return null
    }
}

/**
 * Thank you page product tracking
 */
fun Product.asThankYouPageItemBundle(index: Int, location: String): Bundle? {
    // Always one unit and one-time; exceptions give null after being reported.
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            // Price comes from discountedPrice through getCartPrice.
            putDouble(FirebaseAnalytics.Param.PRICE, discountedPrice.getCartPrice())
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asThankYouPageItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Item bundle for a product in the free-shipping add-on carousel, one unit and one-time.
 */
fun ProductCarouselModel.asFreeShippingAddOnItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            // partNumberKt supplies the item id, and an empty string is used when it is null.
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumberKt?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, discountedPriceAmount ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString("item_group_id", groupId)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asFreeShippingAddOnItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Recommended-product form of the free-shipping add-on bundle; the item list name comes from
 * locationDetail.
 */
fun RecProduct.asFreeShippingAddOnItemBundle2(index: Int, locationDetail: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            // price is used as given, with no null fallback.
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asFreeShippingAddOnItemBundle2",
            e,
            "Checkout"
        )
        return null
    }
}

/**
 * Item bundle for a similar-item suggestion, one unit and one-time.
 */
fun SimilarItemModel.asSimilarItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, discountedPriceAmount ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString("item_group_id", groupId)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asSimilarItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Item bundle for the API Product type shown as saved for later. This is a different Product type
 * from the one used on the thank-you page.
 */
fun com.melvovan.mobile.prepay.api.response.Product.getSavedForLaterItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            // The price arrives as text; text that is missing or cannot be parsed becomes 0.0.
            putDouble(FirebaseAnalytics.Param.PRICE, discountPrice?.toDoubleOrNull() ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category?.displayName)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString("item_group_id", groupId)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSavedForLaterItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Wishlist recommendation bundle. The index is already a Long, and no item name, brand or category
 * is sent.
 */
fun WishlistRecommendationItem.getWishlistRecommendationItemBundle(
    index: Long,
    location: String
): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            // The index is stored as passed in, with no shift or lower bound.
            putLong(FirebaseAnalytics.Param.INDEX, index)
            putDouble(FirebaseAnalytics.Param.PRICE, discountPriceAmount)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, pid.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getWishlistRecommendationItemBundle",
            e,
            "Checkout"
        )
        return null
    }
}

/**
 * Item bundle for wishlist product info, always one unit and one-time.
 */
fun ProductInfo.getItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
            putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
            putDouble(FirebaseAnalytics.Param.PRICE, discountPrice ?: 0.0)
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
            putString("item_group_id", groupId)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category?.displayName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Item bundle for a product option chosen through an attribute value, one unit and one-time.
 */
fun AttributeValue.asBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
            putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
            putDouble(FirebaseAnalytics.Param.PRICE, discountPriceAmount ?: 0.0)
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asBundle", e, "Checkout")
        return null
    }
}

/**
 * Converts a cart row into the request product that add, remove and select tracking take. qty
 * defaults to the row's own quantity, so a caller passes a different number only for partial
 * changes.
 */
fun LineItemViewState.asProductTrackingBody(
    index: Int,
    qty: Int = prodQty
): AddToCartRequestBody.Product? {
    try {
        // The price set here forms part of getItemList's "pid_price" cache key. The index passed
        // here is later sent as at least 1, so 0 becomes 1.
        return AddToCartRequestBody.Product(
            pid = pid,
            qty = qty,
            frequencyId = frequencyId,
            index = index.toLong(),
            price = listPricePostDiscount
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asProductTrackingBody",
            e,
            "Checkout"
        )
        return null
    }
}
