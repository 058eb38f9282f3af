/*
 * Derives order-review display decisions from an OrderReviewModel: item counts, price-change
 * messages, autoship eligibility, CA and Prop65 restrictions, melatonin dialog rules and
 * place-order error text, plus edge-to-edge inset setup for checkout activities. The helpers are
 * top-level or extension functions with no shared state. Most wrap their body in try/catch, report
 * failures through HandleExceptionUtils under the "Checkout" tag, and return a neutral fallback
 * such as false or null instead of throwing. Several build on each other:
 * shouldShowPriceChangePopup reads priceChangeMsgList, and both Prop65 checks read
 * getRestrictedItem.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.domain

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.getNavBarColor
import com.melvovan.mobile.base.legacy.base.getStatusBarColor
import com.melvovan.mobile.base.legacy.base.setupEdgeToEdgeWithIME
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.StateRestriction
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictedItem
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.Restriction
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCardPopupEnabled
import retrofit2.HttpException
import timber.log.Timber

/**
 * Pickup counts as set only when both the method and the address report pickup; a null for either
 * yields false.
 */
private fun isPickupSet(shippingAddress: ShippingAddress?, shippingMethod: ShippingMethod?): Boolean = try {
    shippingMethod?.isPickup() == true && shippingAddress?.isPickup() == true
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isPickupSet", e, "Checkout")
    false
}

/**
 * Same rule as isPickupSet for home delivery: both address and method must agree, and null on
 * either side gives false.
 */
private fun isHomeDeliverSet(shippingAddress: ShippingAddress?, shippingMethod: ShippingMethod?): Boolean = try {
    shippingAddress?.isHome() == true && shippingMethod?.isHome() == true
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isHomeDeliverSet", e, "Checkout")
    false
}

fun OrderReviewModel.priceChangeMsgList(): List<String>? = try {
    // Merges discount, shipping-cost and subtotal messages in that order, treating a null list as
    // empty and dropping null entries.
    val messages = listOf(
        discountChangedMessages?.filterNotNull(),
        shippingCostChangedMessages?.filterNotNull(),
        itemsSubtotalChangedMessages?.filterNotNull()
    ).flatMap { it ?: listOf() }
    // Blank strings are dropped, so ["a", null], null, [" "] yields ["a"]; null is returned only
    // when an exception was reported.
    messages.filter { it.isNotBlank() }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("priceChangeMsgList", e, "Checkout")
    null
}

fun OrderReviewModel.shouldShowPriceChangePopup(): Boolean = try {
    // A null list (failure in priceChangeMsgList) and an empty list both mean no popup.
    priceChangeMsgList()?.isNotEmpty() == true
} catch (e: Exception) {
    HandleExceptionUtils.handleException("shouldShowPriceChangePopup", e, "Checkout")
    false
}

fun OrderReviewModel.shouldShowAutoShipInProductCard(): Boolean = try {
    // Carrier, payment and shipping flags must be explicitly true, while customs blocks only on an
    // explicit false, so a null customs flag still allows autoship.
    subscriptionRestriction?.carrierSubscribable == true &&
        subscriptionRestriction?.paymentSubscribable == true &&
        subscriptionRestriction?.shippingSubscribable == true &&
        subscriptionRestriction?.customsSubscribable != false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("shouldShowAutoShipInProductCard", e, "Checkout")
    false
}

fun OrderReviewModel.shouldShowAutoShipInProductCard2(isPaymentSupportAS: Boolean): Boolean = try {
    // Same rule as shouldShowAutoShipInProductCard, except the caller's isPaymentSupportAS can
    // stand in for a payment flag that is false or null.
    subscriptionRestriction?.carrierSubscribable == true &&
        (subscriptionRestriction?.paymentSubscribable == true || isPaymentSupportAS) &&
        subscriptionRestriction?.shippingSubscribable == true &&
        subscriptionRestriction?.customsSubscribable != false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("shouldShowAutoShipInProductCard2", e, "Checkout")
    false
}

fun OrderReviewModel.getTotalItems(): String? = try {
    // With at least one shipment, counts come from the shipments' line and gift items; otherwise
    // from splitShipmentsForDisplay gift items plus top-level lineItems.
    if ((shipments?.size ?: 0) >= 1) {
        val shipItems = shipments?.flatMap { it.lineItems ?: listOf() }?.filterNotNull()?.filter {
            // isRestricted == false excludes items whose flag is null as well as restricted ones.
            it.isRestricted == false
        }
            ?.sumOf { it.quantity ?: 0 } ?: 0
        val shipGiftItems = shipments?.flatMap { it.giftLineItems ?: listOf() }?.filterNotNull()?.filter {
            it.isRestricted == false
        }
            ?.sumOf { it.quantity ?: 0 } ?: 0
        (shipGiftItems + shipItems).toString()
    } else {
        val splitShipGiftItems = splitShipmentsForDisplay?.flatMap { it.giftLineItems ?: listOf() }?.filterNotNull()
            ?.filter { it.isRestricted == false }
            ?.sumOf { it.quantity ?: 0 } ?: 0
        var lineItemTotals = 0
        lineItems?.filterNotNull()?.filter { it.isRestricted == false }?.forEach {
            // In this branch a missing quantity counts as 1, unlike every other sum here, so items
            // with quantities 2 and null give "3".
            lineItemTotals += it.quantity ?: 1
        }
        (splitShipGiftItems + lineItemTotals).toString()
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getTotalItems", e, "Checkout")
    null
}

/**
 * Same traversal as getTotalItems, but a missing top-level quantity counts as 0, so quantities 2
 * and null give "2".
 */
fun OrderReviewModel.getTotalAvailableItems(): String? = try {
    if ((shipments?.size ?: 0) >= 1) {
        val shipItems = shipments?.flatMap { it.lineItems ?: listOf() }?.filterNotNull()?.filter {
            it.isRestricted == false
        }
            ?.sumOf { it.quantity ?: 0 } ?: 0
        val shipGiftItems = shipments?.flatMap { it.giftLineItems ?: listOf() }?.filterNotNull()?.filter {
            it.isRestricted == false
        }
            ?.sumOf { it.quantity ?: 0 } ?: 0
        (shipGiftItems + shipItems).toString()
    } else {
        val splitShipGiftItems = splitShipmentsForDisplay?.flatMap { it.giftLineItems ?: listOf() }?.filterNotNull()
            ?.filter { it.isRestricted == false }
            ?.sumOf { it.quantity ?: 0 } ?: 0
        var lineItemTotals = 0
        lineItems?.filterNotNull()?.filter { it.isRestricted == false }?.forEach {
            lineItemTotals += it.quantity ?: 0
        }
        (splitShipGiftItems + lineItemTotals).toString()
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getTotalAvailableItems", e, "Checkout")
    null
}

fun OrderReviewModel?.getTotalAvailableItems2(): Int {
    // A null model returns -1, the same value as the no-count case below.
    if (this == null) return -1
    return try {
        var orderItemCount = -1
        // Only exactly one shipment produces a count; zero or several shipments leave the result
        // at -1, while an exception returns 0.
        if ((shipments?.size ?: 0) == 1) {
            val shipItems = shipments?.flatMap { it.lineItems ?: listOf() }?.filterNotNull()?.filter {
                it.isRestricted == false
            }
                ?.sumOf { it.quantity ?: 0 } ?: 0
            val shipGiftItems = shipments?.flatMap { it.giftLineItems ?: listOf() }?.filterNotNull()?.filter {
                it.isRestricted == false
            }
                ?.sumOf { it.quantity ?: 0 } ?: 0
            orderItemCount = shipGiftItems + shipItems
        }
        orderItemCount
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTotalAvailableItems2", e, "Checkout")
        0
    }
}

fun OrderReviewModel.shouldShowProp65(lineItems: List<LineItemViewState>): Boolean = try {
    // When getRestrictedItem finds nothing, the type is null and the contains check below is
    // false.
    val restrictionType = getRestrictedItem()?.type
    val restrictedTypes = listOf(RestrictionType.Prop65, RestrictionType.CARestricted)
    // Both conditions are needed: the order must carry a Prop65 or CARestricted restriction, and
    // at least one displayed line item must have a non-blank prop65Message.
    restrictedTypes.contains(restrictionType) && lineItems.any { it.prop65Message.isNotNullOrBlank() }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("shouldShowProp65", e, "Checkout")
    false
}

fun OrderReviewModel.shouldShowProp65ForExpressPay(order: Order, lineItems: List<LineItemViewState>): Boolean = try {
    // The PayPal address takes precedence over the Google one; if both are null, the copy's
    // shippingAddress becomes null.
    val shippingAddress = order.paypalShippingAddress ?: order.googleShippingAddress
    // The data-class copy swaps only the address, so getRestrictedItem is evaluated against the
    // express-pay destination while the receiver is left unchanged.
    val copy = this.copy(
        shippingAddress = shippingAddress
    )
    val restrictionType = copy.getRestrictedItem()?.type
    val restrictedTypes = listOf(RestrictionType.Prop65, RestrictionType.CARestricted)
    restrictedTypes.contains(restrictionType) && lineItems.any { it.prop65Message.isNotNullOrBlank() }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("shouldShowProp65ForExpressPay", e, "Checkout")
    false
}

fun List<LineItemViewState>.stateRestrictionList(): List<StateRestriction>? = try {
    // Flattens every item's stateRestrictions, treating null as empty, before filtering; an empty
    // or unrestricted list yields an empty result rather than null.
    buildList {
        this@stateRestrictionList.forEach {
            addAll(it.stateRestrictions ?: listOf())
        }
    }.filter {
        // Only age restrictions are kept, compared through the type value of
        // StateRestrictionType.AgeRestriction.
        it.restrictionType == StateRestrictionType.AgeRestriction.type
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("stateRestrictionList", e, "Checkout")
    null
}

fun OrderReviewModel.getRestrictedItem(): Restriction? = try {
    // Restrictions are evaluated only when the shipping address matches
    // isShippingCountryUSAndCityCA and lineItems is non-null; otherwise the result is null.
    if (BuyNowViewModel.isShippingCountryUSAndCityCA(shippingAddress) && lineItems != null) {
        val restrictedItems = lineItems?.filter {
            it?.product?.restrictedInCA == true
        }?.map {
            // Missing product fields become empty strings, and description repeats displayName.
            RestrictedItem(
                id = it?.product?.productId?.toString() ?: "",
                name = it?.product?.displayName ?: "",
                image = it?.productImageUrl ?: "",
                description = it?.product?.displayName ?: "",
                message = it?.product?.prop65Message ?: ""
            )
        } ?: listOf()
        // CA-restricted items take precedence: if any exist, Prop65 items are not examined at all.
        if (restrictedItems.isNotEmpty()) {
            Restriction(RestrictionType.CARestricted, restrictedItems)
        } else {
            val prop65Items = lineItems?.filter {
                // A null prop65Message gives null here, not false, so only items with a present,
                // non-blank message qualify.
                it?.product?.prop65Message?.isBlank() == false
            }?.map {
                RestrictedItem(
                    id = it?.product?.productId?.toString() ?: "",
                    name = it?.product?.displayName ?: "",
                    image = it?.productImageUrl ?: "",
                    description = it?.product?.displayName ?: "",
                    message = it?.product?.prop65Message ?: ""
                )
            } ?: listOf()
            if (prop65Items.isNotEmpty()) {
                Restriction(RestrictionType.Prop65, prop65Items)
            } else {
                null
            }
        }
    } else {
        null
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getRestrictedItem", e, "Checkout")
    null
}

fun OrderReviewModel.getCartError(): List<CartErrorsItem>? = try {
    // A null cartErrors becomes an empty list; null is returned only after a reported exception.
    this.cartErrors?.filterNotNull() ?: listOf()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getCartError", e, "Checkout")
    null
}

fun OrderReviewModel.hasMelatoninItems(): Boolean = try {
    // getAvailableLineItems returning null makes the comparison false, so no melatonin items is
    // assumed.
    getAvailableLineItems()?.any {
        it.isMelatoninRestricted == true
    } == true
} catch (e: Exception) {
    HandleExceptionUtils.handleException("hasMelatoninItems", e, "Checkout")
    false
}

fun isShowMelatoninDialog(orderReviewModel: OrderReviewModel?, currentCountryCode: String? = null, previousAddress: ShippingAddress? = null, source: GetPreviewSource? = null): Boolean = try {
    Timber.i("isShowMelatoninDialog: $currentCountryCode, $source")
    var showMelatoninDialog = false
    orderReviewModel?.let {
        if (it.hasMelatoninItems()) {
            // Only the exact country code "AU" can show the dialog; any other code, including
            // null, yields false.
            showMelatoninDialog = if (currentCountryCode == "AU") {
                // In AU the dialog shows when there was no previous country code, or when the
                // preview comes from HomeDelivery, BuyNow or Paypal; for example, a previous code
                // of "AU" with any other source gives false.
                if (previousAddress?.countryCode.isNullOrEmpty() ||
                    setOf(GetPreviewSource.HomeDelivery, GetPreviewSource.BuyNow, GetPreviewSource.Paypal).contains(
                        source
                    )
                ) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }
    showMelatoninDialog
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isShowMelatoninDialog", e, "Checkout")
    false
}

fun ShippingRegionalInfo.toDebugString(): String? =
    try { "$countryCode, $cityValue, $addressId $postalCode, $shippingServiceId" } catch (e: Exception) {
        HandleExceptionUtils.handleException("toDebugString", e, "Checkout")
        null
    }

fun shouldShowMADADialog(): Boolean =
    try { isMadaCardPopupEnabled() } catch (e: Exception) {
        HandleExceptionUtils.handleException("shouldShowMADADialog", e, "Checkout")
        false
    }

@Suppress("TooGenericExceptionCaught")
fun getPlaceOrderErrorMessage(throwable: Throwable): Pair<PlaceOrderError?, String> {

    var orderError: PlaceOrderError? = null

    val errorMessage = try {
        if (throwable is HttpException) {
            // The error body is read here as a string; an OkHttp response body can be consumed
            // only once.
            val errorBody = throwable.response()?.errorBody()?.string()

            val gson = Gson()
            // orderError is assigned before any message extraction, so the parsed error is still
            // returned if a later step throws.
            orderError = gson.fromJson(errorBody, PlaceOrderError::class.java)
            // Extract the desired message(s)
            val messages: String? = when (orderError?.errorCode) {
                "PO_INVALID_CUSTOMS_INFORMATION" -> {
                    // All customs message lists are flattened into one list; an empty result
                    // becomes null so the plain errorMessage is used instead.
                    val messageList = orderError?.customsErrorMessages?.values?.flatten()?.takeIf {
                        it.isNotEmpty()
                    }
                    // Messages are joined with "<br>", so {a:[x], b:[y, z]} gives "x<br>y<br>z".
                    messageList?.joinToString("<br>") ?: orderError?.errorMessage
                }

                else -> orderError?.errorMessage
            }
            messages
        } else {
            null
        }
    } catch (e: Throwable) {
        // Any failure, including parsing, falls back to the generic network message without
        // reporting.
        null
    }
    // The returned string is never null: a missing or unparseable message is replaced by the
    // throwable's generic network error text.
    return Pair(orderError, errorMessage ?: throwable.getGenericNetworkErrorMessage())
}

fun Activity.setupCheckoutE2E() {
    try {
        runCatching {
            // The top container is the parent of the main coordinator layout, not the layout
            // itself.
            val topContainer = this.findViewById<View>(R.id.main_coordinator_layout)?.parent as? View
            val appBar = this.findViewById<View>(R.id.app_bar)
            (this as? BaseToolBarActivity)?.apply {
                setupEdgeToEdgeWithIME(topContainer, appBar, this.getBottomNavigationView(), true)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setupCheckoutE2E", e, "Checkout")
    }
}

fun Activity.setupCheckoutComposeE2E() {
    try {
        runCatching {
            // Same lookups as setupCheckoutE2E, but delegates to setupTopBarEdgeToEdge with
            // default colors and no forced bottom padding.
            val topContainer = this.findViewById<View>(R.id.main_coordinator_layout)?.parent as? View
            val appBar = this.findViewById<View>(R.id.app_bar)
            (this as? BaseToolBarActivity)?.apply {
                setupTopBarEdgeToEdge(topContainer, appBar, this.getBottomNavigationView())
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setupCheckoutComposeE2E", e, "Checkout")
    }
}

fun BaseToolBarActivity.setupTopBarEdgeToEdge(
    root: View?,
    appBarLayout: View?,
    bottomNavView: View?,
    forceBottomPadding: Boolean? = false,
    statusBarColor: Int? = null,
    navBarColor: Int? = null,
    callback: (Insets) -> Unit = {},
) {
    try {
        // Without a root there is nothing to attach the insets listener to, so no colors are
        // applied either.
        if (root == null) return
        appBarLayout?.setBackgroundColor(statusBarColor ?: getStatusBarColor())
        // Falls back to the activity's own bottom navigation view when none is passed.
        val bottomNav = bottomNavView ?: getBottomNavigationView()
        // The bottom navigation's container receives the navigation bar inset
        val bottomNavContainer = bottomNav?.parent as? View
        bottomNavContainer?.setBackgroundColor(navBarColor ?: getNavBarColor())
        // On Android 15 and later the system contrast scrim behind the navigation bar is disabled
        // so the container's own background color shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.isNavigationBarContrastEnforced = false
        }
        // Visibility is read each time insets are dispatched, not when the listener is installed.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, compat ->
            val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
            // The callback receives the system-bar insets before any padding is changed.
            callback(insets)
            when {
                // A visible app bar absorbs the status-bar inset as top padding; a hidden one has
                // its top padding reset to 0.
                appBarLayout?.isVisible == true -> {
                    appBarLayout.updatePadding(
                        top = insets.top
                    )
                }

                appBarLayout != null &&
                    !appBarLayout.isVisible -> {
                    appBarLayout.updatePadding(
                        top = 0
                    )
                }
            }

            when {
                // The condition checks the bottomNavView argument, not the getBottomNavigationView
                // fallback, so a null argument always takes the zero-padding branch.
                bottomNavView != null && (forceBottomPadding == true || bottomNavView.isVisible) -> {
                    bottomNavContainer?.updatePadding(
                        bottom = insets.bottom
                    )
                }

                else -> {
                    bottomNavContainer?.updatePadding(
                        bottom = 0
                    )
                    // In that branch the root's bottom padding is also cleared, not just the
                    // container's.
                    v.updatePadding(
                        bottom = 0
                    )
                }
            }
            // Returning the insets unconsumed lets child views still receive them.
            compat
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setupTopBarEdgeToEdge", e, "Checkout")
    }
}
