/*
 * Extension functions that turn the checkout order-review response into what the shipping section
 * and product drawer display: address and method type checks, error lookups, delivery-date
 * strings, counts and LineItemViewState lists. Each function wraps its body in try/catch, reports
 * a failure through HandleExceptionUtils.handleException with its own name and the "Checkout" tag,
 * and returns a fallback (false, 0 or null) instead of throwing. The drawer path runs
 * getProductDrawerData or getProductDrawerData2. These pick split-shipment grouping (displayGroup,
 * displayGiftGroup, toOrderExt) or a single group (dispalyGroupList), then convert items with
 * toLineItemViewState and sort them. Discount labels come from toCheckoutDiscountLabel, or from
 * toLineItemDiscountLabel as fallback, and feed getDiscountFlags.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.domain

import android.content.Context
import androidx.compose.ui.graphics.RectangleShape
import com.google.gson.Gson
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.getDiscountFlags
import com.melvovan.mobile.prepay.carticl.model.StateRestriction
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.IHBItemAppliedDiscounts
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemDiscountsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderExt
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Shipment
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.SplitShipment
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.SplitShipmentLineItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Subscription
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.LineItemError as SectionLineItemError
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.ShipmentWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentDelivery
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.domain.convertor.getRealRegionName
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.util.DateFormatUtil
import timber.log.Timber

/**
 * True only when the address is non-null and its addressType equals 6; a null receiver gives false
 * through the safe call, not through the catch.
 */
fun ShippingAddress?.isPickup(): Boolean {
    return try {
        this?.addressType == 6
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPickup", e, "Checkout")
        false
    }
}

/**
 * Same check as ShippingAddress.isPickup, but against addressType 0; a null receiver or any other
 * type gives false.
 */
fun ShippingAddress?.isHome(): Boolean {
    return try {
        this?.addressType == 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isHome", e, "Checkout")
        false
    }
}

fun ShippingAddress?.getLockerAddress(): String? {
    return try {
        // PrepayConfig comes from the root scope of CheckoutKoinContext, so that context must
        // already be started; otherwise the lookup throws and the catch returns null.
        val isHkMenaCountry = CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().isMENACountryHKCountry(this?.countryCode)
        listOf(this?.addressLine1,
            this?.city,
            getRealRegionName(this?.countryCode, this?.regionName),
            if(isHkMenaCountry) "" else this?.postalCode
        ).filter { it.isNotNullOrBlank() }.joinToString(", ")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLockerAddress", e, "Checkout")
        null
    }
}

/**
 * Delegates to OrderReviewUtil.isPickupShippingMethod with serviceType and pickupDisplayType, both
 * passed as null when the receiver is null.
 */
fun ShippingMethod?.isPickup(): Boolean {
    return try {
        OrderReviewUtil.isPickupShippingMethod(this?.serviceType, this?.pickupDisplayType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPickup", e, "Checkout")
        false
    }
}

/**
 * Home means any non-blank serviceType other than "PICK_UP"; a null method or blank service type
 * gives false. This test is separate from ShippingMethod.isPickup, which also looks at
 * pickupDisplayType.
 */
fun ShippingMethod?.isHome(): Boolean {
    return try {
        this?.serviceType.isNotNullOrBlank() && this?.serviceType != "PICK_UP"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isHome", e, "Checkout")
        false
    }
}


/**
 * Parses a JSON string into LockerInfo with Gson. Null or blank input returns null before parsing;
 * malformed JSON is caught by runCatching, logged with Timber and also yields null.
 */
fun String?.parseLockerInfo(): OrderReviewViewModelR.LockerInfo? {
    return try {
        if (this.isNullOrBlank()) return null
        runCatching {
            Gson().fromJson(this, OrderReviewViewModelR.LockerInfo::class.java)
        }.onFailure {
            Timber.e("locker info is invalid: $it")
        }.getOrNull()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseLockerInfo", e, "Checkout")
        null
    }
}

/**
 * Returns the message of the first checkout error whose code CheckoutErrorCode classifies as a
 * pickup address error, or null when none matches or the list is null. Null entries reach the
 * classifier as a null code.
 */
fun OrderReviewModel.getPickupAddressError(): String? {
    return try {
       this.checkoutErrors?.firstOrNull { CheckoutErrorCode.isPickupAddressError(it?.errorCode) }?.errorMessage
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPickupAddressError", e, "Checkout")
        null
    }
}

/**
 * Same lookup as getPickupAddressError, using the invalid-shipping-address classifier instead.
 */
fun OrderReviewModel.getShippingAddressError(): String? {
    return try {
        this.checkoutErrors?.firstOrNull { CheckoutErrorCode.isInvalidShippingAddressError(it?.errorCode) }?.errorMessage
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShippingAddressError", e, "Checkout")
        null
    }
}

/**
 * Split when splitShipmentsForDisplay has more than one entry. The elvis binds tighter than the
 * comparison, so a null list counts as size 0 and gives false.
 */
fun OrderReviewModel.isSplitShipment(): Boolean {
    return try {
        this.splitShipmentsForDisplay?.size ?: 0 > 1
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSplitShipment", e, "Checkout")
        false
    }
}

/**
 * Unlike isSplitShipment, this counts shipments rather than splitShipmentsForDisplay and is true
 * only for two or more.
 */
fun OrderReviewModel.isKsaSplitOrder(): Boolean {
    return try {
        (this.shipments?.size ?: 0) > 1
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKsaSplitOrder", e, "Checkout")
        false
    }
}

/**
 * Returns the non-null cart errors, or an empty list when cartErrors is null; null comes only from
 * the catch.
 */
fun OrderReviewModel.getCartErrorForSplitShipment(): List<CartErrorsItem>? {
    return try {
        this.cartErrors?.filterNotNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCartErrorForSplitShipment", e, "Checkout")
        null
    }
}

/**
 * Keeps errors with the NO_AVAILABLE_ITEMS code and a non-blank message. The first filter already
 * rejects null entries, so filterNotNull only narrows the type.
 */
fun OrderReviewModel.getNoItemsAvailableError(): List<CheckoutErrorsItem>? {
    return try {
        this.checkoutErrors?.filter {
            it?.errorCode == CheckoutErrorCode.NO_AVAILABLE_ITEMS.code &&  !it.errorMessage.isNullOrBlank()
        }?.filterNotNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getNoItemsAvailableError", e, "Checkout")
        null
    }
}

/**
 * True only when the selected method has isClimateControl explicitly set to true; a null method or
 * flag gives false.
 */
fun OrderReviewModel.isCurrentMethodSupportClimateControl(): Boolean {
    return try {
        shippingMethod?.isClimateControl == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCurrentMethodSupportClimateControl", e, "Checkout")
        false
    }
}

/**
 * Checks whether any offered method both supports climate control and is available. In express
 * flows the address is ignored; otherwise the method must match the address kind: a home address
 * needs a home method, a pickup address a pickup method.
 */
fun OrderReviewModel.isAnyMethodSupportClimateControl(checkoutFlow: CheckoutFlow = CheckoutFlow.Standard ?: CheckoutFlow(CheckoutFlow.Kind.Standard)): Boolean {
    return try {
        if(checkoutFlow.isExpress){
           shippingMethods?.any { it?.isClimateControl == true && it.isAvailable == true } ?: false
        }else{
            // Without an address neither kind can match, so the standard flow returns false early.
            if(shippingAddress == null)return false
            // Home pairs are tried first, and a match skips the pickup pass. Example: a home
            // address with one available climate-control home method returns true here.
            if (shippingMethods?.any {
                it?.isClimateControl == true &&
                        shippingAddress.isHome() &&
                        it.isHome() &&
                        it.isAvailable == true
            } == true) return true
            shippingMethods?.any {
                it?.isClimateControl == true &&
                        shippingAddress.isPickup() && it.isPickup() && it.isAvailable == true
            } ?: false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAnyMethodSupportClimateControl", e, "Checkout")
        false
    }
}


/**
 * True when both serviceType and serviceID are null, which includes the case where shippingMethod
 * itself is null.
 */
fun OrderReviewModel.isShippingMethodNullForQATesting(): Boolean {
    return try {
        shippingMethod?.serviceType == null && shippingMethod?.serviceID == null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isShippingMethodNullForQATesting", e, "Checkout")
        false
    }
}


/**
 * Offers the change-email option only when all of these hold: a non-null model with a shipping
 * address and a new customer, a non-blank customer email, and no store credit or reward credit
 * (null and 0.0 both count as none).
 */
fun OrderReviewModel?.showChangeEmail(): Boolean {
    return try {
        val emailAddress = this?.customerInfo?.emailAddress
       // After the this != null check the receiver is smart-cast, so the property reads that
       // follow run on a non-null model.
       this != null && shippingAddress != null && isNewCustomer == true
                && (storeCreditApplied == null || storeCreditApplied == 0.0)
                && (rawRewardCreditApplied == null
                || rawRewardCreditApplied == 0.0) && emailAddress.isNotNullOrBlank()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showChangeEmail", e, "Checkout")
        false
    }
}

/**
 * A null model or a null subscriptionRestriction returns false; otherwise the result follows
 * hasCustomerSetFrequency being exactly true.
 */
fun OrderReviewModel?.shouldShowSubscriptionDialog(): Boolean {
    return try {
        val subRest = this?.subscriptionRestriction ?: return false
        subRest.hasCustomerSetFrequency == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shouldShowSubscriptionDialog", e, "Checkout")
        false
    }
}

/**
 * Sums quantities of regular and gift line items, treating null items or quantities as 0. Example:
 * line quantities 2 and 1 plus one gift of 1 give 4.
 */
fun Shipment.totNumberOfProduct(): Int {
    return try {
        val lineItemQuantity = this.lineItems?.sumOf { it?.quantity ?: 0 } ?: 0
        val giftLineItemQuantity = this.giftLineItems?.sumOf { it?.quantity ?: 0 } ?: 0
        lineItemQuantity + giftLineItemQuantity
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("totNumberOfProduct", e, "Checkout")
        0
    }
}

/**
 * Case-insensitive match of shipmentType against "Express"; a null type gives false.
 */
fun Shipment.isExpress(): Boolean {
    return try {
        this.shipmentType?.equalsIgnoreCase("Express") ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isExpress", e, "Checkout")
        false
    }
}
/**
 * Flattens the line items of all shipments and counts those not explicitly restricted, so a null
 * isRestricted counts as available. True only when exactly one remains; with null shipments the
 * size is null and the result is false.
 */
fun OrderReviewModel.isLastItem(): Boolean {
    return try {
        this.shipments?.mapNotNull {
            it.lineItems
        }?.flatten()?.filter {
            it?.isRestricted != true
        }?.size == 1
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isLastItem", e, "Checkout")
        false
    }
}

/**
 * Counts through getAvailableLineItems, which keeps only isRestricted == false and falls back to
 * order-level lineItems when there are no shipments. The result can therefore differ from
 * isLastItem for items with a null flag.
 */
fun OrderReviewModel.isLastItemV2(): Boolean {
    return try {
        getAvailableLineItems()?.size == 1
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isLastItemV2", e, "Checkout")
        false
    }
}


/**
 * True when any regular line item's product has heatSensitive set to true; gift line items are not
 * checked.
 */
fun Shipment.hasHeatSensitiveProduct(): Boolean {
    return try {
        this.lineItems?.any {
            it?.product?.heatSensitive == true
        } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hasHeatSensitiveProduct", e, "Checkout")
        false
    }
}

/**
 * Formatting and joining of the from/to range are left entirely to
 * DateFormatUtil.formatShippingDateFromTo.
 */
fun Shipment.getEdd(): String? {
    return try {
        DateFormatUtil.formatShippingDateFromTo(this.deliveryRangeFrom, this.deliveryRangeTo)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getEdd", e, "Checkout")
        null
    }
}

/**
 * Gives one formatted date when both bounds format to the same text, otherwise "from - to". When
 * either bound is null or blank it returns the literal "empty" rather than null; null comes only
 * from the catch.
 */
fun ShippingMethod.getDeliverDate(): String? {
    return try {
        if (this.deliveryRangeFrom.isNotNullOrBlank() && this.deliveryRangeTo.isNotNullOrBlank()) {
            val from1 = DateFormatUtil.formatShippingDate(this.deliveryRangeFrom)
            val to1 = DateFormatUtil.formatShippingDate(this.deliveryRangeTo)
            if (from1 == to1) {
                // Example: two bounds on the same day format to one string, so the text reads "X"
                // instead of "X - X".
                return from1 ?: ""
            }
            return "${from1 ?: ""} - ${to1 ?: ""}"
        }
        return "empty"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDeliverDate", e, "Checkout")
        null
    }
}

/**
 * Returns the first OR_SPLIT_SHIPMENT_INVALID message, or an empty string when none exists.
 * Callers therefore need to test for blank, not only for null.
 */
fun OrderReviewModel.getOrderLevelSplitShipmentError(): String? {
    return try {
        this.checkoutErrors?.firstOrNull { it?.errorCode == CheckoutErrorCode.OR_SPLIT_SHIPMENT_INVALID.code }?.errorMessage ?: ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOrderLevelSplitShipmentError", e, "Checkout")
        null
    }
}

/**
 * A non-null unavailableItems list is used as is, even when empty. Only when it is null are the
 * restricted entries of lineItems used instead.
 */
fun OrderReviewModel.getUnAvailableLineItems(): List<LineItemsItem>? {
    return try {
        this.unavailableItems ?: this.lineItems?.filter { it?.isRestricted == true }?.filterNotNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getUnAvailableLineItems", e, "Checkout")
        null
    }
}

/**
 * Wraps each unavailableItems entry in a CheckoutCartItem; restricted lineItems are not consulted
 * here.
 */
fun OrderReviewModel.getKsaUnAvailableItems(): List<CheckoutCartItem>? {
    return try {
        this.unavailableItems?.map {
            CheckoutCartItem(it)
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getKsaUnAvailableItems", e, "Checkout")
        null
    }
}

/**
 * Unlike getKsaUnAvailableItems, this reads the restricted entries of lineItems and ignores
 * unavailableItems.
 */
fun OrderReviewModel.getUnAvailableItems(): List<CheckoutCartItem>? {
    return try {
        this.lineItems?.filter { it?.isRestricted == true }?.filterNotNull()?.map {
            CheckoutCartItem(it)
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getUnAvailableItems", e, "Checkout")
        null
    }
}

/**
 * Keeps only items whose isRestricted is exactly false, so items with a null flag are excluded
 * along with restricted ones.
 */
fun OrderReviewModel.getAvailableLineItems(): List<LineItemsItem>? {
    return try {
        this.getAllLineItems()?.filter { it.isRestricted == false }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAvailableLineItems", e, "Checkout")
        null
    }
}
/**
 * Shipments take priority: when at least one exists, their line items are flattened. The
 * order-level lineItems are used only when shipments is null or empty.
 */
fun OrderReviewModel.getAllLineItems(): List<LineItemsItem>? {
    return try {
        if (this.shipments.isNullOrEmpty().not()) {
            shipments?.flatMap {
                it.lineItems ?: emptyList()
            }?.filterNotNull() ?: emptyList()
        } else {
            this.lineItems?.filterNotNull() ?: emptyList()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAllLineItems", e, "Checkout")
        null
    }
}



/**
 * Sums the quantities of available items whose product pid equals pid. Example: two available
 * entries with that pid and quantities 2 and 3 give 5; restricted entries are not counted.
 */
fun OrderReviewModel.getTotalProduct(pid: String): Int {
    return try {
        getAvailableLineItems()?.filter {
            it.product?.pid == pid
        }?.sumBy {
            it.quantity ?: 0
        } ?: 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTotalProduct", e, "Checkout")
        0
    }
}


/**
 * Builds one ShipmentWrapper per shipment, holding a header that carries only the shipment type,
 * the sorted regular items and the gift items. A null shipments list gives an empty list.
 */
fun OrderReviewModel.getKsaProductDrawerData(): List<ShipmentWrapper>? {
    return try {
        this.shipments?.map { shipment ->
            val displayStdList = shipment.lineItems?.filterNotNull()?.map {
                // Each item is converted with the model's autoship visibility and its
                // subscription-disabled flag. Conversions that fail return null and are removed by
                // filterNotNull when the wrapper is built.
                it.toLineItemViewState(this.shouldShowAutoShipInProductCard(), this.disableAllSubscriptions == true)
            }
                ?.sortedWith { o1, o2 ->
                    try {
                        // Items with an adjusted quantity come first
                        compareValues(
                            if (o1?.lineItemErrors?.firstOrNull { it.errorCode == SectionLineItemError.QUANTITY_ADJUSTED.code } != null) 0 else 1,
                            if (o2?.lineItemErrors?.firstOrNull { it.errorCode == SectionLineItemError.QUANTITY_ADJUSTED.code } != null) 0 else 1
                        )
                    } catch (e: Exception) {
                        // A failing comparison counts the pair as equal, so the sort goes on
                        // instead of aborting.
                        HandleExceptionUtils.handleException("compare", e, "Checkout")
                        0
                    }
                } ?: emptyList()
            // The first three positional arguments are empty strings; only shipmentType is filled
            // from the shipment, with "" when it is null.
            val header = ShipmentDelivery("", "", "", shipmentType = shipment.shipmentType ?: "")
            val giftLineItems =
                shipment.giftLineItems?.mapNotNull { it?.toGiftLineItems() }
                    ?: emptyList()
            ShipmentWrapper(header, displayStdList.filterNotNull(), giftLineItems)
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getKsaProductDrawerData", e, "Checkout")
        null
    }
}



/**
 * Converts non-null items to view states and moves those with a QUANTITY_ADJUSTED error to the
 * front. sortedWith is stable, so each group keeps its input order: [A, B(adjusted), C] becomes
 * [B, A, C].
 */
private fun List<LineItemsItem?>?.toSortedLineItemViewStateForDrawer(model: OrderReviewModel): List<LineItemViewState?>? = try {
    this.orEmpty().filterNotNull().map { it.toLineItemViewState(shouldShowAutoShip = model.shouldShowAutoShipInProductCard(), disableAllSubscriptions = model.disableAllSubscriptions == true) }
        .sortedWith { o1, o2 ->
            try {
                // Items with an adjusted quantity come first
                compareValues(
                    if (o1?.lineItemErrors?.firstOrNull { it.errorCode == SectionLineItemError.QUANTITY_ADJUSTED.code } != null) 0 else 1,
                    if (o2?.lineItemErrors?.firstOrNull { it.errorCode == SectionLineItemError.QUANTITY_ADJUSTED.code } != null) 0 else 1
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("compare", e, "Checkout")
                0
            }
        }
} catch (e: Exception) {
    // If conversion or sorting throws, the whole list becomes null, and callers replace that with
    // an empty list.
    HandleExceptionUtils.handleException("getProductDrawerData\$toSortedLineItemViewState", e, "Checkout")
    null
}

/**
 * For split orders, builds one wrapper per split shipment from displayGroup items, its gifts and a
 * delivery header made through toOrderExt. Otherwise builds a single wrapper with a null header,
 * all available items with display pricing applied, and gifts from the first split shipment.
 */
fun OrderReviewModel.getProductDrawerData(): List<ShipmentWrapper>? {
    return try {
        // isSplitShipment returns a plain Boolean, so comparing with true does not change the
        // result.
        if (isSplitShipment() == true) {
            this.splitShipmentsForDisplay?.map {
                val stdList = this.displayGroup(it).toSortedLineItemViewStateForDrawer(this)
                val giftList = displayGiftGroup(it)
                val header = it.toOrderExt()?.let { ext -> ShipmentDelivery(ext) }
                ShipmentWrapper(header, stdList.orEmpty().filterNotNull(), giftList.orEmpty())
            } ?: emptyList()
        } else {
            val displayList = this.dispalyGroupList()
            // The items pass through a temporary Shipment so that its lineItems feed the drawer
            // sort; the empty string only fills the constructor's first argument.
            val stdList =
                Shipment("", lineItems = displayList).lineItems.toSortedLineItemViewStateForDrawer(this) ?: emptyList()
            // In the single-group case gifts come only from the first split shipment; gifts on
            // later split shipments are not shown.
            val giftList =
                this.splitShipmentsForDisplay?.firstOrNull()?.giftLineItems
                    ?.mapNotNull { it?.toGiftLineItems() } ?: emptyList()
            listOf(ShipmentWrapper(null, stdList.filterNotNull(), giftList))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductDrawerData", e, "Checkout")
        null
    }
}

/**
 * Same conversion and ordering as toSortedLineItemViewStateForDrawer, except that autoship
 * visibility comes from the caller's isPaymentSupportAS rather than from the model.
 */
private fun List<LineItemsItem?>?.toSortedLineItemViewStateForDrawer2(
    isPaymentSupportAS: Boolean, model: OrderReviewModel
): List<LineItemViewState?>? = try {
    this.orEmpty().filterNotNull()
        .map { it.toLineItemViewState(isPaymentSupportAS, model.disableAllSubscriptions == true) }
        .sortedWith { o1, o2 ->
            try {
                // Items with an adjusted quantity come first
                compareValues(
                    if (o1?.lineItemErrors?.firstOrNull { it.errorCode == SectionLineItemError.QUANTITY_ADJUSTED.code } != null) 0 else 1,
                    if (o2?.lineItemErrors?.firstOrNull { it.errorCode == SectionLineItemError.QUANTITY_ADJUSTED.code } != null) 0 else 1
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("compare", e, "Checkout")
                0
            }
        }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getProductDrawerData2\$toSortedLineItemViewState", e, "Checkout")
    null
}


/**
 * Same grouping as getProductDrawerData, but isPaymentSupportAS is passed down to item conversion,
 * and Timber logs the branch taken and the gift counts.
 */
fun OrderReviewModel.getProductDrawerData2(isPaymentSupportAS: Boolean): List<ShipmentWrapper>? = try {
    if (isSplitShipment() == true) {
        Timber.tag("Checkout_Shipping_Section_Helper").i("isSplitShipment size: ${this.splitShipmentsForDisplay?.size.toString()}")
        this.splitShipmentsForDisplay?.map {
            val stdList = this.displayGroup(it)
                    .toSortedLineItemViewStateForDrawer2(isPaymentSupportAS, this)
            val giftList = displayGiftGroup(it)
            val header = it.toOrderExt()?.let { ext -> ShipmentDelivery(ext) }
            Timber.tag("CheckoutLanding").i("split shipment giftItemViewStateList: ${it.giftLineItems?.size.toString()}")
            ShipmentWrapper(header, stdList.orEmpty().filterNotNull(), giftList.orEmpty())
        } ?: emptyList()
    } else {
        Timber.tag("Checkout_Shipping_Section_Helper").i("isSplitShipment: false")
        val displayList = this.dispalyGroupList()
        val shipment = Shipment("", lineItems = displayList)
        Timber.tag("CheckoutLanding").i("none split shipment giftItemViewStateList: ${shipment.giftLineItems?.size}")
        val stdList =
            shipment.lineItems.toSortedLineItemViewStateForDrawer2(isPaymentSupportAS, this) ?: emptyList()
        val giftList =
            this.splitShipmentsForDisplay?.firstOrNull()?.giftLineItems
                ?.mapNotNull { it?.toGiftLineItems() } ?: emptyList()
        listOf(ShipmentWrapper(null, stdList.filterNotNull(), giftList))
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getProductDrawerData2", e, "Checkout")
    null
}

/**
 * Finds the first order-level line item whose product partNumber equals the split item's and
 * returns a copy carrying the split quantity, leaving the original untouched. With duplicate part
 * numbers only the first is used.
 */
fun OrderReviewModel.getSplitLineItems(splitItem: SplitShipmentLineItem): LineItemsItem? {
    return try {
        this.lineItems?.find { it?.product?.partNumber == splitItem.partNumber }?.copy(
            quantity = splitItem.quantity
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSplitLineItems", e, "Checkout")
        null
    }
}

/**
 * Takes each available line item and overlays display pricing from the split-shipment entry with
 * the same part number; items without such an entry stay unchanged. An entry becomes null only if
 * the overlay throws.
 */
fun OrderReviewModel.dispalyGroupList(): List<LineItemsItem?>? {
    return try {
        this.getAvailableLineItems()?.map {
            val displayItem = this.findDisplayLineItemsItem(it.product?.partNumber)
            it.combineDisplayItem(displayItem)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("dispalyGroupList", e, "Checkout")
        null
    }
}

/**
 * Scans split shipments in order and returns the matching line item from the first shipment that
 * contains the part number. A null partNumber matches entries whose partNumber is also null.
 */
fun OrderReviewModel.findDisplayLineItemsItem(partNumber: String?): SplitShipmentLineItem? {
    return try {
        val shipment = this.splitShipmentsForDisplay?.find { it.lineItems?.any { it.partNumber == partNumber } == true }
        shipment?.lineItems?.find { it.partNumber == partNumber }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findDisplayLineItemsItem", e, "Checkout")
        null
    }
}

/**
 * With a display item, returns a copy whose discounts (empty when the display item has none) and
 * both formatted totals come from it. Without one, returns this same instance.
 */
fun LineItemsItem.combineDisplayItem(displayItem: SplitShipmentLineItem?): LineItemsItem? {
    return try {
        if (displayItem == null) {
            this
        } else {
            val originalTotal = displayItem.formattedOriginalTotal
            val adjustedTotal = displayItem.formattedAdjustedTotal
            this.copy(lineItemDiscounts = displayItem.appliedDiscounts ?: emptyList(), formattedAdjustedTotal = adjustedTotal, formattedOriginalTotal = originalTotal)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("combineDisplayItem", e, "Checkout")
        null
    }
}

/**
 * Rebuilds a split shipment's items from the order-level line items: quantity from the split entry
 * via getSplitLineItems, then pricing and discounts via combineDisplayItem. Split entries with no
 * matching order line are dropped by mapNotNull.
 */
fun OrderReviewModel.displayGroup(splitShipment: SplitShipment): List<LineItemsItem>? {

    return try { splitShipment.lineItems?.mapNotNull {
        val stdItem = this.getSplitLineItems(it)
        stdItem?.combineDisplayItem(it)
    } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("displayGroup", e, "Checkout")
        null
    }

}

/**
 * Converts the shipment's gift items with toGiftLineItems, dropping null entries and failed
 * conversions.
 */
fun displayGiftGroup(splitShipment: SplitShipment): List<LineItemViewState>? {
    return try {
        splitShipment.giftLineItems?.mapNotNull { it?.toGiftLineItems() } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("displayGiftGroup", e, "Checkout")
        null
    }

}


/**
 * Copies the carrier, service, delivery range, ship date and warehouse fields into an OrderExt,
 * which ShipmentDelivery then turns into a drawer header.
 */
fun SplitShipment.toOrderExt(): OrderExt? {
    return try {
        OrderExt(carrierDisplayName = this.carrierDisplayName,
            carrierId = this.carrierId,
            orderExtNumber = this.orderExtNumber,
            shippingServiceId = this.shippingServiceId,
            carrierName = this.carrierName,
            deliveryRangeFrom = this.deliveryRangeFrom,
            deliveryRangeTo = this.deliveryRangeTo,
            estimatedShipDate = this.estimatedShipDate,
            shippingServiceName = this.shippingServiceName,
            warehouse = this.warehouse)

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toOrderExt", e, "Checkout")
        null
    }
}


/**
 * Converts unavailable items with the default arguments, so autoship visibility is off and
 * subscriptions are not marked disabled. Failed conversions stay in the list as null entries.
 */
fun OrderReviewModel.getUnavailableProductDrawerData(): List<LineItemViewState?>? {
    return try {
        this.getUnAvailableLineItems()?.map {
            it.toLineItemViewState()
        } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getUnavailableProductDrawerData", e, "Checkout")
        null
    }
}

/**
 * Field-for-field copy of the error's type, source, code and message.
 */
fun LineItemErrorsItem.toLineItemError(): LineItemError? {
    return try {
        LineItemError(this.errorType, this.errorSource, this.errorCode, errorMessage = this.errorMessage)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toLineItemError", e, "Checkout")
        null
    }
}

/**
 * Maps the error message and error type into a WarningMessage.
 */
fun LineItemErrorsItem.toWarningMessage(): WarningMessage? {
    return try {
        WarningMessage(warningMsg = this.errorMessage, warningMsgType = this.errorType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toWarningMessage", e, "Checkout")
        null
    }
}

/**
 * Builds a read-only LineItemViewState for a gift item. Unlike toLineItemViewState, it uses a
 * rectangle shape, falls back to a generated image URL and to total for the original price, and
 * derives the save label from subscription state.
 */
fun LineItemsItem.toGiftLineItems(): LineItemViewState? {
    return try {
        // Uses the product's own image URL when it is non-blank, otherwise
        // UrlUtils.convertImageUrl built from part number and primary image index, and "" when
        // that returns null.
        val imageUrl = this.product?.productImageUrl.takeIf { it.isNullOrBlank().not() }
            ?: UrlUtils.convertImageUrl(this.product?.partNumber.orEmpty(), this.product?.primaryImageIndex?.toString().orEmpty())
            ?: ""

        val title = this.product?.displayName.orEmpty()
        val pid = this.product?.pid.orEmpty()
        val quantity = this.quantity ?: 0
        val frequencyId = this.subscription?.frequencyId.orEmpty()
        val partNumber = this.product?.partNumber
        val brandName = this.product?.brandName
        // A null or blank formattedOriginalTotal falls back to the unformatted total.
        val totalOriginalPriceDisplay = if (this.formattedOriginalTotal.isNullOrBlank()) this.total else this.formattedOriginalTotal
        val formattedAdjustedTotal = this.formattedAdjustedTotal
        val total = this.total
        val adjustedTotal = this.adjustedTotal
        val formattedAdjustedTotal1 = this.formattedAdjustedTotal
        // The save label shows for subscribable items, and for non-subscribable items that already
        // have a subscriptionId.
        val isShowSaveLabel = (this.subscription?.subscriable == true) || (this.subscription?.subscriptionId != null && this.subscription?.subscriable == false)
        val hasManyOption = this.subscription?.subscriable ?: false
        val stateRestrictions = this.stateRestrictions?.map {
            StateRestriction(
                restrictionType = it?.restrictionType,
                message = it?.message,
                detail = it?.detail
            )
        }
        val nextDeliveryDate = CheckoutCartItem.makeNextDeliveryDate(this).orEmpty()
        val defaultFrequencyId = this.subscription?.getDefaultFrequencyId()
        val frequencies = this.subscription?.frequencies?.map {
            Frequency(
                frequencyId = it?.frequencyId,
                frequencyText = it?.translatedValue)
        }
        val prodFrequencyText = this.subscription?.subscriptionCaption
        val nextDeliveryDateReadOnly = this.subscription?.frequencyText.orEmpty()
        val nextDeliveryExplanationReadOnly = this.subscription?.subscriptionTooltip.orEmpty()
        val subscriptionIdReadOnly = this.subscription?.subscriptionId
        val nextDeliveryTitle = CheckoutCartItem.makeNextDeliveryTitle(this)
        val nextDeliveryDate1 = CheckoutCartItem.makeNextDeliveryDate(this).orEmpty()
        // For subscribable items the next-delivery row needs a chosen frequency id; for others it
        // shows only when skipNextDelivery is true.
        val showNextDelivery = if (this.subscription?.subscriable == true) {
            this.subscription?.frequencyId != null
        } else {
            this.subscription?.skipNextDelivery == true
        }
        val nextDeliveryExplanation = CheckoutCartItem.makeExplanationText(this)
        // True for items that are not subscribable yet still carry a non-blank next delivery date.
        val combineProductFlag = this.subscription?.subscriable == false && !this.subscription?.nextDeliveryDate.isNullOrBlank()
        // Visible applied discounts are preferred; when they give null or an empty list, the
        // line-item discounts are used instead.
        val checkoutDiscountLabelList = this.totalAppliedDiscounts.toCheckoutDiscountLabel().takeIf { !it.isNullOrEmpty() }
            ?: this.lineItemDiscounts?.toLineItemDiscountLabel()
        val discountFlags = getDiscountFlags(checkoutDiscountLabelList)
        val shape = RectangleShape
        val prop65Message = this.product?.prop65Message
        val minimumBuyQuantity = this.minBuyQuantity

        // The arguments are positional, so their order must match the LineItemViewState
        // constructor's parameter order exactly; adding or removing one shifts every later value.
        LineItemViewState(
            imageUrl, title, pid, quantity, true, false, false, false,
            this.product?.heatSensitive ?: false,
            emptyList(), prodFrequencyText, nextDeliveryDateReadOnly, emptyList(), true, false, emptyList(),
            nextDeliveryTitle, nextDeliveryDate1, nextDeliveryDate, nextDeliveryExplanation,
            this.maxAvailableQuantity ?: 1, minimumBuyQuantity, this.isLimitProductQty ?: false,
            "", false, emptyList(), false, "", false, "", -1, null, shape, false,
            this.lineItemErrors?.mapNotNull { it?.toLineItemError() } ?: emptyList(),
            emptyList(), emptyList(), frequencyId, partNumber, brandName, "",
            totalOriginalPriceDisplay, formattedAdjustedTotal, total, adjustedTotal, formattedAdjustedTotal1,
            emptyList(), isShowSaveLabel, -1, hasManyOption, stateRestrictions, false, null,
            defaultFrequencyId, frequencies, emptyList(), nextDeliveryExplanationReadOnly, subscriptionIdReadOnly,
            showNextDelivery, false, discountFlags, false, false, false, prop65Message, null, null,
            combineProductFlag)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toGiftLineItems", e, "Checkout")
        null
    }
}

/**
 * Converts an order line item into the drawer's card state. shouldShowAutoShip gates the autoship
 * row for subscribable items, and disableAllSubscriptions is passed straight through.
 */
fun LineItemsItem.toLineItemViewState(shouldShowAutoShip: Boolean = false,
    disableAllSubscriptions: Boolean = false): LineItemViewState? {
    return try {
        val imageUrl = this.product?.productImageUrl.orEmpty()
        val title = this.product?.displayName.orEmpty()
        val pid = this.product?.pid.orEmpty()
        val quantity = this.quantity ?: 0
        val frequencyId = this.subscription?.frequencyId.orEmpty()
        // && binds tighter than ||, so this is (shouldShowAutoShip and subscribable) or (has a
        // subscriptionId and not subscribable). Example: a subscribable item with
        // shouldShowAutoShip false gives false.
        val showNextDelivery = (shouldShowAutoShip && this.subscription?.subscriable == true)
            || this.subscription?.subscriptionId != null && this.subscription?.subscriable == false
        val brandName = this.product?.brandName
        // partialTotal and adjustedTotal both take the unformatted total, while total and
        // maxAutoshipAdjustedTotal both take formattedAdjustedTotal.
        val partialTotal = this.total
        val total = this.formattedAdjustedTotal
        val adjustedTotal = this.total
        val maxAutoshipAdjustedTotal = this.formattedAdjustedTotal
        val hasSplitAutoshipOption = this.subscription?.subscriable ?: false
        val restrictions = this.stateRestrictions?.map {
            StateRestriction(
                restrictionType = it?.restrictionType,
                message = it?.message,
                detail = it?.detail
            )
        }
        val nextDeliveryDate = CheckoutCartItem.makeNextDeliveryDate(this).orEmpty()
        val defaultFrequencyId = this@toLineItemViewState.subscription?.let {it.getDefaultFrequencyId()}
        val frequencies = this.subscription?.frequencies?.map {
            Frequency(
                frequencyId = it?.frequencyId,
                frequencyText = it?.translatedValue)
        }
        val prodFrequencyText = this.subscription?.subscriptionCaption
        val nextDeliveryDateReadOnly = this.subscription?.frequencyText.orEmpty()
        val nextDeliveryExplanationReadOnly = this.subscription?.subscriptionTooltip.orEmpty()
        val subscriptionIdReadOnly = this.subscription?.subscriptionId
        val nextDeliveryTitle = CheckoutCartItem.makeNextDeliveryTitle(this)
        val nextDeliveryDate1 = CheckoutCartItem.makeNextDeliveryDate(this).orEmpty()
        val showNextDeliveryFrequency = if (this.subscription?.subscriable == true) {
            this.subscription?.frequencyId != null
        } else {
            this.subscription?.skipNextDelivery == true
        }
        val nextDeliveryExplanation = CheckoutCartItem.makeExplanationText(this)
        val partNumber = this.product?.partNumber
        val combineProductFlag = this.subscription?.subscriable == false && !this.subscription?.nextDeliveryDate.isNullOrBlank()
        val checkoutDiscountLabelList = this.totalAppliedDiscounts.toCheckoutDiscountLabel().takeIf { !it.isNullOrEmpty() }
            ?: this.lineItemDiscounts?.toLineItemDiscountLabel()
        val discountFlags = getDiscountFlags(checkoutDiscountLabelList)
        // Regular cards use the roundedCorners16 shape, while gift cards built by toGiftLineItems
        // use RectangleShape.
        val shape = roundedCorners16
        val prop65Message = this.product?.prop65Message
        val minimumBuyQuantity = this.minBuyQuantity

        // Same positional order as in toGiftLineItems. Here finalPrice is passed after
        // adjustedTotal, and disableAllSubscriptions fills the slot that gift items leave null.
        LineItemViewState(
            imageUrl, title, pid, quantity, true, false, false, false,
            this.product?.heatSensitive ?: false,
            emptyList(), prodFrequencyText, nextDeliveryDateReadOnly, emptyList(), false, false, emptyList(),
            nextDeliveryTitle, nextDeliveryDate1, nextDeliveryDate, nextDeliveryExplanation,
            this.maxAvailableQuantity ?: 1, minimumBuyQuantity, this.isLimitProductQty ?: false,
            "", false, emptyList(), false, "", false, "", -1, null, shape, false,
            this.lineItemErrors?.mapNotNull { it?.toLineItemError() } ?: emptyList(),
            emptyList(), emptyList(), frequencyId, partNumber, brandName, "",
            partialTotal, total, adjustedTotal, this.finalPrice, maxAutoshipAdjustedTotal,
            emptyList(), showNextDelivery, -1, hasSplitAutoshipOption, restrictions, false, disableAllSubscriptions,
            defaultFrequencyId, frequencies, emptyList(), nextDeliveryExplanationReadOnly, subscriptionIdReadOnly,
            showNextDeliveryFrequency, false, discountFlags, false, false, false, prop65Message, null, null,
            combineProductFlag)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toLineItemViewState", e, "Checkout")
        null
    }
}

/**
 * Takes a non-blank defaultFrequencyId first, then the first frequency's id (which may itself be
 * null), and null when there are no frequencies.
 */
fun Subscription.getDefaultFrequencyId(): String? {
    return try {
        if (this.defaultFrequencyId.isNotNullOrBlank()) {
            return this.defaultFrequencyId ?: ""
        }
        if (this.frequencies.isNullOrEmpty().not()) {
            return this.frequencies?.firstOrNull()?.frequencyId
        }
        return null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDefaultFrequencyId", e, "Checkout")
        null
    }
}

/**
 * Picks the frequency a card should preselect. With a frequency id or caption present, the
 * existing id or caption match wins. Otherwise new autoship customers get the default or first
 * frequency, other cards get the default only when hasRecommended is true, and the rest get
 * frequencyId.
 */
fun LineItemViewState.getFrequencyId(hasRecommended: Boolean): String? {
    return try {
        if (this.frequencyId.isNotNullOrBlank() || this.prodFrequencyText.isNotNullOrBlank()) {
            // A non-blank frequencyId is returned as is. A null or blank one falls through to
            // matching the caption against each frequency's text, and that lookup may itself
            // yield null.
            return this.frequencyId.takeIf { it.isNotNullOrBlank() } ?: return this.frequencies?.find {
                it.frequencyText == this.prodFrequencyText
            }?.frequencyId
        } else return (this.isAutoshipNewCustomer == true).let {
            // Example: no default and frequencies [f1, f2] give "f1"; with no frequencies at all
            // the result is "" rather than null.
            if (it) this.defaultFrequencyId ?: this.frequencies?.firstOrNull()?.frequencyId.orEmpty()
            else if (hasRecommended) this.defaultFrequencyId
            else this.frequencyId
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFrequencyId", e, "Checkout")
        null
    }
}

/**
 * Recommended means there is no next delivery date yet but there is a non-blank default frequency
 * to suggest.
 */
fun LineItemViewState.hasRecommended(): Boolean {
    return try {
        if (this.nextDeliveryDate.isNullOrBlank() && this.defaultFrequencyId.isNotNullOrBlank()) {
            return true
        } else {
            return false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hasRecommended", e, "Checkout")
        false
    }
}

/**
 * Keeps visible discounts, then one per discountType with the first occurrence winning, and
 * converts each. Example: visible types [A, A, B] give two labels. A null receiver gives an empty
 * list.
 */
fun List<IHBItemAppliedDiscounts?>?.toCheckoutDiscountLabel(): List<LineItemDiscount>? {
    return try {
        this?.filter { it?.isVisible == true }
            ?.distinctBy { it?.discountType }
            ?.mapNotNull { it?.toLineItemDiscount() }
            ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toCheckoutDiscountLabel", e, "Checkout")
        null
    }
}

/**
 * Converts every non-null discount entry, with no filtering on visibility or type.
 */
fun List<LineItemDiscountsItem?>?.toLineItemDiscountLabel(): List<LineItemDiscount>? {
    return try {
        this?.mapNotNull { it?.toLineItemDiscount() } ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toLineItemDiscountLabel", e, "Checkout")
        null
    }
}

/**
 * Builds a label-only discount that carries just the display message and type; every other field
 * is null.
 */
fun LineItemDiscountsItem.toLineItemDiscount(): LineItemDiscount? {
    return try {
        val label = this.discountDisplayMessage
        val discountType = this.discountType
        LineItemDiscount(discountDisplayName = label,
            formattedAmount = null, discountMessage = null,
            specialEndingMessage = null, discountEndingMessage = null, endingMessage = null,
            comboProductId = null, discountedQuantity = null, promoId = null, isBogoMainProduct = null,
            bogoLevel = null, mainProductIds = null, bundleProductIds = null, discountOffer = null,
            discountType = if (listOf(CartProductDiscountType.Trial.type,
                    CartProductDiscountType.Combo.type).contains(discountType)) {
                // Trial and Combo types are both mapped to SaveInCart; any other type, null
                // included, passes through unchanged.
                CartProductDiscountType.SaveInCart.type
            } else discountType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toLineItemDiscount", e, "Checkout")
        null
    }
}

/**
 * Same type mapping as the LineItemDiscountsItem overload, but the label comes from label and
 * formattedAmount is kept.
 */
fun IHBItemAppliedDiscounts.toLineItemDiscount(): LineItemDiscount? {
    return try {
        val label = this.label
        val discountType = this.discountType
        LineItemDiscount(discountDisplayName = label,
            formattedAmount = this.formattedAmount,
            discountMessage = null,
            specialEndingMessage = null, discountEndingMessage = null, endingMessage = null,
            comboProductId = null, discountedQuantity = null, promoId = null, isBogoMainProduct = null,
            bogoLevel = null, mainProductIds = null, bundleProductIds = null, discountOffer = null,
            discountType = if (listOf(CartProductDiscountType.Trial.type,
                    CartProductDiscountType.Combo.type).contains(discountType)) {
                CartProductDiscountType.SaveInCart.type
            } else discountType)

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toLineItemDiscount", e, "Checkout")
        null
    }
}

/**
 * Joins non-blank shipping errors with "<br>" line breaks. When none remain, it falls back to the
 * unavailability notes' message and reasons, skipping null parts, so notes with both parts null
 * give "". Returns null only when there are neither errors nor notes.
 */
fun ShippingMethodModel.getErrorMsg(): String? {
    return try {
        val msg =
            this.shippingErrors?.filter { it.isNotNullOrBlank() }?.joinToString(separator = "<br>")
        if (msg.isNotNullOrBlank()) return msg
        if (this.unavailabilityNotes != null) {
            return listOf(this.unavailabilityNotes?.message, this.unavailabilityNotes?.reasons)
                .filterNotNull().joinToString("<br>")
        }
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getErrorMsg", e, "Checkout")
        null
    }
}

/**
 * Returns the localized estimated-delivery label followed by one date when both bounds format the
 * same, or by "from - to" otherwise. Returns null when either bound is null or empty.
 */
fun ShippingMethodModel.getEdd(context: Context): String? {
    return try {
        // The filter counts non-empty bounds, and only when both are present does the size reach
        // 2; blank but non-empty strings still pass.
        if (arrayOf(this.orderDeliveryRangeFrom, this.orderDeliveryRangeTo)
                .filter { !it.isNullOrEmpty() }.size == 2
        ) {
            val from = DateFormatUtil.formatShippingDate(this.orderDeliveryRangeFrom)
            val to = DateFormatUtil.formatShippingDate(this.orderDeliveryRangeTo)
            if (from == to) {
                return "${context.getString(R.string.ids_lbl_estimated_delivery)} ${from ?: ""}"
            }
            return "${context.getString(R.string.ids_lbl_estimated_delivery)} ${from ?: ""} - ${to ?: ""}"
        }
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getEdd", e, "Checkout")
        null
    }
}

/**
 * Same as getEdd without the label prefix; the context parameter is not read.
 */
fun ShippingMethodModel.getEdd2(context: Context): String? {
    return try {
        if (arrayOf(this.orderDeliveryRangeFrom, this.orderDeliveryRangeTo)
                .filter { !it.isNullOrEmpty() }.size == 2
        ) {
            val from = DateFormatUtil.formatShippingDate(this.orderDeliveryRangeFrom)
            val to = DateFormatUtil.formatShippingDate(this.orderDeliveryRangeTo)
            if (from == to) {
                return from ?: ""
            }
            return "${from ?: ""} - ${to ?: ""}"
        }
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getEdd2", e, "Checkout")
        null
    }
}

/**
 * Converts by writing this method to JSON with Gson and reading it back as ShippingMethodModel, so
 * fields carry over only where JSON names match. The delivery range and serviceID, as a string,
 * are then set explicitly. A parse failure or a null result hitting !! is logged and gives null.
 */
fun ShippingMethod.toShippingMethodModel(): ShippingMethodModel? {
    return try {
        val gson = Gson()
        kotlin.runCatching {
            gson.fromJson(
                gson.toJson(this), ShippingMethodModel::class.java
            )!!.copy(deliveryRangeFrom = this.deliveryRangeFrom,
                deliveryRangeTo = this.deliveryRangeTo,
                serviceId = this.serviceID?.toString())
        }.onFailure { Timber.e("toShippingMethodModel error: $it") }.getOrNull()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toShippingMethodModel", e, "Checkout")
        null
    }
}

/**
 * Same pickup check as ShippingMethod.isPickup, applied to the model form.
 */
fun ShippingMethodModel.isPickup(): Boolean {
    return try {
        OrderReviewUtil.isPickupShippingMethod(this.serviceType, this.pickupDisplayType)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPickup", e, "Checkout")
        false
    }
}

/**
 * True when any checkout error has the SHIPPING_ADDRESS_NOT_LINKED code; a null list gives false.
 */
fun OrderReviewModel.isShippingAddressNotLinked(): Boolean {
    return try {
        this.checkoutErrors?.any { it?.errorCode == CheckoutErrorCode.SHIPPING_ADDRESS_NOT_LINKED.code } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isShippingAddressNotLinked", e, "Checkout")
        false
    }
}

/**
 * Returns the checkout errors that fall into none of these categories: payment method, customs
 * info, missing customs info, pickup address, invalid shipping address, availability or unlinked
 * address.
 */
fun OrderReviewModel.getOrderLevelCheckoutError(): List<CheckoutErrorsItem>? {
    return try {
        // A null error code goes to the classifiers as null, except availability, which receives 0
        // instead; filterNotNull then drops any null entries that got through.
        this.checkoutErrors?.filter {
            !CheckoutErrorCode.isPaymentMethodError(it?.errorCode) && !CheckoutErrorCode.isCustomsInfoError(
                it?.errorCode) && !CheckoutErrorCode.isPickupAddressError(
                it?.errorCode) && !CheckoutErrorCode.isInvalidShippingAddressError(it?.errorCode)
                    && !CheckoutErrorCode.isMissingCustomsInfoError(it?.errorCode) && !CheckoutErrorCode.availability(
                it?.errorCode ?: 0) && !CheckoutErrorCode.isShippingAddressNotLinked(
                it?.errorCode)
        }?.filterNotNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getOrderLevelCheckoutError", e, "Checkout")
        null
    }
}
