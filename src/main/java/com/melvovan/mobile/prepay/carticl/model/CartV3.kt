package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The split-shipment (v3) cart response. Gson fills the fields by their SerializedName keys; a key
 * missing from the response leaves the field null. The "referalCode" key is spelled as the payload
 * sends it and maps onto referralCode. Parcelize writes every constructor parameter, so each
 * nested type is itself Parcelable.
 */
@Parcelize
data class CartV3(
    @SerializedName("basketUrl")
    val basketUrl: String? = null,
    @SerializedName("shippingServiceId")
    val shippingServiceId: String? = null,
    @SerializedName("isZipCodeNeeded")
    val isZipCodeNeeded: Boolean? = null,
    @SerializedName("isCityNeeded")
    val isCityNeeded: Boolean? = null,
    @SerializedName("cityValue")
    val cityValue: String? = null,
    @SerializedName("cityDisplayName")
    val cityDisplayName: String? = null,
    @SerializedName("proceedToCheckout")
    val proceedToCheckout: Boolean? = null,
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("cartId")
    val cartId: String? = null,
    @SerializedName("customerStatus")
    val customerStatus: Int? = null,
    @SerializedName("orderDisclaimers")
    val orderDisclaimers: List<OrderDisclaimer>? = null,
    @SerializedName("cartQuantity")
    val cartQuantity: Int? = null,
    @SerializedName("selectedQuantity")
    val selectedQuantity: Int? = null,
    @SerializedName("originalOrderTotal")
    val originalOrderTotal: String? = null,
    @SerializedName("cartTotal")
    val cartTotal: String? = null,
    @SerializedName("orderTotalAmount")
    val orderTotalAmount: Double? = null,
    @SerializedName("orderTotalInUSD")
    val orderTotalInUSD: Double? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("languageCode")
    val languageCode: String? = null,
    @SerializedName("adjustedShippingTotal")
    val adjustedShippingTotal: String? = null,
    @SerializedName("isEuIossCountry")
    val isEuIossCountry: Boolean? = null,
    @SerializedName("toastType")
    val toastType: Int? = null,
    @SerializedName("cartErrors")
    val cartErrors: List<CartError>? = null,
    @SerializedName("adjustedSubTotal")
    val adjustedSubTotal: String? = null,
    @SerializedName("adjustedSubTotalRawAmount")
    val adjustedSubTotalRawAmount: Double? = null,
    @SerializedName("promoCode")
    val promoCode: String? = null,
    @SerializedName("appliedCouponCodeType")
    val appliedCouponCodeType: Int? = null,
    @SerializedName("appliedCouponCodeStatus")
    val appliedCouponCodeStatus: Int? = null,
    @SerializedName("referralCodeCreateSpan")
    val referralCodeCreateSpan: Int? = null,
    @SerializedName("rewardCreditApplied")
    val rewardCreditApplied: String? = null,
    @SerializedName("rewardCreditAppliedRawAmount")
    val rewardCreditAppliedRawAmount: Double? = null,
    @SerializedName("rewardCreditAppliedInUSD")
    val rewardCreditAppliedInUSD: Double? = null,
    @SerializedName("storeCreditApplied")
    val storeCreditApplied: String? = null,
    @SerializedName("storeCreditAppliedRawAmount")
    val storeCreditAppliedRawAmount: Double? = null,
    @SerializedName("subTotal")
    val subTotal: String? = null,
    @SerializedName("subTotalRawAmount")
    val subTotalRawAmount: Double? = null,
    @SerializedName("totalDiscount")
    val totalDiscount: String? = null,
    @SerializedName("totalDiscountRawAmount")
    val totalDiscountRawAmount: Double? = null,
    @SerializedName("totalProductDiscount")
    val totalProductDiscount: String? = null,
    @SerializedName("weightTotal")
    val weightTotal: String? = null,
    @SerializedName("weightTotalKg")
    val weightTotalKg: String? = null,
    @SerializedName("specialNote")
    val specialNote: String? = null,
    @SerializedName("disableAllSubscriptions")
    val disableAllSubscriptions: Boolean? = null,
    @SerializedName("productDiscountsTotal")
    val productDiscountsTotal: String? = null,
    @SerializedName("productDiscountsTotalRawAmount")
    val productDiscountsTotalRawAmount: Double? = null,
    @SerializedName("manualPromoDiscountsTotal")
    val manualPromoDiscountsTotal: String? = null,
    @SerializedName("rewardsDiscountsTotal")
    val rewardsDiscountsTotal: String? = null,
    @SerializedName("shippingCreditDisplayName")
    val shippingCreditDisplayName: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("selfRewardsCode")
    val selfRewardsCode: String? = null,
    @SerializedName("showGLPopupMsg")
    val showGLPopupMsg: Boolean? = null,
    @SerializedName("dutyAndTax")
    val dutyAndTax: DutyAndTax?,
    @SerializedName("shippingTotalDecimal")
    val shippingTotalDecimal: Double? = null,
    @SerializedName("subscribable")
    val subscribable: Boolean? = null,
    @SerializedName("cluster")
    val cluster: String? = null,
    @SerializedName("orderDiscount")
    val orderDiscount: OrderDiscount?,
    @SerializedName("skipDeliveryEnabled")
    val skipDeliveryEnabled: Boolean? = null,
    @SerializedName("autoPromoCode")
    val autoPromoCode: AutoPromoCode? = null,
    @SerializedName("totalSavedAndDeductionAmount")
    val totalSavedAndDeductionAmount: String? = null,
    @SerializedName("hasStateRestrictions")
    val hasStateRestrictions: Boolean? = null,
    @SerializedName("discountBreakdown")
    val discountBreakdown: DiscountBreakdown?,
    @SerializedName("showShopEligibleItemsAddon")
    val showShopEligibleItemsAddon: Boolean? = null,
    @SerializedName("canCombineShipment")
    val canCombineShipment: Boolean? = null,
    @SerializedName("canResetShipment")
    val canResetShipment: Boolean? = null,
    @SerializedName("shipments")
    val shipments: List<Shipment>?,
    @SerializedName("unavailableLineItems")
    val unavailableLineItems: List<LineItem>?,
    @SerializedName("referalCode")
    val referralCode: String? = null,
    @SerializedName("referralCodeCreateTimestamp")
    val referralCodeCreateTimestamp: Long? = null,
    @SerializedName("stateRestrictions")
    val stateRestrictions: List<StateRestriction>? = null,
    @SerializedName("orderValue")
    val orderValue: String? = null,
    @SerializedName("promotionalRewardsId")
    val promotionalRewardsId: String? = null,
    @SerializedName("promotionalRewardsInDay")
    val promotionalRewardsInDay: String? = null,
    @SerializedName("promotionalRewardsInHour")
    val promotionalRewardsInHour: String? = null,
    @SerializedName("autoClimateControl")
    val autoClimateControl: Boolean? = null,
    @SerializedName("shippingMethodList")
    val shippingMethodList: List<ShippingMethod>?,
    @SerializedName("promotionalRewardsExpiredInSecond")
    val promotionalRewardsExpiredInSecond: Long? = null,
    val showFreeShippingBanner: Boolean? = null,
    @SerializedName("freeShippingRatio")
    val freeShippingRatio: Int? = null,
    @SerializedName("freeShippingGap")
    val freeShippingGap: String? = null,
    @SerializedName("freeShippingGapInUSD")
    val freeShippingGapInUSD: Double? = null,
    val shopEligibleBannerTitle: String? = null,
    val shippingMessage: String? = null,
    @SerializedName("countryGeneralDescription")
    val countryGeneralDescription: String? = null,
    val zipCodeErrors: List<String>? = null,
    @SerializedName("freeShippingLocalCurrencyThresholdFormatted")
    val freeShippingLocalCurrencyThresholdFormatted: String? = null,
    val promoProgressBar: PromoProgressbar? = null,
    @SerializedName("shopEligibleBannerRatio")
    val shopEligibleBannerRatio: Int? = null,
    @SerializedName("shopEligibleBannerTooltip")
    val shopEligibleBannerTooltip: String? = null,
    val freeShippingBannerTooltip: String? = null,
    val showRecommendationType: Int? = null,
    val availableQuantity: Int? = null,
    @SerializedName("gwpPromos")
    val gwpPromos: List<PromoProduct>? = null,
    @SerializedName("selectedShippingAddress")
    val selectedShippingAddress: SelectedShippingAddress? = null,
    @SerializedName("hasExpiringSoonRewardsCredit")
    val hasExpiringSoonRewardsCredit: Boolean? = null,
    @SerializedName("rewardsCreditOption")
    val rewardsCreditOption: Int? = null,
    @SerializedName("availableRewardsCreditRawAmount")
    val availableRewardsCreditRawAmount: Double? = null,
    @SerializedName("shippingPromoBanner")
    val shippingPromoBanner: ShippingPromoBanner? = null,
) : Parcelable
