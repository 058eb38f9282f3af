package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.carticl.ksa.model.StateRestriction

/**
 * Gson body of the order-review (checkout preview) response. Every field is nullable with a null
 * default, so a key missing from the JSON leaves the property null; the derived values (available
 * items, errors, split shipments, ...) are extension functions in checkout.orderreview.domain and
 * the revamp compose packages.
 */
data class OrderReviewModel(
    @SerializedName("shippingAddress")
    val shippingAddress: ShippingAddress? = null,
    @SerializedName("billingAddress")
    val billingAddress: BillingAddress? = null,
    @SerializedName("shippingMethod")
    val shippingMethod: ShippingMethod? = null,
    @SerializedName("shippingMethods")
    val shippingMethods: List<ShippingMethod>? = null,
    @SerializedName("lineItems")
    val lineItems: List<LineItemsItem?>? = null,
    @SerializedName("unavailableItems")
    val unavailableItems: List<LineItemsItem>? = null,
    @SerializedName("shipments")
    val shipments: List<Shipment>? = null,
    @SerializedName("splitShipmentsForDisplay")
    val splitShipmentsForDisplay: List<SplitShipment>? = null,
    @SerializedName("mapOrder")
    val mapOrder: MapOrder? = null,
    @SerializedName("checkoutErrors")
    val checkoutErrors: List<CheckoutErrorsItem?>? = null,
    @SerializedName("cartErrors")
    val cartErrors: List<CartErrorsItem?>? = null,
    @SerializedName("customerInfo")
    val customerInfo: CustomerInfo? = null,
    @SerializedName("creditCardInfo")
    val creditCardInfo: CreditCardItem? = null,
    @SerializedName("giftCards")
    val giftCards: List<GiftCard>? = null,
    @SerializedName("subscribable")
    val subscribable: Boolean? = null,
    @SerializedName("disableAllSubscriptions")
    val disableAllSubscriptions: Boolean? = null,
    @SerializedName("subscriptionRestriction")
    val subscriptionRestriction: SubscriptionRestriction? = null,
    @SerializedName("isNewCustomer")
    val isNewCustomer: Boolean? = null,
    @SerializedName("needRewardsTermsAndConditionsCheckbox")
    val needRewardsTermsAndConditionsCheckbox: Boolean? = null,
    @SerializedName("needCustomerAgreementToDAP")
    val needCustomerAgreementToDAP: Boolean? = null,
    @SerializedName("currencyId")
    val currencyId: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("rawTotal")
    val rawTotal: Double? = null,
    @SerializedName("subtotal")
    val subtotal: String? = null,
    @SerializedName("adjustedSubtotal")
    val adjustedSubtotal: String? = null,
    @SerializedName("discountTotal")
    val discountTotal: String? = null,
    @SerializedName("shippingTotal")
    val shippingTotal: String? = null,
    @SerializedName("shippingDiscount")
    val shippingDiscount: Double? = null,
    @SerializedName("formattedShippingDiscount")
    val formattedShippingDiscount: String? = null,
    @SerializedName("formattedShippingOriginalAmount")
    val formattedShippingOriginalAmount: String? = null,
    @SerializedName("duties")
    val duties: Double? = null,
    @SerializedName("isChinaDDP")
    val isChinaDDP: Boolean? = null,
    @SerializedName("isCanadaDDP")
    val isCanadaDDP: Boolean? = null,
    @SerializedName("dutyAndTax")
    val dutyAndTax: DutyAndTax? = null,
    @SerializedName("storeCreditApplied")
    val storeCreditApplied: Double? = null,
    @SerializedName("formattedStoreCreditApplied")
    val formattedStoreCreditApplied: String? = null,
    @SerializedName("rewardCreditApplied")
    val rewardCreditApplied: String? = null,
    @SerializedName("rawRewardCreditApplied")
    val rawRewardCreditApplied: Double? = null,
    @SerializedName("formattedAppliedGiftCardAmount")
    val formattedAppliedGiftCardAmount: String? = null,
    @SerializedName("formattedProductDiscountsTotal")
    val formattedProductDiscountsTotal: String? = null,
    @SerializedName("formattedManualPromoDiscountsTotal")
    val formattedManualPromoDiscountsTotal: String? = null,
    @SerializedName("formattedRewardsDiscountsTotal")
    val formattedRewardsDiscountsTotal: String? = null,
    @SerializedName("orderDiscountList")
    val orderDiscountList: List<OrderDiscountListItem?>? = null,
    @SerializedName("couponCodeDiscounts")
    val couponCodeDiscounts: List<CouponCodeDiscount?>? = null,
    @SerializedName("promoCodeDiscounts")
    val promoCodeDiscounts: Double? = null,
    @SerializedName("formattedPromoCodeDiscounts")
    val formattedPromoCodeDiscounts: String? = null,
    @SerializedName("paymentCodeDiscounts")
    val paymentCodeDiscounts: Double? = null,
    @SerializedName("formattedPaymentCodeDiscounts")
    val formattedPaymentCodeDiscounts: String? = null,
    @SerializedName("rewardCodeDiscounts")
    val rewardCodeDiscounts: Double? = null,
    @SerializedName("formattedRewardCodeDiscounts")
    val formattedRewardCodeDiscounts: String? = null,
    @SerializedName("comboDiscountAmount")
    val comboDiscountAmount: Double? = null,
    @SerializedName("formattedComboDiscountAmount")
    val formattedComboDiscountAmount: String? = null,
    @SerializedName("productDiscounts")
    val productDiscounts: Double? = null,
    @SerializedName("formattedProductDiscounts")
    val formattedProductDiscounts: String? = null,
    @SerializedName("invalidPromoCodeMessage")
    val invalidPromoCodeMessage: String? = null,
    @SerializedName("invalidShippingPromoMessage")
    val invalidShippingPromoMessage: String? = null,
    @SerializedName("shippingPromoBannerMessage")
    val shippingPromoBannerMessage: String? = null,
    @SerializedName("couponCodeStatus")
    val couponCodeStatus: Int? = null,
    @SerializedName("couponCodeIneligibleReason")
    val couponCodeIneligibleReason: Int? = null,
    @SerializedName("stateRestrictions")
    val stateRestrictions: List<StateRestriction>? = null,
    @SerializedName("discountChangedMessages")
    val discountChangedMessages: List<String?>? = null,
    @SerializedName("shippingCostChangedMessages")
    val shippingCostChangedMessages: List<String?>? = null,
    @SerializedName("itemsSubtotalChangedMessages")
    val itemsSubtotalChangedMessages: List<String?>? = null,
    @SerializedName("checkoutWarnings")
    val checkoutWarnings: List<CheckoutWarningItem?>? = null,
    @SerializedName("showCombineSwitch")
    val showCombineSwitch: Boolean? = null,
    @SerializedName("combineSwitchOn")
    val combineSwitchOn: Boolean? = null,
    @SerializedName("emailBindingToken")
    val emailBindingToken: String? = null
)
