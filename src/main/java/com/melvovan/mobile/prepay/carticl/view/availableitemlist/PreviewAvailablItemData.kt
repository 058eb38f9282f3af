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
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType

/**
 * Sample product card data used for UI previews.
 */
fun getPreviewOfIProductCardInterfaceEx(): IProductCardInterfaceEx {
    // One restriction plus a copy with another name and code gives the card two entries to list.
    val ihbStateRestrictionAlabama = Cart.IHBStateRestriction(
        StateId = 1,
        StateName = "restriction",
        StateCode = "detail",
    )
    val ihbStateRestrictionAlabama2 = ihbStateRestrictionAlabama.copy(
        StateName = "res 2",
        StateCode = "detail 2"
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
        override val backInStockDate: String? = null
        override val existStockNotification: Boolean = false
        override val showBackInStockDate: Boolean = false
        override val showHeatSensitive: Boolean = true
        // Low stock, heat sensitive and subscribed are all true here, so their markers can be seen
        // together.
        override val isLowStock: Boolean = true

        override fun getProductPid(): String {
            return "10023"
        }

        override fun getProductDiscountsLabelList(): List<DiscountLabelItem> {
            return emptyList()
        }

        override fun getProductAppliedPriceOff(): String {
            return ""
        }

        override fun getProductImage(): String {
            return ""
        }

        override fun getProductName(): String {
            return "California Gold Nutrition, Omega-3 Premium Fish Oil, 100 Fish Gelatin Soft gels"
        }

        override fun getProductBrandName(): String {
            return ""
        }

        override fun getProductDisplayName(): String {
            return ""
        }

        override fun getProductWeight(): String {
            return ""
        }

        override fun getProductQuantity(): String {
            // A three-digit quantity checks that the quantity field holds a wide value, even
            // though getMaxQuantity returns 10.
            return "999"
        }

        override fun getProductOriginalPrice(): String {
            return "\$32"
        }

        override fun getProductDiscountsAppliedList(): List<String> {
            return emptyList()
        }

        override fun getProductWarningMessage(): List<WarningMessage> {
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
                warningMessage.copy(PromotionAltId = "QW12", Message = "Q W 12"),
                warningMessage.copy(DisplayType = 2, Message = "Trial product", ErrorType = 6),
                warningMessage.copy(DisplayType = 2, Message = "This is Super", ErrorType = 7),
                warningMessage.copy(PromotionAltId = "GOLD60", DisplayType = 2, Message = "Promo not applied", ErrorType = 4),
            )
        }

        override fun getProductLineItemErrors(): List<LineItemErrors> {
            return emptyList()
        }

        override fun getProductTotalPrice(): String {
            return "\$21"
        }

        override fun getProductItemPrice(): String {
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

        override fun getProductWarnings(): List<LineItemMessage> {
            // One message of each kind, error then warning, each mapped to its drawable by
            // ErrorType.
            return listOf(
                LineItemMessage(ErrorType.getDrawableByErrorType(ErrorType.Error.errorType), "test error"),
                LineItemMessage(ErrorType.getDrawableByErrorType(ErrorType.Warning.errorType), "test warn")
            )
        }

        override fun getMaxQuantity(): Int {
            return 10
        }

        override fun getIsSubscribe(): Boolean {
            return true
        }

        override fun getProdFrequencyText(): String {
            return "Every 1 month"
        }

        override fun getSubscriptionText(): String {
            return "Subscription text test"
        }

        override fun getProdFrequencyId(): String {
            return "f12"
        }

        override fun getProdLineItemDiscounts(): List<LineItemDiscount> {
            // Positional arguments; Condition and Type are changed by name in the copies below.
            val event = Cart.LineItemDiscount(
                "10% off for subscription",
                "#12.3",
                "Limited time offer",
                "Special!",
                CartProductDiscountType.Special.type,
                "Offer ends soon Offer ends soon",
                "end soon",
                "Expires in 24 hours",
                "AB123",
                3)
            // The same discount with only Condition changed, to show a condition line.
            val event1 = event.copy(Condition = "eligible warning")
            // Same as the first discount but with a long third text, to test wrapping.
            val event2 = Cart.LineItemDiscount(
                "10% off for subscription",
                "#12.3",
                "Limited time offer long long long long long long long text",
                "Special!",
                CartProductDiscountType.Special.type,
                "Offer ends soon Offer ends soon",
                "end soon",
                "Expires in 24 hours",
                "AB123",
                3)
            // Built from event1, so it keeps "eligible warning" but takes the subscription
            // discount type.
            val event3 = event1.copy(Type = CartProductDiscountType.SubscriptionDiscount.type)
            // Four discounts: special, special with long text, and two subscription ones whose
            // conditions differ.
            return listOf(event, event2, event3, event3.copy(Condition = "eligible warning 2"))
        }

        override fun getRawProdItem(): Any {
            // A plain object is returned because the preview has no raw item behind it.
            return Any()
        }

        override fun getSubscriptionId(): String {
            return "subId"
        }

        override fun getDefaultFrequencyId(): String {
            return ""
        }

        override fun isAutoshipNewCustomer(): Boolean {
            return true
        }

        override fun getFrequencies(): List<Frequency> {
            return emptyList()
        }

        override fun getNewCustomerEducationMessages(): List<EducationMessage> {
            return emptyList()
        }

        override fun getEligibleSimpleDiscountType(): EligibleSimpleDiscountType {
            // A default-constructed value with nothing set.
            val eligibleSimpleDiscountType = EligibleSimpleDiscountType()
            return eligibleSimpleDiscountType
        }

        override fun getNextDeliveryDate(): String {
            return ""
        }

        override fun getProdSelectedState(): Boolean {
            return true
        }

        override fun getProductStockStatus(): String? {
            return null
        }

        override fun getSkipNextDelivery(): Boolean {
            return true
        }

        override fun getSubscriptionCaption(): String {
            return ""
        }

        override fun inUnavailableGroup(): Boolean {
            // This item reports being in the unavailable group while getIsAvailable is true, so
            // both states apply at once.
            return true
        }

        override fun isDisableAllSubscriptions(): Boolean {
            // All subscriptions are disabled while getIsSubscribe is true, so both flags are on
            // together.
            return true
        }

        override fun isQuantityLimited(): Boolean {
            return true
        }

        override fun isSelectorDisabled(): Boolean {
            return false
        }


    }
}
