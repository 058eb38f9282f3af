/*
 * Holds one cart snapshot as nullable properties, each tied by @SerializedName to the JSON key
 * Gson reads and writes for it, except the last two, which carry no annotation and so use their
 * property names as keys. Every property is nullable, so any value may be absent. The class
 * implements Android's Parcelable and reports no special parcel contents. Its hand-written equals
 * checks identity, then type, then a chain of property comparisons joined by &&. Any exception
 * raised during that chain is passed to HandleExceptionUtils.handleException, and the two objects
 * are treated as unequal.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.StateRestriction

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

// Cart data with its serialized fields, the parcel description and an equality check
// that compares every field.
data class CartV3(
    @SerializedName("basketUrl")
    val basketUrl: String?,
    @SerializedName("shippingServiceId")
    val shippingServiceId: String?,
    @SerializedName("isZipCodeNeeded")
    val isZipCodeNeeded: Boolean?,
    @SerializedName("isCityNeeded")
    val isCityNeeded: Boolean?,
    @SerializedName("cityValue")
    val cityValue: String?,
    @SerializedName("cityDisplayName")
    val cityDisplayName: String?,
    @SerializedName("proceedToCheckout")
    val proceedToCheckout: Boolean?,
    @SerializedName("country")
    val country: Country?,
    @SerializedName("cartId")
    val cartId: String?,
    @SerializedName("customerStatus")
    val customerStatus: Int?,
    @SerializedName("orderDisclaimers")
    val orderDisclaimers: List<OrderDisclaimer?>?,
    @SerializedName("cartQuantity")
    val cartQuantity: Int?,
    @SerializedName("selectedQuantity")
    val selectedQuantity: Int?,
    @SerializedName("originalOrderTotal")
    val originalOrderTotal: String?,
    @SerializedName("cartTotal")
    val cartTotal: String?,
    @SerializedName("orderTotalAmount")
    val orderTotalAmount: Double?,
    @SerializedName("orderTotalInUSD")
    val orderTotalInUSD: Double?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("languageCode")
    val languageCode: String?,
    @SerializedName("adjustedShippingTotal")
    val adjustedShippingTotal: String?,
    @SerializedName("isEuIossCountry")
    val isEuIossCountry: Boolean?,
    @SerializedName("toastType")
    val toastType: Int?,
    @SerializedName("cartErrors")
    val cartErrors: List<CartError?>?,
    @SerializedName("adjustedSubTotal")
    val adjustedSubTotal: String?,
    @SerializedName("adjustedSubTotalRawAmount")
    val adjustedSubTotalRawAmount: Double?,
    @SerializedName("promoCode")
    val promoCode: String?,
    @SerializedName("appliedCouponCodeType")
    val appliedCouponCodeType: Int?,
    @SerializedName("appliedCouponCodeStatus")
    val appliedCouponCodeStatus: Int?,
    @SerializedName("referralCodeCreateSpan")
    val referralCodeCreateSpan: Int?,
    @SerializedName("rewardCreditApplied")
    val rewardCreditApplied: String?,
    @SerializedName("rewardCreditAppliedRawAmount")
    val rewardCreditAppliedRawAmount: Double?,
    @SerializedName("rewardCreditAppliedInUSD")
    val rewardCreditAppliedInUSD: Double?,
    @SerializedName("storeCreditApplied")
    val storeCreditApplied: String?,
    @SerializedName("storeCreditAppliedRawAmount")
    val storeCreditAppliedRawAmount: Double?,
    @SerializedName("subTotal")
    val subTotal: String?,
    @SerializedName("subTotalRawAmount")
    val subTotalRawAmount: Double?,
    @SerializedName("totalDiscount")
    val totalDiscount: String?,
    @SerializedName("totalDiscountRawAmount")
    val totalDiscountRawAmount: Double?,
    @SerializedName("totalProductDiscount")
    val totalProductDiscount: String?,
    @SerializedName("weightTotal")
    val weightTotal: String?,
    @SerializedName("weightTotalKg")
    val weightTotalKg: String?,
    @SerializedName("specialNote")
    val specialNote: String?,
    @SerializedName("disableAllSubscriptions")
    val disableAllSubscriptions: Boolean?,
    @SerializedName("productDiscountsTotal")
    val productDiscountsTotal: String?,
    @SerializedName("productDiscountsTotalRawAmount")
    val productDiscountsTotalRawAmount: Double?,
    @SerializedName("manualPromoDiscountsTotal")
    val manualPromoDiscountsTotal: String?,
    @SerializedName("rewardsDiscountsTotal")
    val rewardsDiscountsTotal: String?,
    @SerializedName("shippingCreditDisplayName")
    val shippingCreditDisplayName: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("selfRewardsCode")
    val selfRewardsCode: String?,
    @SerializedName("showGLPopupMsg")
    val showGLPopupMsg: Boolean?,
    @SerializedName("dutyAndTax")
    val dutyAndTax: DutyAndTax?,
    @SerializedName("shippingTotalDecimal")
    val shippingTotalDecimal: Double?,
    @SerializedName("subscribable")
    val subscribable: Boolean?,
    @SerializedName("cluster")
    val cluster: String?,
    @SerializedName("shipments")
    val shipments: List<Shipment>?,
    @SerializedName("unavailableLineItems")
    val unavailableLineItems: List<LineItem>?,
    @SerializedName("stateRestrictions")
    val stateRestrictions: List<StateRestriction?>?,
    @SerializedName("shippingMethodList")
    val shippingMethodList: List<ShippingMethod?>?,
    val showFreeShippingBanner: Boolean?,
    val zipCodeErrors: List<String?>?,
) : Parcelable {

    // Parcelable's describeContents returns a bitmask of special object kinds in the parcel, where
    // CONTENTS_FILE_DESCRIPTOR is the bit 1; returning 0 declares that a parceled cart carries no
    // file descriptors.
    override fun describeContents(): Int {
        // The value is constant and does not depend on any property, so every instance reports the
        // same flags, whatever its lists or nested objects hold.
        return 0
    }

    // Each term in the chain uses Kotlin's ==, which never throws on null: null == null is true,
    // null against a value is false, and otherwise the left side's equals decides. Lists match
    // only when they have the same size and equal elements in the same order, so the same
    // disclaimers in a different order make two carts unequal. Because && stops at the first false
    // term, two carts that differ only in cartQuantity, say 2 and 3, return false at that term,
    // and the properties after it are never read.
    override fun equals(other: Any?): Boolean {
        // A reference check comes before the try, so an instance compared with itself returns true
        // at once. It never reaches any nested equals call, even one that would throw.
        if (this === other) return true
        // The try makes the whole comparison one expression whose value is returned. Nested values
        // such as country, dutyAndTax and list elements are compared through their own equals.
        // Only Exception subclasses are caught, so an Error still leaves this method.
        return try {
            // The is check also covers a null argument, because null is never a CartV3, so
            // comparing with null returns false. This return leaves equals directly instead of
            // giving the try its value. Once it passes, other is smart-cast to CartV3, and the
            // chain below can read its properties without casts.
            if (other !is CartV3) return false
            // Doubles are compared as objects, so NaN and -0.0 follow Double.equals
            other.basketUrl == basketUrl
                    && other.shippingServiceId == shippingServiceId
                    && other.isZipCodeNeeded == isZipCodeNeeded
                    && other.isCityNeeded == isCityNeeded
                    && other.cityValue == cityValue
                    && other.cityDisplayName == cityDisplayName
                    && other.proceedToCheckout == proceedToCheckout
                    && other.country == country
                    && other.cartId == cartId
                    && other.customerStatus == customerStatus
                    && other.orderDisclaimers == orderDisclaimers
                    && other.cartQuantity == cartQuantity
                    && other.selectedQuantity == selectedQuantity
                    && other.originalOrderTotal == originalOrderTotal
                    && other.cartTotal == cartTotal
                    && (other.orderTotalAmount as Any?) == orderTotalAmount
                    && (other.orderTotalInUSD as Any?) == orderTotalInUSD
                    && other.currencyCode == currencyCode
                    && other.languageCode == languageCode
                    && other.adjustedShippingTotal == adjustedShippingTotal
                    && other.isEuIossCountry == isEuIossCountry
                    && other.toastType == toastType
                    && other.cartErrors == cartErrors
                    && other.adjustedSubTotal == adjustedSubTotal
                    && (other.adjustedSubTotalRawAmount as Any?) == adjustedSubTotalRawAmount
                    && other.promoCode == promoCode
                    && other.appliedCouponCodeType == appliedCouponCodeType
                    && other.appliedCouponCodeStatus == appliedCouponCodeStatus
                    && other.referralCodeCreateSpan == referralCodeCreateSpan
                    && other.rewardCreditApplied == rewardCreditApplied
                    && (other.rewardCreditAppliedRawAmount as Any?) == rewardCreditAppliedRawAmount
                    && (other.rewardCreditAppliedInUSD as Any?) == rewardCreditAppliedInUSD
                    && other.storeCreditApplied == storeCreditApplied
                    && (other.storeCreditAppliedRawAmount as Any?) == storeCreditAppliedRawAmount
                    && other.subTotal == subTotal
                    && (other.subTotalRawAmount as Any?) == subTotalRawAmount
                    && other.totalDiscount == totalDiscount
                    && (other.totalDiscountRawAmount as Any?) == totalDiscountRawAmount
                    && other.totalProductDiscount == totalProductDiscount
                    && other.weightTotal == weightTotal
                    && other.weightTotalKg == weightTotalKg
                    && other.specialNote == specialNote
                    && other.disableAllSubscriptions == disableAllSubscriptions
                    && other.productDiscountsTotal == productDiscountsTotal
                    && (other.productDiscountsTotalRawAmount as Any?) == productDiscountsTotalRawAmount
                    && other.manualPromoDiscountsTotal == manualPromoDiscountsTotal
                    && other.rewardsDiscountsTotal == rewardsDiscountsTotal
                    && other.shippingCreditDisplayName == shippingCreditDisplayName
                    && other.postalCode == postalCode
                    && other.selfRewardsCode == selfRewardsCode
                    && other.showGLPopupMsg == showGLPopupMsg
                    && other.dutyAndTax == dutyAndTax
                    && (other.shippingTotalDecimal as Any?) == shippingTotalDecimal
                    && other.subscribable == subscribable
                    && other.cluster == cluster
                    && other.orderDiscount == orderDiscount
                    && other.skipDeliveryEnabled == skipDeliveryEnabled
                    && other.autoPromoCode == autoPromoCode
                    && other.totalSavedAndDeductionAmount == totalSavedAndDeductionAmount
                    && other.hasStateRestrictions == hasStateRestrictions
                    && other.discountBreakdown == discountBreakdown
                    && other.showShopEligibleItemsAddon == showShopEligibleItemsAddon
                    && other.canCombineShipment == canCombineShipment
                    && other.canResetShipment == canResetShipment
                    && other.shipments == shipments
                    && other.unavailableLineItems == unavailableLineItems
                    && other.referralCode == referralCode
                    && other.referralCodeCreateTimestamp == referralCodeCreateTimestamp
                    && other.stateRestrictions == stateRestrictions
                    && other.orderValue == orderValue
                    && other.promotionalRewardsId == promotionalRewardsId
                    && other.promotionalRewardsInDay == promotionalRewardsInDay
                    && other.promotionalRewardsInHour == promotionalRewardsInHour
                    && other.autoClimateControl == autoClimateControl
                    && other.shippingMethodList == shippingMethodList
                    && other.promotionalRewardsExpiredInSecond == promotionalRewardsExpiredInSecond
                    && other.shippingPromoBanner == shippingPromoBanner
                    && other.showFreeShippingBanner == showFreeShippingBanner
                    && other.freeShippingRatio == freeShippingRatio
                    && other.freeShippingGap == freeShippingGap
                    && (other.freeShippingGapInUSD as Any?) == freeShippingGapInUSD
                    && other.shopEligibleBannerTitle == shopEligibleBannerTitle
                    && other.shippingMessage == shippingMessage
                    && other.countryGeneralDescription == countryGeneralDescription
                    && other.zipCodeErrors == zipCodeErrors
                    && other.freeShippingLocalCurrencyThresholdFormatted == freeShippingLocalCurrencyThresholdFormatted
                    && other.promoProgressBar == promoProgressBar
                    && other.shopEligibleBannerRatio == shopEligibleBannerRatio
                    && other.shopEligibleBannerTooltip == shopEligibleBannerTooltip
                    && other.freeShippingBannerTooltip == freeShippingBannerTooltip
                    && other.showRecommendationType == showRecommendationType
                    && other.availableQuantity == availableQuantity
        } catch (e: Exception) {
            // The exception is handed over together with the method name and a tag, both as plain
            // strings, so the failure is reported instead of being thrown to the caller. This runs
            // for any exception from the chain, including one from a nested or element equals.
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            // The fallback is the catch expression's value, so a comparison that throws makes the
            // two carts unequal. Together with the earlier identity check, a cart is still equal
            // to itself even when comparing its fields would throw.
            false
        }
    }

}
