/*
 * Models a cart response that Gson fills from JSON by the @SerializedName keys and that Android
 * can hand between components as a Parcelable. Each field is a nullable read-only value that stays
 * null when the JSON lacks its key. A set of getters returns banner, tooltip, message and quantity
 * fields, sending any exception to HandleExceptionUtils under the "Checkout" tag and then
 * returning null. writeToParcel flattens the whole cart into a Parcel in one fixed sequence:
 * strings go straight through writeString, while each nullable number, boolean, nested object or
 * list is preceded by an int flag of 0 for null or 1 for present. Nested objects and list items
 * write themselves into the same parcel, so any reader must consume values in exactly this order.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.StateRestriction

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

// This file is one section of the CartV3 class. It holds the nullable getters for the
// checkout banner and progress fields, and the Parcelable write logic that serializes
// the cart's fields in order. The members listed below are declared in other sections
// and are only referenced here:
// private val dutyAndTax: DutyAndTax?
// private val orderDiscount: OrderDiscount?
// private val autoPromoCode: AutoPromoCode?
// private val hasStateRestrictions: Boolean?
// private val discountBreakdown: DiscountBreakdown?
// private val canCombineShipment: Boolean?
// private val canResetShipment: Boolean?
// private val shipments: List<Shipment>?
// private val unavailableLineItems: List<LineItem>?
// private val stateRestrictions: List<StateRestriction>?
// private val autoClimateControl: Boolean?
// private val shippingMethodList: List<ShippingMethod>?
// private val promotionalRewardsExpiredInSecond: Long?
// private val freeShippingRatio: Int?
// private val freeShippingGapInUSD: Double?
// private val referralCodeCreateTimestamp: Long?
// private val shippingPromoBanner: ShippingPromoBanner?
// private val shippingTotalDecimal: Double?
// private val showFreeShippingBanner: Boolean?
// private val showShopEligibleItemsAddon: Boolean?
// private val skipDeliveryEnabled: Boolean?
// private val cluster: String?
// private val freeShippingGap: String?
// private val orderValue: String?
// private val promotionalRewardsId: String?
// private val promotionalRewardsInDay: String?
// private val promotionalRewardsInHour: String?
// private val referralCode: String?
// private val shopEligibleBannerTitle: String?
// private val totalSavedAndDeductionAmount: String?
class CartV3() : Parcelable {

    /**
     * The empty constructor leaves every field at its null initializer, and Gson then sets these
     * private vals by reflection from the matching JSON keys, so a key that is absent or sent as
     * null leaves the field null rather than failing the parse.
     */
    @SerializedName("basketUrl")
    private val basketUrl: String? = null

    @SerializedName("shippingServiceId")
    private val shippingServiceId: String? = null

    /**
     * Kept as Boolean? so the cart can carry three states (true, false, unknown), and
     * writeToParcel keeps all three apart with its flag word instead of turning null into false.
     */
    @SerializedName("isZipCodeNeeded")
    private val isZipCodeNeeded: Boolean? = null

    @SerializedName("isCityNeeded")
    private val isCityNeeded: Boolean? = null

    @SerializedName("cityValue")
    private val cityValue: String? = null

    @SerializedName("cityDisplayName")
    private val cityDisplayName: String? = null

    @SerializedName("proceedToCheckout")
    private val proceedToCheckout: Boolean? = null

    /**
     * Nested object that writeToParcel writes inline by calling its own writeToParcel, so its
     * field layout becomes part of this cart's parcel layout.
     */
    @SerializedName("country")
    private val country: Country? = null

    @SerializedName("cartId")
    private val cartId: String? = null

    @SerializedName("customerStatus")
    private val customerStatus: Int? = null

    /**
     * Null and empty are kept apart in the parcel: null writes a single 0, while an empty list
     * writes 1 then a size of 0 and no items.
     */
    @SerializedName("orderDisclaimers")
    private val orderDisclaimers: List<OrderDisclaimer>? = null

    @SerializedName("cartQuantity")
    private val cartQuantity: Int? = null

    @SerializedName("selectedQuantity")
    private val selectedQuantity: Int? = null

    @SerializedName("originalOrderTotal")
    private val originalOrderTotal: String? = null

    /**
     * Amounts held as String are parceled with a plain writeString, while the Double amounts below
     * each need a presence flag before writeDouble.
     */
    @SerializedName("cartTotal")
    private val cartTotal: String? = null

    /**
     * Double? cannot go through writeDouble when null, which is why writeToParcel writes the 0/1
     * flag first and the double only when the flag is 1.
     */
    @SerializedName("orderTotalAmount")
    private val orderTotalAmount: Double? = null

    @SerializedName("orderTotalInUSD")
    private val orderTotalInUSD: Double? = null

    @SerializedName("currencyCode")
    private val currencyCode: String? = null

    @SerializedName("languageCode")
    private val languageCode: String? = null

    @SerializedName("adjustedShippingTotal")
    private val adjustedShippingTotal: String? = null

    @SerializedName("isEuIossCountry")
    private val isEuIossCountry: Boolean? = null

    @SerializedName("toastType")
    private val toastType: Int? = null

    @SerializedName("cartErrors")
    private val cartErrors: List<CartError>? = null

    @SerializedName("adjustedSubTotal")
    private val adjustedSubTotal: String? = null

    @SerializedName("adjustedSubTotalRawAmount")
    private val adjustedSubTotalRawAmount: Double? = null

    @SerializedName("promoCode")
    private val promoCode: String? = null

    @SerializedName("appliedCouponCodeType")
    private val appliedCouponCodeType: Int? = null

    @SerializedName("appliedCouponCodeStatus")
    private val appliedCouponCodeStatus: Int? = null

    /**
     * Parceled with the same flag-then-writeInt pattern as the other Int? fields, so a zero value
     * (1, 0) stays distinct from null (0).
     */
    @SerializedName("referralCodeCreateSpan")
    private val referralCodeCreateSpan: Int? = null

    @SerializedName("rewardCreditApplied")
    private val rewardCreditApplied: String? = null

    @SerializedName("rewardCreditAppliedRawAmount")
    private val rewardCreditAppliedRawAmount: Double? = null

    @SerializedName("rewardCreditAppliedInUSD")
    private val rewardCreditAppliedInUSD: Double? = null

    @SerializedName("storeCreditApplied")
    private val storeCreditApplied: String? = null

    @SerializedName("storeCreditAppliedRawAmount")
    private val storeCreditAppliedRawAmount: Double? = null

    @SerializedName("subTotal")
    private val subTotal: String? = null

    @SerializedName("subTotalRawAmount")
    private val subTotalRawAmount: Double? = null

    @SerializedName("totalDiscount")
    private val totalDiscount: String? = null

    @SerializedName("totalDiscountRawAmount")
    private val totalDiscountRawAmount: Double? = null

    @SerializedName("totalProductDiscount")
    private val totalProductDiscount: String? = null

    @SerializedName("weightTotal")
    private val weightTotal: String? = null

    @SerializedName("weightTotalKg")
    private val weightTotalKg: String? = null

    @SerializedName("specialNote")
    private val specialNote: String? = null

    @SerializedName("disableAllSubscriptions")
    private val disableAllSubscriptions: Boolean? = null

    @SerializedName("productDiscountsTotal")
    private val productDiscountsTotal: String? = null

    @SerializedName("productDiscountsTotalRawAmount")
    private val productDiscountsTotalRawAmount: Double? = null

    @SerializedName("manualPromoDiscountsTotal")
    private val manualPromoDiscountsTotal: String? = null

    @SerializedName("rewardsDiscountsTotal")
    private val rewardsDiscountsTotal: String? = null

    @SerializedName("shippingCreditDisplayName")
    private val shippingCreditDisplayName: String? = null

    @SerializedName("postalCode")
    private val postalCode: String? = null

    @SerializedName("selfRewardsCode")
    private val selfRewardsCode: String? = null

    @SerializedName("showGLPopupMsg")
    private val showGLPopupMsg: Boolean? = null

    @SerializedName("subscribable")
    private val subscribable: Boolean? = null

    private val shippingMessage: String? = null

    @SerializedName("countryGeneralDescription")
    private val countryGeneralDescription: String? = null

    /**
     * The one list here that writeToParcel sends through writeStringList with no separate presence
     * flag, unlike the object lists that get a 0/1 flag and an explicit size.
     */
    private val zipCodeErrors: List<String>? = null

    @SerializedName("freeShippingLocalCurrencyThresholdFormatted")
    private val freeShippingLocalCurrencyThresholdFormatted: String? = null

    /**
     * Read by Gson from the key "promoProgressBar" because it has no annotation; its type
     * PromoProgressbar must supply its own writeToParcel for the parcel step.
     */
    private val promoProgressBar: PromoProgressbar? = null

    @SerializedName("shopEligibleBannerRatio")
    private val shopEligibleBannerRatio: Int? = null

    @SerializedName("shopEligibleBannerTooltip")
    private val shopEligibleBannerTooltip: String? = null

    private val freeShippingBannerTooltip: String? = null

    private val showRecommendationType: Int? = null

    private val availableQuantity: Int? = null

    // Getters
    fun getShippingMessage(): String? {
        // Every getter in this group follows one shape: return the field inside try, report any
        // exception with the getter's own name as the first argument, and fall through to null.
        try {
            // A null result here means the JSON had no usable value for the key; callers must
            // handle null rather than expect an empty string.
            return shippingMessage
        } catch (e: Exception) {
            // The first argument names the getter and the third is the fixed "Checkout" tag, so
            // reports from this class can be grouped by area and by method.
            HandleExceptionUtils.handleException("getShippingMessage", e, "Checkout")
        }
        // Reached only after the catch block, so a failed read looks the same to callers as a
        // missing value.
        return null
    }

    fun getCountryGeneralDescription(): String? {
        try {
            return countryGeneralDescription
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryGeneralDescription", e, "Checkout")
        }
        return null
    }

    fun getZipCodeErrors(): List<String>? {
        try {
            // Returns the list object the field holds; callers get null, not an empty list, when
            // the JSON had no zip code errors.
            return zipCodeErrors
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getZipCodeErrors", e, "Checkout")
        }
        return null
    }

    fun getFreeShippingLocalCurrencyThresholdFormatted(): String? {
        try {
            return freeShippingLocalCurrencyThresholdFormatted
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getFreeShippingLocalCurrencyThresholdFormatted",
                e,
                "Checkout"
            )
        }
        return null
    }

    /**
     * The return type spells the class PromoProgressbar, while the getter and field spell it
     * promoProgressBar; callers must use the class name as written.
     */
    fun getPromoProgressBar(): PromoProgressbar? {
        try {
            return promoProgressBar
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPromoProgressBar", e, "Checkout")
        }
        return null
    }

    /**
     * Returns the raw Int as parsed; no range check is made here, so any scaling or clamping for
     * display is left to the caller.
     */
    fun getShopEligibleBannerRatio(): Int? {
        try {
            return shopEligibleBannerRatio
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShopEligibleBannerRatio", e, "Checkout")
        }
        return null
    }

    fun getShopEligibleBannerTooltip(): String? {
        try {
            return shopEligibleBannerTooltip
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShopEligibleBannerTooltip", e, "Checkout")
        }
        return null
    }

    fun getFreeShippingBannerTooltip(): String? {
        try {
            return freeShippingBannerTooltip
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFreeShippingBannerTooltip", e, "Checkout")
        }
        return null
    }

    fun getShowRecommendationType(): Int? {
        try {
            return showRecommendationType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowRecommendationType", e, "Checkout")
        }
        return null
    }

    /**
     * Last of the getter group; like the rest it can return null both for a missing key and after
     * a handled exception.
     */
    fun getAvailableQuantity(): Int? {
        try {
            return availableQuantity
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAvailableQuantity", e, "Checkout")
        }
        return null
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which matches the contents
     * written below: only ints, longs, doubles, strings and nested objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole write sits in one try, so an exception at any step stops the remaining writes
        // and leaves the parcel holding only the values written before it.
        try {
            // Parcel.writeString accepts null, so string fields need no presence flag and are
            // written directly, each taking one slot in the sequence.
            dest.writeString(basketUrl)
            dest.writeString(shippingServiceId)
            // Nullable Boolean encoding, worked through: null writes (0); true writes (1, 1);
            // false writes (1, 0). The reader must check the first int before reading a second
            // one.
            if (isZipCodeNeeded == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Using isZipCodeNeeded as a plain Boolean relies on Kotlin smart-casting a
                // private val after the null check; making the field a var or giving it a custom
                // getter would stop this compiling.
                dest.writeInt(if (isZipCodeNeeded) 1 else 0)
            }
            if (isCityNeeded == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isCityNeeded) 1 else 0)
            }
            dest.writeString(cityValue)
            dest.writeString(cityDisplayName)
            if (proceedToCheckout == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (proceedToCheckout) 1 else 0)
            }
            // For a nested object the flag is followed by whatever country.writeToParcel emits,
            // with no length prefix, so the reader must know Country's own layout to find where
            // the next value starts.
            if (country == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // flags is passed through unchanged, so nested objects see the same write flags as
                // the cart itself.
                country.writeToParcel(dest, flags)
            }
            dest.writeString(cartId)
            if (customerStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(customerStatus)
            }
            // List encoding: a list of two disclaimers writes 1, then 2, then each disclaimer's
            // fields in list order; the size lets the reader know how many items follow.
            if (orderDisclaimers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(orderDisclaimers.size)
                for (orderDisclaimersItem in orderDisclaimers) {
                    orderDisclaimersItem.writeToParcel(dest, flags)
                }
            }
            if (cartQuantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(cartQuantity)
            }
            if (selectedQuantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(selectedQuantity)
            }
            dest.writeString(originalOrderTotal)
            dest.writeString(cartTotal)
            // Double fields use the same flag pattern: 12.5 writes (1, 12.5) and null writes only
            // (0).
            if (orderTotalAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(orderTotalAmount)
            }
            if (orderTotalInUSD == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(orderTotalInUSD)
            }
            dest.writeString(currencyCode)
            dest.writeString(languageCode)
            dest.writeString(adjustedShippingTotal)
            if (isEuIossCountry == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isEuIossCountry) 1 else 0)
            }
            if (toastType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(toastType)
            }
            // Each CartError writes itself inline after the size, exactly as the order disclaimers
            // do.
            if (cartErrors == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(cartErrors.size)
                for (cartErrorsItem in cartErrors) {
                    cartErrorsItem.writeToParcel(dest, flags)
                }
            }
            dest.writeString(adjustedSubTotal)
            if (adjustedSubTotalRawAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(adjustedSubTotalRawAmount)
            }
            dest.writeString(promoCode)
            if (appliedCouponCodeType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(appliedCouponCodeType)
            }
            if (appliedCouponCodeStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(appliedCouponCodeStatus)
            }
            if (referralCodeCreateSpan == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(referralCodeCreateSpan)
            }
            dest.writeString(rewardCreditApplied)
            if (rewardCreditAppliedRawAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(rewardCreditAppliedRawAmount)
            }
            if (rewardCreditAppliedInUSD == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(rewardCreditAppliedInUSD)
            }
            dest.writeString(storeCreditApplied)
            if (storeCreditAppliedRawAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(storeCreditAppliedRawAmount)
            }
            dest.writeString(subTotal)
            if (subTotalRawAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(subTotalRawAmount)
            }
            dest.writeString(totalDiscount)
            if (totalDiscountRawAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(totalDiscountRawAmount)
            }
            dest.writeString(totalProductDiscount)
            dest.writeString(weightTotal)
            dest.writeString(weightTotalKg)
            dest.writeString(specialNote)
            if (disableAllSubscriptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (disableAllSubscriptions) 1 else 0)
            }
            dest.writeString(productDiscountsTotal)
            if (productDiscountsTotalRawAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(productDiscountsTotalRawAmount)
            }
            dest.writeString(manualPromoDiscountsTotal)
            dest.writeString(rewardsDiscountsTotal)
            dest.writeString(shippingCreditDisplayName)
            dest.writeString(postalCode)
            dest.writeString(selfRewardsCode)
            if (showGLPopupMsg == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showGLPopupMsg) 1 else 0)
            }
            // dutyAndTax, orderDiscount, autoPromoCode and discountBreakdown are nested objects
            // parceled like country, each adding its own field layout into this sequence.
            if (dutyAndTax == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dutyAndTax.writeToParcel(dest, flags)
            }
            if (shippingTotalDecimal == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(shippingTotalDecimal)
            }
            if (subscribable == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (subscribable) 1 else 0)
            }
            dest.writeString(cluster)
            if (orderDiscount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                orderDiscount.writeToParcel(dest, flags)
            }
            if (skipDeliveryEnabled == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (skipDeliveryEnabled) 1 else 0)
            }
            if (autoPromoCode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                autoPromoCode.writeToParcel(dest, flags)
            }
            // This string sits between the autoPromoCode block and the hasStateRestrictions flag;
            // moving any write here shifts every value after it for the reader.
            dest.writeString(totalSavedAndDeductionAmount)
            if (hasStateRestrictions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (hasStateRestrictions) 1 else 0)
            }
            if (discountBreakdown == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                discountBreakdown.writeToParcel(dest, flags)
            }
            if (showShopEligibleItemsAddon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showShopEligibleItemsAddon) 1 else 0)
            }
            if (canCombineShipment == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (canCombineShipment) 1 else 0)
            }
            if (canResetShipment == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (canResetShipment) 1 else 0)
            }
            // Shipments, unavailable line items, state restrictions and shipping methods all use
            // the flag, size, items pattern, each item writing itself with its own writeToParcel.
            if (shipments == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(shipments.size)
                for (shipmentsItem in shipments) {
                    shipmentsItem.writeToParcel(dest, flags)
                }
            }
            if (unavailableLineItems == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(unavailableLineItems.size)
                for (unavailableLineItemsItem in unavailableLineItems) {
                    unavailableLineItemsItem.writeToParcel(dest, flags)
                }
            }
            dest.writeString(referralCode)
            // Long? fields follow the flag pattern with writeLong, so a present timestamp takes
            // one int flag plus one long in the parcel.
            if (referralCodeCreateTimestamp == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(referralCodeCreateTimestamp)
            }
            if (stateRestrictions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(stateRestrictions.size)
                for (stateRestrictionsItem in stateRestrictions) {
                    stateRestrictionsItem.writeToParcel(dest, flags)
                }
            }
            dest.writeString(orderValue)
            dest.writeString(promotionalRewardsId)
            dest.writeString(promotionalRewardsInDay)
            dest.writeString(promotionalRewardsInHour)
            if (autoClimateControl == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (autoClimateControl) 1 else 0)
            }
            if (shippingMethodList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(shippingMethodList.size)
                for (shippingMethodListItem in shippingMethodList) {
                    shippingMethodListItem.writeToParcel(dest, flags)
                }
            }
            // Same Long? encoding as referralCodeCreateTimestamp: 0 for null, otherwise 1 then the
            // long value.
            if (promotionalRewardsExpiredInSecond == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(promotionalRewardsExpiredInSecond)
            }
            if (shippingPromoBanner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                shippingPromoBanner.writeToParcel(dest, flags)
            }
            if (showFreeShippingBanner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showFreeShippingBanner) 1 else 0)
            }
            // The Int ratio is written as is, with no range check, after its presence flag.
            if (freeShippingRatio == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(freeShippingRatio)
            }
            dest.writeString(freeShippingGap)
            if (freeShippingGapInUSD == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(freeShippingGapInUSD)
            }
            dest.writeString(shopEligibleBannerTitle)
            // From here the values come from the fields declared in this class body, written in
            // the same order as their getters appear above.
            dest.writeString(shippingMessage)
            dest.writeString(countryGeneralDescription)
            // writeStringList takes the nullable list directly, so this slot has no 0/1 flag of
            // its own, and a reader must read it back as a string list at this exact point.
            dest.writeStringList(zipCodeErrors)
            dest.writeString(freeShippingLocalCurrencyThresholdFormatted)
            // The last nested object in the sequence; PromoProgressbar's own writeToParcel decides
            // how many values it adds here.
            if (promoProgressBar == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                promoProgressBar.writeToParcel(dest, flags)
            }
            if (shopEligibleBannerRatio == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(shopEligibleBannerRatio)
            }
            dest.writeString(shopEligibleBannerTooltip)
            dest.writeString(freeShippingBannerTooltip)
            if (showRecommendationType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(showRecommendationType)
            }
            // Final value in the parcel; any new field has to be written in a position the reading
            // side also expects, since nothing marks where a field begins.
            if (availableQuantity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(availableQuantity)
            }
        } catch (e: Exception) {
            // The exception is reported under "writeToParcel" with the "Checkout" tag and not
            // rethrown, so the caller is not told that the parcel is incomplete.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
}
