package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.Cart.CartModel.DiscountLabelItem
import com.melvovan.mobile.prepay.cart.model.Cart.CartModel.LineItemErrors
import com.melvovan.mobile.prepay.cart.model.Cart.CartModel.WarningMessage
import com.melvovan.mobile.prepay.cart.model.Cart.IHBStateRestriction
import com.melvovan.mobile.prepay.cart.model.Cart.LineItemDiscount
import com.melvovan.mobile.prepay.cart.model.Cart.LineItemMessage
import com.melvovan.mobile.prepay.cart.model.ErrorType
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType

/**
 * Sample product card data used for UI previews.
 */
fun getPreviewOfIProductCardInterfaceEx(): IProductCardInterfaceEx {
    // One restriction plus a copy with another name and code gives the card two entries to list.
    val ihbStateRestrictionAlabama = Cart.IHBStateRestriction(
        restrictionType = 1,
        message = "restriction",
        detail = "detail",
    )
    val ihbStateRestrictionAlabama2 = ihbStateRestrictionAlabama.copy(
        message = "res 2",
        detail = "detail 2"
    )
    // Each call builds a new anonymous object, and every getter returns fixed values.
    return object : IProductCardInterfaceEx {


        override val showSubscriptionPanel: Boolean = true
        // The toggle, explanation and panel flags are all on, so the skip-delivery row is drawn.
        override val toggleText: CharSequence = "Skip next delivery:"
        override val explanationText: String =
            "The next Autoship delivery will be skipped for you once order is placed"
        override val toggle: Boolean = true
        // Two entries, so the preview shows more than one state restriction.
        override val stateRestrictions: List<IHBStateRestriction> =
            listOf(ihbStateRestrictionAlabama, ihbStateRestrictionAlabama2)
        override val partNumber: String = "GCN123"
        override val backInStockDate: String = ""
        override val existStockNotification: Boolean = false
        override val showBackInStockDate: Boolean = false
        override val showHeatSensitive: Boolean = true
        // Low stock, heat sensitive and subscribed are all true here, so their markers can be seen
        // together.
        override val isLowStock: Boolean = true

        override val productPid: String get() {
            return "10023"
        }

        override val productDiscountsLabelList: List<DiscountLabelItem> get() {
            return emptyList()
        }

        override val productAppliedPriceOff: String get() {
            return ""
        }

        override val productImage: String get() {
            return ""
        }

        override val productName: String get() {
            return "California Gold Nutrition, Omega-3 Premium Fish Oil, 100 Fish Gelatin Soft gels"
        }

        override val productBrandName: String get() {
            return ""
        }

        override val productDisplayName: String get() {
            return ""
        }

        override val productWeight: String get() {
            return ""
        }

        override val productQuantity: String get() {
            // A three-digit quantity checks that the quantity field holds a wide value, even
            // though getMaxQuantity returns 10.
            return "999"
        }

        override val productOriginalPrice: String get() {
            return "\$32"
        }

        override val productDiscountsAppliedList: List<String> get() {
            return emptyList()
        }

        override val productWarningMessage: List<WarningMessage> get() {
            // The positional arguments set the fields that the copies below override by name:
            // PromotionAltId "VA12", DisplayType 1, Message, ErrorType 12.
            val warningMessage = WarningMessage(
                1.toInt(), "VA12", 1.toInt(),
                "10% discount will apply once eligible Subtotal \$15.00 reaches \$60.00 or more.",
                12
            )
            // Five entries: two keep DisplayType 1 with different promotion ids and texts, and
            // three use DisplayType 2 with ErrorType 6, 7 and 4 for different warning styles.
            return listOf(
                warningMessage,
                warningMessage.copy(displayCode = "QW12", warningMsg = "Q W 12"),
                warningMessage.copy(messageLevel = 2, warningMsg = "Trial product", warningMsgType = 6),
                warningMessage.copy(messageLevel = 2, warningMsg = "This is Super", warningMsgType = 7),
                warningMessage.copy(displayCode = "GOLD60", messageLevel = 2, warningMsg = "Promo not applied", warningMsgType = 4),
            )
        }

        override val productLineItemErrors: List<LineItemErrors> get() {
            return emptyList()
        }

        override val productTotalPrice: String get() {
            return "\$21"
        }

        override val productItemPrice: String get() {
            return ""
        }

        override fun getIsDiscontinued(): Boolean {
            return false
        }

        override fun getIsOutOfStock(): Boolean {
            return false
        }

        override fun getIsAvailable(): Boolean {
            return true
        }

        override val productWarnings: List<LineItemMessage> get() {
            // One message of each kind, error then warning, each mapped to its drawable by
            // ErrorType.
            return listOf(
                LineItemMessage(ErrorType.getDrawableByErrorType(ErrorType.Error.errorType), "test error"),
                LineItemMessage(ErrorType.getDrawableByErrorType(ErrorType.Warning.errorType), "test warn")
            )
        }

        override val maxQuantity: Int get() {
            return 10
        }

        override fun getIsSubscribe(): Boolean {
            return true
        }

        override val prodFrequencyText: String get() {
            return "Every 1 month"
        }

        override val subscriptionText: String get() {
            return "Subscription text test"
        }

        override val prodFrequencyId: String get() {
            return "f12"
        }

        override val prodLineItemDiscounts: List<LineItemDiscount> get() {
            // Positional arguments; Condition and Type are changed by name in the copies below.
            val event = Cart.LineItemDiscount(
                subscriptionDiscountDescription = "10% off for subscription",
                formattedAmount = "#12.3",
                discountMessage = "Limited time offer",
                discountDisplayName = "Special!",
                discountType = CartProductDiscountType.Special.type,
                specialEndingMessage = "Offer ends soon Offer ends soon",
                discountEndingMessage = "end soon",
                endingMessage = "Expires in 24 hours",
                comboProductId = "AB123",
                discountedQuantity = 3)
            // The same discount with only Condition changed, to show a condition line.
            val event1 = event.copy(discountOffer = "eligible warning")
            // Same as the first discount but with a long third text, to test wrapping.
            val event2 = Cart.LineItemDiscount(
                subscriptionDiscountDescription = "10% off for subscription",
                formattedAmount = "#12.3",
                discountMessage = "Limited time offer long long long long long long long text",
                discountDisplayName = "Special!",
                discountType = CartProductDiscountType.Special.type,
                specialEndingMessage = "Offer ends soon Offer ends soon",
                discountEndingMessage = "end soon",
                endingMessage = "Expires in 24 hours",
                comboProductId = "AB123",
                discountedQuantity = 3)
            // Built from event1, so it keeps "eligible warning" but takes the subscription
            // discount type.
            val event3 = event1.copy(discountType = CartProductDiscountType.SubscriptionDiscount.type)
            // Four discounts: special, special with long text, and two subscription ones whose
            // conditions differ.
            return listOf(event, event2, event3, event3.copy(discountOffer = "eligible warning 2"))
        }

        override val rawProdItem: Any get() {
            // A plain object is returned because the preview has no raw item behind it.
            return Any()
        }

        override val subscriptionId: String get() {
            return "subId"
        }

        override val defaultFrequencyId: String get() {
            return ""
        }

        override val isAutoshipNewCustomer: Boolean get() {
            return true
        }

        override val frequencies: List<Frequency> get() {
            return emptyList()
        }

        override val newCustomerEducationMessages: List<EducationMessage> get() {
            return emptyList()
        }

        override val eligibleSimpleDiscountType: EligibleSimpleDiscountType get() {
            // A default-constructed value with nothing set.
            return EligibleSimpleDiscountType()
        }

        override val nextDeliveryDate: String get() {
            return ""
        }

        override val prodSelectedState: Boolean get() {
            return true
        }

        override val productStockStatus: String? get() {
            return null
        }

        override val skipNextDelivery: Boolean get() {
            return true
        }

        override val subscriptionCaption: String get() {
            return ""
        }

        override fun inUnavailableGroup(): Boolean {
            // This item reports being in the unavailable group while getIsAvailable is true, so
            // both states apply at once.
            return true
        }

        override val isDisableAllSubscriptions: Boolean get() {
            // All subscriptions are disabled while getIsSubscribe is true, so both flags are on
            // together.
            return true
        }

        override val isQuantityLimited: Boolean get() {
            return true
        }

        override val isSelectorDisabled: Boolean get() {
            return false
        }


    }
}
