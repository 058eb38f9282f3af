/*
 * Holds one cart snapshot as Gson reads it from JSON, with each constructor property bound to the
 * key named in its @SerializedName. Every property is nullable, so a key that is absent from the
 * payload leaves that property null rather than failing the parse. Because this is a data class,
 * equals, hashCode, copy and the componentN functions come from the constructor properties alone,
 * while toString is written by hand. That toString reports any exception it hits through
 * HandleExceptionUtils under the "Checkout" tag and returns null instead of text. The class also
 * declares Parcelable, the Android contract for passing an object through a Bundle or Intent.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

// Lets toString hand back null after a failure, which its non-null signature cannot express.
@Suppress("UNCHECKED_CAST")
private fun <T> nullOf(): T = null as T

/**
 * Stores values exactly as they were delivered and derives nothing from them. Several amounts
 * appear twice, once as a String such as subTotal and once as a Double such as subTotalRawAmount,
 * and a few also have an InUSD Double. Copying the object with a changed String does not update
 * its Double twin, so keep them in step by hand. Boolean flags have three states, and null is not
 * false, so a test like proceedToCheckout == true treats a missing flag as off. The referralCode
 * property is read from the JSON key "referalCode", so the annotation string, not the property
 * name, must match the payload.
 */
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
    val orderDisclaimers: List<OrderDisclaimer>?,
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
    val cartErrors: List<CartError>?,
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
    @SerializedName("orderDiscount")
    val orderDiscount: OrderDiscount?,
    @SerializedName("skipDeliveryEnabled")
    val skipDeliveryEnabled: Boolean?,
    @SerializedName("autoPromoCode")
    val autoPromoCode: AutoPromoCode?,
    @SerializedName("totalSavedAndDeductionAmount")
    val totalSavedAndDeductionAmount: String?,
    @SerializedName("referalCode")
    val referralCode: String?
) : Parcelable {

    // Builds one string by interpolating the properties in the order listed, each as name=value
    // separated by commas. A null property renders as the word null. For example, a cart whose
    // basketUrl is null starts "CartV3(basketUrl=null, shippingServiceId=…". Nested objects such
    // as country, dutyAndTax and the cartErrors list are rendered through their own toString.
    // Adding or removing a constructor property does not change this text, so the template has to
    // be edited by hand to keep it in step.
    override fun toString(): String {
        // The try covers the whole template. An exception raised while reading any property, or
        // inside a nested object's toString, therefore drops the entire string. No partial text
        // comes back.
        return try {
            "CartV3(basketUrl=$basketUrl, shippingServiceId=$shippingServiceId, isZipCodeNeeded=$isZipCodeNeeded, isCityNeeded=$isCityNeeded, cityValue=$cityValue, cityDisplayName=$cityDisplayName, proceedToCheckout=$proceedToCheckout, country=$country, cartId=$cartId, customerStatus=$customerStatus, orderDisclaimers=$orderDisclaimers, cartQuantity=$cartQuantity, selectedQuantity=$selectedQuantity, originalOrderTotal=$originalOrderTotal, cartTotal=$cartTotal, orderTotalAmount=$orderTotalAmount, orderTotalInUSD=$orderTotalInUSD, currencyCode=$currencyCode, languageCode=$languageCode, adjustedShippingTotal=$adjustedShippingTotal, isEuIossCountry=$isEuIossCountry, toastType=$toastType, cartErrors=$cartErrors, adjustedSubTotal=$adjustedSubTotal, adjustedSubTotalRawAmount=$adjustedSubTotalRawAmount, promoCode=$promoCode, appliedCouponCodeType=$appliedCouponCodeType, appliedCouponCodeStatus=$appliedCouponCodeStatus, referralCodeCreateSpan=$referralCodeCreateSpan, rewardCreditApplied=$rewardCreditApplied, rewardCreditAppliedRawAmount=$rewardCreditAppliedRawAmount, rewardCreditAppliedInUSD=$rewardCreditAppliedInUSD, storeCreditApplied=$storeCreditApplied, storeCreditAppliedRawAmount=$storeCreditAppliedRawAmount, subTotal=$subTotal, subTotalRawAmount=$subTotalRawAmount, totalDiscount=$totalDiscount, totalDiscountRawAmount=$totalDiscountRawAmount, totalProductDiscount=$totalProductDiscount, weightTotal=$weightTotal, weightTotalKg=$weightTotalKg, specialNote=$specialNote, disableAllSubscriptions=$disableAllSubscriptions, productDiscountsTotal=$productDiscountsTotal, productDiscountsTotalRawAmount=$productDiscountsTotalRawAmount, manualPromoDiscountsTotal=$manualPromoDiscountsTotal, rewardsDiscountsTotal=$rewardsDiscountsTotal, shippingCreditDisplayName=$shippingCreditDisplayName, postalCode=$postalCode, selfRewardsCode=$selfRewardsCode, showGLPopupMsg=$showGLPopupMsg, dutyAndTax=$dutyAndTax, shippingTotalDecimal=$shippingTotalDecimal, subscribable=$subscribable, cluster=$cluster, orderDiscount=$orderDiscount, skipDeliveryEnabled=$skipDeliveryEnabled, autoPromoCode=$autoPromoCode, totalSavedAndDeductionAmount=$totalSavedAndDeductionAmount, hasStateRestrictions=$hasStateRestrictions, discountBreakdown=$discountBreakdown, showShopEligibleItemsAddon=$showShopEligibleItemsAddon, canCombineShipment=$canCombineShipment, canResetShipment=$canResetShipment, shipments=$shipments, unavailableLineItems=$unavailableLineItems, referralCode=$referralCode, referralCodeCreateTimestamp=$referralCodeCreateTimestamp, stateRestrictions=$stateRestrictions, orderValue=$orderValue, promotionalRewardsId=$promotionalRewardsId, promotionalRewardsInDay=$promotionalRewardsInDay, promotionalRewardsInHour=$promotionalRewardsInHour, autoClimateControl=$autoClimateControl, shippingMethodList=$shippingMethodList, promotionalRewardsExpiredInSecond=$promotionalRewardsExpiredInSecond, shippingPromoBanner=$shippingPromoBanner, showFreeShippingBanner=$showFreeShippingBanner, freeShippingRatio=$freeShippingRatio, freeShippingGap=$freeShippingGap, freeShippingGapInUSD=$freeShippingGapInUSD, shopEligibleBannerTitle=$shopEligibleBannerTitle, shippingMessage=$shippingMessage, countryGeneralDescription=$countryGeneralDescription, zipCodeErrors=$zipCodeErrors, freeShippingLocalCurrencyThresholdFormatted=$freeShippingLocalCurrencyThresholdFormatted, promoProgressBar=$promoProgressBar, shopEligibleBannerRatio=$shopEligibleBannerRatio, shopEligibleBannerTooltip=$shopEligibleBannerTooltip, freeShippingBannerTooltip=$freeShippingBannerTooltip, showRecommendationType=$showRecommendationType, availableQuantity=$availableQuantity)"
        } catch (e: Exception) {
            // Passes the method name, the caught exception and the "Checkout" tag to the shared
            // handler. The exception is not rethrown, so whatever called toString carries on as
            // normal.
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            // Makes the failure path return null through the unchecked cast above. The caller gets
            // no cart text at all for this instance, so log lines built from it show no cart
            // details.
            nullOf()
        }
    }

}
