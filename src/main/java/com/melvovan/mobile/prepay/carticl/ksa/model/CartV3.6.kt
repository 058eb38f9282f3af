/*
 * Holds one cart snapshot as an immutable data class whose properties map to JSON keys through
 * Gson's @SerializedName, and which @Parcelize turns into an Android Parcelable. Every property is
 * private and nullable, so the only code shown that reads them is the hand-written hashCode. That
 * hashCode replaces the generated one and folds the primary-constructor properties in a fixed
 * order into one Int. The data-class equals compares the same primary-constructor properties, so
 * two carts that compare equal reach the same hash. The trailing defaulted members carry no
 * @SerializedName, so under Gson's default naming their JSON keys are the property names
 * themselves.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.StateRestriction

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

// This file shows part of the CartV3 class: its serialized cart fields and the hashCode override
// that combines them. The members below are declared at the end of the constructor and are used here:
//   private val hasStateRestrictions: Boolean?
//   private val discountBreakdown: DiscountBreakdown?
//   private val showShopEligibleItemsAddon: Boolean?
//   private val canCombineShipment: Boolean?
//   private val canResetShipment: Boolean?
//   private val shipments: List<Shipment>?
//   private val unavailableLineItems: List<LineItem>?
//   private val referralCodeCreateTimestamp: Long?
//   private val stateRestrictions: List<StateRestriction>?
//   private val orderValue: String?
//   private val promotionalRewardsId: String?
//   private val promotionalRewardsInDay: String?
//   private val promotionalRewardsInHour: String?
//   private val autoClimateControl: Boolean?
//   private val shippingMethodList: List<ShippingMethod>?
//   private val promotionalRewardsExpiredInSecond: Long?
//   private val shippingPromoBanner: ShippingPromoBanner?
//   private val showFreeShippingBanner: Boolean?
//   private val freeShippingRatio: Int?
//   private val freeShippingGap: String?
//   private val freeShippingGapInUSD: Double?
//   private val shopEligibleBannerTitle: String?
//   private val shippingMessage: String?
//   private val countryGeneralDescription: String?
//   private val zipCodeErrors: List<String>?
//   private val freeShippingLocalCurrencyThresholdFormatted: String?
//   private val promoProgressBar: PromoProgressbar?
//   private val shopEligibleBannerRatio: Int?
//   private val shopEligibleBannerTooltip: String?
//   private val freeShippingBannerTooltip: String?
//   private val showRecommendationType: Int?
//   private val availableQuantity: Int?
@Parcelize
data class CartV3(
    @SerializedName("basketUrl")
    private val basketUrl: String?,
    @SerializedName("shippingServiceId")
    private val shippingServiceId: String?,
    @SerializedName("isZipCodeNeeded")
    private val isZipCodeNeeded: Boolean?,
    @SerializedName("isCityNeeded")
    private val isCityNeeded: Boolean?,
    @SerializedName("cityValue")
    private val cityValue: String?,
    @SerializedName("cityDisplayName")
    private val cityDisplayName: String?,
    @SerializedName("proceedToCheckout")
    private val proceedToCheckout: Boolean?,
    @SerializedName("country")
    private val country: Country?,
    @SerializedName("cartId")
    private val cartId: String?,
    @SerializedName("customerStatus")
    private val customerStatus: Int?,
    @SerializedName("orderDisclaimers")
    private val orderDisclaimers: List<OrderDisclaimer>?,
    @SerializedName("cartQuantity")
    private val cartQuantity: Int?,
    @SerializedName("selectedQuantity")
    private val selectedQuantity: Int?,
    @SerializedName("originalOrderTotal")
    private val originalOrderTotal: String?,
    @SerializedName("cartTotal")
    private val cartTotal: String?,
    @SerializedName("orderTotalAmount")
    private val orderTotalAmount: Double?,
    @SerializedName("orderTotalInUSD")
    private val orderTotalInUSD: Double?,
    @SerializedName("currencyCode")
    private val currencyCode: String?,
    @SerializedName("languageCode")
    private val languageCode: String?,
    @SerializedName("adjustedShippingTotal")
    private val adjustedShippingTotal: String?,
    @SerializedName("isEuIossCountry")
    private val isEuIossCountry: Boolean?,
    @SerializedName("toastType")
    private val toastType: Int?,
    @SerializedName("cartErrors")
    private val cartErrors: List<CartError>?,
    @SerializedName("adjustedSubTotal")
    private val adjustedSubTotal: String?,
    @SerializedName("adjustedSubTotalRawAmount")
    private val adjustedSubTotalRawAmount: Double?,
    @SerializedName("promoCode")
    private val promoCode: String?,
    @SerializedName("appliedCouponCodeType")
    private val appliedCouponCodeType: Int?,
    @SerializedName("appliedCouponCodeStatus")
    private val appliedCouponCodeStatus: Int?,
    @SerializedName("referralCodeCreateSpan")
    private val referralCodeCreateSpan: Int?,
    @SerializedName("rewardCreditApplied")
    private val rewardCreditApplied: String?,
    @SerializedName("rewardCreditAppliedRawAmount")
    private val rewardCreditAppliedRawAmount: Double?,
    @SerializedName("rewardCreditAppliedInUSD")
    private val rewardCreditAppliedInUSD: Double?,
    @SerializedName("storeCreditApplied")
    private val storeCreditApplied: String?,
    @SerializedName("storeCreditAppliedRawAmount")
    private val storeCreditAppliedRawAmount: Double?,
    @SerializedName("subTotal")
    private val subTotal: String?,
    @SerializedName("subTotalRawAmount")
    private val subTotalRawAmount: Double?,
    @SerializedName("totalDiscount")
    private val totalDiscount: String?,
    @SerializedName("totalDiscountRawAmount")
    private val totalDiscountRawAmount: Double?,
    @SerializedName("totalProductDiscount")
    private val totalProductDiscount: String?,
    @SerializedName("weightTotal")
    private val weightTotal: String?,
    @SerializedName("weightTotalKg")
    private val weightTotalKg: String?, // in KG
    @SerializedName("specialNote")
    private val specialNote: String?,
    @SerializedName("disableAllSubscriptions")
    private val disableAllSubscriptions: Boolean?,
    @SerializedName("productDiscountsTotal")
    private val productDiscountsTotal: String?,//Total Discounts
    @SerializedName("productDiscountsTotalRawAmount")
    private val productDiscountsTotalRawAmount: Double?,
    @SerializedName("manualPromoDiscountsTotal")
    private val manualPromoDiscountsTotal: String?,
    @SerializedName("rewardsDiscountsTotal")
    private val rewardsDiscountsTotal: String?,
    @SerializedName("shippingCreditDisplayName")
    private val shippingCreditDisplayName: String?,
    @SerializedName("postalCode")
    private val postalCode: String?,
    @SerializedName("selfRewardsCode")
    private val selfRewardsCode: String?,
    @SerializedName("showGLPopupMsg")
    private val showGLPopupMsg: Boolean?,
    @SerializedName("dutyAndTax")
    private val dutyAndTax: DutyAndTax?,
    @SerializedName("shippingTotalDecimal")
    private val shippingTotalDecimal: Double?,
    @SerializedName("subscribable")
    private val subscribable: Boolean?,
    @SerializedName("cluster")
    private val cluster: String?,
    @SerializedName("orderDiscount")
    private val orderDiscount: OrderDiscount?,
    @SerializedName("skipDeliveryEnabled")
    private val skipDeliveryEnabled: Boolean?,
    @SerializedName("autoPromoCode")
    private val autoPromoCode: AutoPromoCode?,
    @SerializedName("totalSavedAndDeductionAmount")
    private val totalSavedAndDeductionAmount: String?,
    @SerializedName("referalCode")
    private val referralCode: String?,
    private val hasStateRestrictions: Boolean? = null,
    private val discountBreakdown: DiscountBreakdown? = null,
    private val showShopEligibleItemsAddon: Boolean? = null,
    private val canCombineShipment: Boolean? = null,
    private val canResetShipment: Boolean? = null,
    private val shipments: List<Shipment>? = null,
    private val unavailableLineItems: List<LineItem>? = null,
    private val referralCodeCreateTimestamp: Long? = null,
    private val stateRestrictions: List<StateRestriction>? = null,
    private val orderValue: String? = null,
    private val promotionalRewardsId: String? = null,
    private val promotionalRewardsInDay: String? = null,
    private val promotionalRewardsInHour: String? = null,
    private val autoClimateControl: Boolean? = null,
    private val shippingMethodList: List<ShippingMethod>? = null,
    private val promotionalRewardsExpiredInSecond: Long? = null,
    private val shippingPromoBanner: ShippingPromoBanner? = null,
    private val showFreeShippingBanner: Boolean? = null,
    private val freeShippingRatio: Int? = null,
    private val freeShippingGap: String? = null,
    private val freeShippingGapInUSD: Double? = null,
    private val shopEligibleBannerTitle: String? = null,
    private val shippingMessage: String? = null,
    private val countryGeneralDescription: String? = null,
    private val zipCodeErrors: List<String>? = null,
    private val freeShippingLocalCurrencyThresholdFormatted: String? = null,
    private val promoProgressBar: PromoProgressbar? = null,
    private val shopEligibleBannerRatio: Int? = null,
    private val shopEligibleBannerTooltip: String? = null,
    private val freeShippingBannerTooltip: String? = null,
    private val showRecommendationType: Int? = null,
    private val availableQuantity: Int? = null,
)
    : Parcelable {

        // Combines every cart field, including the trailing constructor members, into
        // one Int using the multiply-by-31 pattern. Any exception thrown while hashing a field is
        // reported and the whole hash collapses to 0.
        override fun hashCode(): Int {
            // The try is used as an expression. On success its value is the final result, while
            // the catch leaves the function directly through its own return.
            return try {
                // Kotlin's hashCode on a nullable receiver gives 0 for null, so an absent field
                // never throws here. A null field therefore contributes exactly what a present
                // field whose own hash is 0 contributes, such as an Int? holding 0.
                var result = basketUrl.hashCode()
                // Worked start: basketUrl null gives 0, and shippingServiceId "A" hashes to 65, so
                // result = 31 * 0 + 65 = 65. Each later step multiplies by 31 in plain Int
                // arithmetic, which wraps silently on overflow instead of throwing.
                result = 31 * result + shippingServiceId.hashCode()
                // A boxed Boolean hashes to 1231 for true and 1237 for false. Continuing the
                // example with true gives 31 * 65 + 1231 = 3246. A null here adds 0, so null, true
                // and false all give different results.
                result = 31 * result + isZipCodeNeeded.hashCode()
                result = 31 * result + isCityNeeded.hashCode()
                result = 31 * result + cityValue.hashCode()
                result = 31 * result + cityDisplayName.hashCode()
                result = 31 * result + proceedToCheckout.hashCode()
                // This calls the nested Country object's own hashCode. Whatever that
                // implementation does, including any exception, flows into this chain and into the
                // catch below.
                result = 31 * result + country.hashCode()
                result = 31 * result + cartId.hashCode()
                result = 31 * result + customerStatus.hashCode()
                // List hashes follow the java.util.List rule: start at 1, then 31 * h +
                // elementHash for each element in order. An empty list therefore adds 1 while a
                // null list adds 0, so the two stay distinct.
                result = 31 * result + orderDisclaimers.hashCode()
                result = 31 * result + cartQuantity.hashCode()
                result = 31 * result + selectedQuantity.hashCode()
                result = 31 * result + originalOrderTotal.hashCode()
                result = 31 * result + cartTotal.hashCode()
                // Double amounts hash from their bit pattern, the bits XOR the bits shifted right
                // by 32. As a result 0.0 and -0.0 give different hashes, while two equal non-zero
                // amounts always match.
                result = 31 * result + orderTotalAmount.hashCode()
                result = 31 * result + orderTotalInUSD.hashCode()
                result = 31 * result + currencyCode.hashCode()
                result = 31 * result + languageCode.hashCode()
                result = 31 * result + adjustedShippingTotal.hashCode()
                result = 31 * result + isEuIossCountry.hashCode()
                result = 31 * result + toastType.hashCode()
                // Each CartError element's hashCode runs inside List.hashCode, so hashing cost
                // grows with the number of errors.
                result = 31 * result + cartErrors.hashCode()
                result = 31 * result + adjustedSubTotal.hashCode()
                result = 31 * result + adjustedSubTotalRawAmount.hashCode()
                result = 31 * result + promoCode.hashCode()
                result = 31 * result + appliedCouponCodeType.hashCode()
                result = 31 * result + appliedCouponCodeStatus.hashCode()
                result = 31 * result + referralCodeCreateSpan.hashCode()
                result = 31 * result + rewardCreditApplied.hashCode()
                result = 31 * result + rewardCreditAppliedRawAmount.hashCode()
                result = 31 * result + rewardCreditAppliedInUSD.hashCode()
                result = 31 * result + storeCreditApplied.hashCode()
                result = 31 * result + storeCreditAppliedRawAmount.hashCode()
                // The formatted String amounts hash by their characters, so "10.00" and "10.0"
                // differ even when the matching raw Double is the same.
                result = 31 * result + subTotal.hashCode()
                result = 31 * result + subTotalRawAmount.hashCode()
                result = 31 * result + totalDiscount.hashCode()
                result = 31 * result + totalDiscountRawAmount.hashCode()
                result = 31 * result + totalProductDiscount.hashCode()
                result = 31 * result + weightTotal.hashCode()
                // Only the string content matters here. The unit noted on the property has no
                // effect on the hash.
                result = 31 * result + weightTotalKg.hashCode()
                result = 31 * result + specialNote.hashCode()
                result = 31 * result + disableAllSubscriptions.hashCode()
                result = 31 * result + productDiscountsTotal.hashCode()
                result = 31 * result + productDiscountsTotalRawAmount.hashCode()
                result = 31 * result + manualPromoDiscountsTotal.hashCode()
                result = 31 * result + rewardsDiscountsTotal.hashCode()
                result = 31 * result + shippingCreditDisplayName.hashCode()
                result = 31 * result + postalCode.hashCode()
                result = 31 * result + selfRewardsCode.hashCode()
                result = 31 * result + showGLPopupMsg.hashCode()
                // This runs the DutyAndTax object's own hashCode, as with the other nested model
                // objects in this chain.
                result = 31 * result + dutyAndTax.hashCode()
                result = 31 * result + shippingTotalDecimal.hashCode()
                result = 31 * result + subscribable.hashCode()
                result = 31 * result + cluster.hashCode()
                result = 31 * result + orderDiscount.hashCode()
                result = 31 * result + skipDeliveryEnabled.hashCode()
                result = 31 * result + autoPromoCode.hashCode()
                // This is the last member declared with @SerializedName before the trailing block,
                // apart from referralCode, which is mixed in further down.
                result = 31 * result + totalSavedAndDeductionAmount.hashCode()
                // From here the chain mixes in the members added at the end of the primary constructor. A
                // new field only affects the hash once it gets a line in this chain.
                result = 31 * result + hasStateRestrictions.hashCode()
                // This runs the DiscountBreakdown object's own hashCode. A null breakdown adds 0.
                result = 31 * result + discountBreakdown.hashCode()
                result = 31 * result + showShopEligibleItemsAddon.hashCode()
                result = 31 * result + canCombineShipment.hashCode()
                result = 31 * result + canResetShipment.hashCode()
                // Hashing shipments walks every Shipment and whatever each one hashes in turn, so
                // this line is likely the most expensive step for large carts.
                result = 31 * result + shipments.hashCode()
                result = 31 * result + unavailableLineItems.hashCode()
                // referralCode is the last @SerializedName property in the constructor but is
                // mixed in here, between unavailableLineItems and referralCodeCreateTimestamp.
                // Each line's position fixes its multiplier, so moving any line changes the values
                // produced but not whether equal carts match.
                result = 31 * result + referralCode.hashCode()
                // A Long hashes by folding its halves as value XOR (value ushr 32). For example,
                // 1L gives 1, and 4294967296L (2^32) also gives 1, so timestamps that differ only
                // in those bits can collide.
                result = 31 * result + referralCodeCreateTimestamp.hashCode()
                result = 31 * result + stateRestrictions.hashCode()
                result = 31 * result + orderValue.hashCode()
                result = 31 * result + promotionalRewardsId.hashCode()
                result = 31 * result + promotionalRewardsInDay.hashCode()
                result = 31 * result + promotionalRewardsInHour.hashCode()
                result = 31 * result + autoClimateControl.hashCode()
                // This uses the same ordered List rule as above, so two lists holding the same
                // ShippingMethod items in a different order hash differently.
                result = 31 * result + shippingMethodList.hashCode()
                // A Long, folded the same way as referralCodeCreateTimestamp, so null and 0L both
                // contribute 0.
                result = 31 * result + promotionalRewardsExpiredInSecond.hashCode()
                result = 31 * result + shippingPromoBanner.hashCode()
                result = 31 * result + showFreeShippingBanner.hashCode()
                // An Int hashes to its own value, so a ratio of 0 and a null ratio add the same
                // amount.
                result = 31 * result + freeShippingRatio.hashCode()
                result = 31 * result + freeShippingGap.hashCode()
                result = 31 * result + freeShippingGapInUSD.hashCode()
                result = 31 * result + shopEligibleBannerTitle.hashCode()
                result = 31 * result + shippingMessage.hashCode()
                result = 31 * result + countryGeneralDescription.hashCode()
                // Order matters for these strings too. ["a", "b"] yields 31 * (31 * 1 + 97) + 98 =
                // 4066, while ["b", "a"] yields 31 * (31 * 1 + 98) + 97 = 4096.
                result = 31 * result + zipCodeErrors.hashCode()
                result = 31 * result + freeShippingLocalCurrencyThresholdFormatted.hashCode()
                // This runs the PromoProgressbar object's own hashCode. A failure inside it ends
                // the whole computation in the catch.
                result = 31 * result + promoProgressBar.hashCode()
                result = 31 * result + shopEligibleBannerRatio.hashCode()
                result = 31 * result + shopEligibleBannerTooltip.hashCode()
                result = 31 * result + freeShippingBannerTooltip.hashCode()
                result = 31 * result + showRecommendationType.hashCode()
                // This is the final fold. Any property added to the constructor later would follow
                // here and would also be compared by the data-class equals.
                result = 31 * result + availableQuantity.hashCode()
                // This value becomes the value of the try expression and so the function's return
                // value.
                result
            } catch (e: Exception) {
                // Passes the method name, the caught exception and the "Checkout" label to the
                // shared handler before the fallback value is returned.
                HandleExceptionUtils.handleException("hashCode", e, "Checkout")
                // A real hash can also be 0, so callers cannot tell this fallback apart from a
                // genuine result. Every cart whose hashing fails lands in the same bucket of a
                // hash-based collection.
                return 0
            }
        }

}
