/*
 * Holds one cart snapshot that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Each constructor property is private and nullable. Most properties default to
 * null, so a key missing from the payload reads back as null rather than failing. Callers read
 * values through accessor methods. Each accessor returns the backing property inside a try block.
 * On an exception it reports the getter's name with the "Checkout" tag to HandleExceptionUtils and
 * returns null, so callers handle a failed read the same way as an absent value.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.StateRestriction

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.parcelize.Parcelize
import com.melvovan.mobile.prepay.carticl.model.AutoPromoCode
import com.melvovan.mobile.prepay.carticl.model.DutyAndTax
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.OrderDisclaimer
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.PromoProgressbar

/**
 * Parcelize builds the parcel writer and CREATOR from the primary-constructor properties, so
 * adding, removing or reordering a property changes the parcel layout. Parcel round trips stay
 * consistent only within one build of the class. Six properties have no default and must be passed
 * explicitly when this is built in Kotlin: dutyAndTax, orderDiscount, discountBreakdown,
 * shipments, unavailableLineItems and shippingMethodList. A Gson-created instance still gets null
 * for them when their keys are absent. Properties without SerializedName, such as
 * shippingPromoBanner and zipCodeErrors, are matched by their Kotlin field name under Gson's
 * default naming policy.
 */
@Parcelize
public class CartV3(
    @SerializedName("basketUrl")
    private val basketUrl: String? = null,
    @SerializedName("shippingServiceId")
    private val shippingServiceId: String? = null,
    @SerializedName("isZipCodeNeeded")
    private val isZipCodeNeeded: Boolean? = null,
    @SerializedName("isCityNeeded")
    private val isCityNeeded: Boolean? = null,
    @SerializedName("cityValue")
    private val cityValue: String? = null,
    @SerializedName("cityDisplayName")
    private val cityDisplayName: String? = null,
    @SerializedName("proceedToCheckout")
    private val proceedToCheckout: Boolean? = null,
    @SerializedName("country")
    private val country: Country? = null,
    @SerializedName("cartId")
    private val cartId: String? = null,
    @SerializedName("customerStatus")
    private val customerStatus: Int? = null,
    @SerializedName("orderDisclaimers")
    private val orderDisclaimers: List<OrderDisclaimer>? = null,
    @SerializedName("cartQuantity")
    private val cartQuantity: Int? = null,
    @SerializedName("selectedQuantity")
    private val selectedQuantity: Int? = null,
    @SerializedName("originalOrderTotal")
    private val originalOrderTotal: String? = null,
    @SerializedName("cartTotal")
    private val cartTotal: String? = null,
    @SerializedName("orderTotalAmount")
    private val orderTotalAmount: Double? = null,
    @SerializedName("orderTotalInUSD")
    private val orderTotalInUSD: Double? = null,
    @SerializedName("currencyCode")
    private val currencyCode: String? = null,
    @SerializedName("languageCode")
    private val languageCode: String? = null,
    @SerializedName("adjustedShippingTotal")
    private val adjustedShippingTotal: String? = null,
    @SerializedName("isEuIossCountry")
    private val isEuIossCountry: Boolean? = null,
    @SerializedName("toastType")
    private val toastType: Int? = null,
    @SerializedName("cartErrors")
    private val cartErrors: List<CartError>? = null,
    @SerializedName("adjustedSubTotal")
    private val adjustedSubTotal: String? = null,
    @SerializedName("adjustedSubTotalRawAmount")
    private val adjustedSubTotalRawAmount: Double? = null,
    @SerializedName("promoCode")
    private val promoCode: String? = null,
    @SerializedName("appliedCouponCodeType")
    private val appliedCouponCodeType: Int? = null,
    @SerializedName("appliedCouponCodeStatus")
    private val appliedCouponCodeStatus: Int? = null,
    @SerializedName("referralCodeCreateSpan")
    private val referralCodeCreateSpan: Int? = null,
    @SerializedName("rewardCreditApplied")
    private val rewardCreditApplied: String? = null,
    @SerializedName("rewardCreditAppliedRawAmount")
    private val rewardCreditAppliedRawAmount: Double? = null,
    @SerializedName("rewardCreditAppliedInUSD")
    private val rewardCreditAppliedInUSD: Double? = null,
    @SerializedName("storeCreditApplied")
    private val storeCreditApplied: String? = null,
    @SerializedName("storeCreditAppliedRawAmount")
    private val storeCreditAppliedRawAmount: Double? = null,
    @SerializedName("subTotal")
    private val subTotal: String? = null,
    @SerializedName("subTotalRawAmount")
    private val subTotalRawAmount: Double? = null,
    @SerializedName("totalDiscount")
    private val totalDiscount: String? = null,
    @SerializedName("totalDiscountRawAmount")
    private val totalDiscountRawAmount: Double? = null,
    @SerializedName("totalProductDiscount")
    private val totalProductDiscount: String? = null,
    @SerializedName("weightTotal")
    private val weightTotal: String? = null,
    @SerializedName("weightTotalKg")
    private val weightTotalKg: String? = null,
    @SerializedName("specialNote")
    private val specialNote: String? = null,
    @SerializedName("disableAllSubscriptions")
    private val disableAllSubscriptions: Boolean? = null,
    @SerializedName("productDiscountsTotal")
    private val productDiscountsTotal: String? = null,
    @SerializedName("productDiscountsTotalRawAmount")
    private val productDiscountsTotalRawAmount: Double? = null,
    @SerializedName("manualPromoDiscountsTotal")
    private val manualPromoDiscountsTotal: String? = null,
    @SerializedName("rewardsDiscountsTotal")
    private val rewardsDiscountsTotal: String? = null,
    @SerializedName("shippingCreditDisplayName")
    private val shippingCreditDisplayName: String? = null,
    @SerializedName("postalCode")
    private val postalCode: String? = null,
    @SerializedName("selfRewardsCode")
    private val selfRewardsCode: String? = null,
    @SerializedName("showGLPopupMsg")
    private val showGLPopupMsg: Boolean? = null,
    @SerializedName("dutyAndTax")
    private val dutyAndTax: DutyAndTax?,
    @SerializedName("shippingTotalDecimal")
    private val shippingTotalDecimal: Double? = null,
    @SerializedName("subscribable")
    private val subscribable: Boolean? = null,
    @SerializedName("cluster")
    private val cluster: String? = null,
    @SerializedName("orderDiscount")
    private val orderDiscount: OrderDiscount?,
    @SerializedName("skipDeliveryEnabled")
    private val skipDeliveryEnabled: Boolean? = null,
    @SerializedName("autoPromoCode")
    private val autoPromoCode: AutoPromoCode? = null,
    @SerializedName("totalSavedAndDeductionAmount")
    private val totalSavedAndDeductionAmount: String? = null,
    @SerializedName("hasStateRestrictions")
    private val hasStateRestrictions: Boolean? = null,
    @SerializedName("discountBreakdown")
    private val discountBreakdown: DiscountBreakdown?,
    @SerializedName("showShopEligibleItemsAddon")
    private val showShopEligibleItemsAddon: Boolean? = null,
    @SerializedName("canCombineShipment")
    private val canCombineShipment: Boolean? = null,
    @SerializedName("canResetShipment")
    private val canResetShipment: Boolean? = null,
    @SerializedName("shipments")
    private val shipments: List<Shipment>?,
    @SerializedName("unavailableLineItems")
    private val unavailableLineItems: List<LineItem>?,
    @SerializedName("referalCode")
    private val referralCode: String? = null,
    @SerializedName("referralCodeCreateTimestamp")
    private val referralCodeCreateTimestamp: Long? = null,
    @SerializedName("stateRestrictions")
    private val stateRestrictions: List<StateRestriction>? = null,
    @SerializedName("orderValue")
    private val orderValue: String? = null,
    @SerializedName("promotionalRewardsId")
    private val promotionalRewardsId: String? = null,
    @SerializedName("promotionalRewardsInDay")
    private val promotionalRewardsInDay: String? = null,
    @SerializedName("promotionalRewardsInHour")
    private val promotionalRewardsInHour: String? = null,
    @SerializedName("autoClimateControl")
    private val autoClimateControl: Boolean? = null,
    @SerializedName("shippingMethodList")
    private val shippingMethodList: List<ShippingMethod>?,
    @SerializedName("promotionalRewardsExpiredInSecond")
    private val promotionalRewardsExpiredInSecond: Long? = null,
    private val shippingPromoBanner: ShippingPromoBanner? = null,
    private val showFreeShippingBanner: Boolean? = null,
    @SerializedName("freeShippingRatio")
    private val freeShippingRatio: Int? = null,
    @SerializedName("freeShippingGap")
    private val freeShippingGap: String? = null,
    @SerializedName("freeShippingGapInUSD")
    private val freeShippingGapInUSD: Double? = null,
    private val shopEligibleBannerTitle: String? = null,
    private val shippingMessage: String? = null,
    @SerializedName("countryGeneralDescription")
    private val countryGeneralDescription: String? = null,
    private val zipCodeErrors: List<String>? = null,
    @SerializedName("freeShippingLocalCurrencyThresholdFormatted")
    private val freeShippingLocalCurrencyThresholdFormatted: String? = null,
    private val promoProgressBar: PromoProgressbar? = null,
    @SerializedName("shopEligibleBannerRatio")
    private val shopEligibleBannerRatio: Int? = null,
    @SerializedName("shopEligibleBannerTooltip")
    private val shopEligibleBannerTooltip: String? = null,
    private val freeShippingBannerTooltip: String? = null,
    private val showRecommendationType: Int? = null,
    private val availableQuantity: Int? = null,
    ) : Parcelable {
    // Returns the basket URL from the payload, or null when the key was absent or the read threw.
    fun getBasketUrl(): String? {
        return try {
            basketUrl
        }catch (exception: Exception){
            // Passes the getter name and the "Checkout" area to the shared handler. The null that
            // follows means callers cannot distinguish a failed read from a missing key, so they
            // must treat null as "no basket URL".
            HandleExceptionUtils.handleException("getBasketUrl", exception, "Checkout")
            null
        }
    }

    // Returns the shipping service identifier as received. No parsing or validation happens here,
    // so any string the server sent, including an empty one, comes back unchanged.
    fun getShippingServiceId(): String? {
        return try {
            shippingServiceId
        }catch (exception: Exception){
            // The handler receives the exception, and the caller receives only null. Any recovery
            // therefore has to go through the null branch at the call site.
            HandleExceptionUtils.handleException("getShippingServiceId", exception, "Checkout")
            null
        }
    }

    // Exposes the three-state zip-code flag: true, false, or null when the payload omitted it.
    // Callers must choose how to treat null, since it is not converted to false here.
    fun isZipCodeNeeded(): Boolean? {
        return try {
            // Inside this function, the bare name refers to the private constructor property, not
            // to the function. The return value is the deserialized Boolean itself.
            isZipCodeNeeded
        }catch (exception: Exception){
            // Failure reporting uses the same tag pattern as the other getters: method name,
            // exception, then "Checkout". Keeping the first argument equal to the function name
            // keeps handler reports traceable to the accessor.
            HandleExceptionUtils.handleException("isZipCodeNeeded", exception, "Checkout")
            null
        }
    }

    // Returns whether the server asked for a city, as a nullable Boolean. As with the zip-code
    // flag, null means the key was absent or the read failed, not that the city is optional.
    fun isCityNeeded(): Boolean? {
        return try {
            isCityNeeded
        }catch (exception: Exception){
            // Reports through the shared handler and then yields null. A caller that defaults null
            // to false would skip asking for a city in both the missing-key case and the error
            // case.
            HandleExceptionUtils.handleException("isCityNeeded", exception, "Checkout")
            null
        }
    }

    // Returns the city value exactly as deserialized. This property is independent of
    // cityDisplayName, which the payload carries as a separate key, so a display label is not
    // guaranteed to match this value.
    fun getCityValue(): String? {
        return try {
            cityValue
        }catch (exception: Exception){
            // Same fallback as the other accessors: the exception is reported under "Checkout" and
            // the cart reports no city value.
            HandleExceptionUtils.handleException("getCityValue", exception, "Checkout")
            null
        }
    }
}
