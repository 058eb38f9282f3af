/*
 * Models a checkout cart response that Gson fills from JSON and that moves between Android
 * components as a Parcelable. Each private field is bound to a JSON key and is read back through a
 * matching getter. The getter wraps the read in try/catch, passes any exception to handleException
 * with the getter's own name and the tag "Checkout", and then returns null. Nothing here computes
 * or checks values: totals, discounts, flags and lists come back exactly as deserialized, and a
 * field missing from the JSON keeps its null initializer. The companion Parceler writes the whole
 * object to a Parcel as one JSON string and rebuilds it from that string, using the same
 * SerializedName keys.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.StateRestriction

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

// Holds the cart's checkout totals, discounts, shipping and promotion fields,
// each with a getter that reports failures through HandleExceptionUtils.
@Parcelize
class CartV3: Parcelable {
    /**
     * Nested object that Gson deserializes from the country key. No field here has a setter, so
     * values come only from Gson filling the fields, either from a payload or from the Parceler's
     * JSON round trip.
     */
    @SerializedName("country")
    private val country: Country? = null
    /**
     * A missing or JSON-null country gives null, and so does a caught exception, so a null result
     * does not tell the caller which case happened.
     */
    fun getCountry(): Country? {
        try {
            return country
        }catch (e: Exception) {
            handleException("getCountry", e, "Checkout")
            return null
        }
    }

    /**
     * Example: for the JSON {"cartId":"c1"}, Gson sets this field to c1. Every field whose key is
     * missing keeps its null initializer, so getCartQuantity() on that cart returns null, not 0.
     */
    @SerializedName("cartId")
    private val cartId: String? = null
    fun getCartId(): String? {
        try {
            return cartId
        }catch (e: Exception) {
            handleException("getCartId", e, "Checkout")
            return null
        }
    }

    /**
     * The Int is stored as received. This class gives no meaning to particular status numbers, so
     * callers interpret the codes.
     */
    @SerializedName("customerStatus")
    private val customerStatus: Int? = null
    fun getCustomerStatus(): Int? {
        try {
            return customerStatus
        }catch (e: Exception) {
            handleException("getCustomerStatus", e, "Checkout")
            return null
        }
    }

    /**
     * Gson builds this list from a JSON array, using the field's declared element type. A missing
     * key or JSON null leaves the field null, while [] gives an empty list, so callers have to
     * handle both.
     */
    @SerializedName("orderDisclaimers")
    private val orderDisclaimers: List<OrderDisclaimer>? = null
    fun getOrderDisclaimers(): List<OrderDisclaimer>? {
        try {
            return orderDisclaimers
        }catch (e: Exception) {
            handleException("getOrderDisclaimers", e, "Checkout")
            return null
        }
    }

    /**
     * A JSON value with a fractional part, such as 2.5, cannot be read into this Int. Gson's
     * fromJson throws while parsing, before any getter runs, so the getter's catch does not cover
     * that failure.
     */
    @SerializedName("cartQuantity")
    private val cartQuantity: Int? = null
    fun getCartQuantity(): Int? {
        try {
            return cartQuantity
        }catch (e: Exception) {
            handleException("getCartQuantity", e, "Checkout")
            return null
        }
    }

    /**
     * Kept separate from cartQuantity. No relation between the two counts is enforced here, so a
     * selected count larger than the cart count is returned unchanged.
     */
    @SerializedName("selectedQuantity")
    private val selectedQuantity: Int? = null
    fun getSelectedQuantity(): Int? {
        try {
            return selectedQuantity
        }catch (e: Exception) {
            handleException("getSelectedQuantity", e, "Checkout")
            return null
        }
    }

    /**
     * String totals are returned as they arrived and are not parsed. Gson also accepts a bare JSON
     * number for a String field, so 12.5 in the payload reads back as the text 12.5.
     */
    @SerializedName("originalOrderTotal")
    private val originalOrderTotal: String? = null
    fun getOriginalOrderTotal(): String? {
        try {
            return originalOrderTotal
        }catch (e: Exception) {
            handleException("getOriginalOrderTotal", e, "Checkout")
            return null
        }
    }

    /**
     * cartTotal and orderTotalAmount are independent fields. Changing one in the JSON does not
     * affect what the other getter returns, because nothing here derives one from the other.
     */
    @SerializedName("cartTotal")
    private val cartTotal: String? = null
    fun getCartTotal(): String? {
        try {
            return cartTotal
        }catch (e: Exception) {
            handleException("getCartTotal", e, "Checkout")
            return null
        }
    }

    /**
     * Double fields hold numbers that Gson parsed as doubles, so decimal amounts such as 0.1 carry
     * binary rounding. Compare them with a tolerance rather than ==.
     */
    @SerializedName("orderTotalAmount")
    private val orderTotalAmount: Double? = null
    fun getOrderTotalAmount(): Double? {
        try {
            return orderTotalAmount
        }catch (e: Exception) {
            handleException("getOrderTotalAmount", e, "Checkout")
            return null
        }
    }

    /**
     * The same kind of order total, in USD. This class does no conversion, so the value agrees
     * with orderTotalAmount only as far as the payload makes it agree.
     */
    @SerializedName("orderTotalInUSD")
    private val orderTotalInUSD: Double? = null
    fun getOrderTotalInUSD(): Double? {
        try {
            return orderTotalInUSD
        }catch (e: Exception) {
            handleException("getOrderTotalInUSD", e, "Checkout")
            return null
        }
    }

    /**
     * Not validated or normalized here. Case and format are whatever the JSON carries.
     */
    @SerializedName("currencyCode")
    private val currencyCode: String? = null
    fun getCurrencyCode(): String? {
        try {
            return currencyCode
        }catch (e: Exception) {
            handleException("getCurrencyCode", e, "Checkout")
            return null
        }
    }

    /**
     * When the key is missing, this simply returns null. It does not fall back to any other
     * language setting.
     */
    @SerializedName("languageCode")
    private val languageCode: String? = null
    fun getLanguageCode(): String? {
        try {
            return languageCode
        }catch (e: Exception) {
            handleException("getLanguageCode", e, "Checkout")
            return null
        }
    }

    /**
     * Shipping figure as text. The Double shipping figure is read from the separate
     * shippingTotalDecimal key, and this class does not tie the two together.
     */
    @SerializedName("adjustedShippingTotal")
    private val adjustedShippingTotal: String? = null
    fun getAdjustedShippingTotal(): String? {
        try {
            return adjustedShippingTotal
        }catch (e: Exception) {
            handleException("getAdjustedShippingTotal", e, "Checkout")
            return null
        }
    }

    /**
     * Boolean? has three states. A caller testing isEuIossCountry() == true treats a missing value
     * like false, while a test of != false treats it like true.
     */
    @SerializedName("isEuIossCountry")
    private val isEuIossCountry: Boolean? = null
    fun isEuIossCountry(): Boolean? {
        try {
            return isEuIossCountry
        }catch (e: Exception) {
            handleException("isEuIossCountry", e, "Checkout")
            return null
        }
    }

    /**
     * An Int code read as is. The class defines no constants for it, so callers compare raw
     * numbers.
     */
    @SerializedName("toastType")
    private val toastType: Int? = null
    fun getToastType(): Int? {
        try {
            return toastType
        }catch (e: Exception) {
            handleException("getToastType", e, "Checkout")
            return null
        }
    }

    /**
     * The class only stores this list. An empty list and a null list both mean there are no
     * CartError objects, but only the empty list is non-null.
     */
    @SerializedName("cartErrors")
    private val cartErrors: List<CartError>? = null
    fun getCartErrors(): List<CartError>? {
        try {
            return cartErrors
        }catch (e: Exception) {
            handleException("getCartErrors", e, "Checkout")
            return null
        }
    }

    /**
     * The text and raw Double forms of the adjusted subtotal come from two keys. Do arithmetic on
     * the Double, since this class never parses the String.
     */
    @SerializedName("adjustedSubTotal")
    private val adjustedSubTotal: String? = null
    fun getAdjustedSubTotal(): String? {
        try {
            return adjustedSubTotal
        }catch (e: Exception) {
            handleException("getAdjustedSubTotal", e, "Checkout")
            return null
        }
    }

    @SerializedName("adjustedSubTotalRawAmount")
    private val adjustedSubTotalRawAmount: Double? = null
    fun getAdjustedSubTotalRawAmount(): Double? {
        try {
            return adjustedSubTotalRawAmount
        }catch (e: Exception) {
            handleException("getAdjustedSubTotalRawAmount", e, "Checkout")
            return null
        }
    }

    /**
     * A free-form string. This getter does not trim it or change its case.
     */
    @SerializedName("promoCode")
    private val promoCode: String? = null
    fun getPromoCode(): String? {
        try {
            return promoCode
        }catch (e: Exception) {
            handleException("getPromoCode", e, "Checkout")
            return null
        }
    }

    /**
     * The coupon's type and status are separate Int fields read from separate keys. The class does
     * not check that a status exists when a type does.
     */
    @SerializedName("appliedCouponCodeType")
    private val appliedCouponCodeType: Int? = null
    fun getAppliedCouponCodeType(): Int? {
        try {
            return appliedCouponCodeType
        }catch (e: Exception) {
            handleException("getAppliedCouponCodeType", e, "Checkout")
            return null
        }
    }

    @SerializedName("appliedCouponCodeStatus")
    private val appliedCouponCodeStatus: Int? = null
    fun getAppliedCouponCodeStatus(): Int? {
        try {
            return appliedCouponCodeStatus
        }catch (e: Exception) {
            handleException("getAppliedCouponCodeStatus", e, "Checkout")
            return null
        }
    }

    /**
     * Another Int read as is. The code does not state its unit, so do not compare it with
     * referralCodeCreateTimestamp without knowing both.
     */
    @SerializedName("referralCodeCreateSpan")
    private val referralCodeCreateSpan: Int? = null
    fun getReferralCodeCreateSpan(): Int? {
        try {
            return referralCodeCreateSpan
        }catch (e: Exception) {
            handleException("getReferralCodeCreateSpan", e, "Checkout")
            return null
        }
    }

    /**
     * Reward credit comes as three fields: text, a raw Double and a USD Double. Each has its own
     * key, so a payload that omits one makes only that getter return null.
     */
    @SerializedName("rewardCreditApplied")
    private val rewardCreditApplied: String? = null
    fun getRewardCreditApplied(): String? {
        try {
            return rewardCreditApplied
        }catch (e: Exception) {
            handleException("getRewardCreditApplied", e, "Checkout")
            return null
        }
    }

    @SerializedName("rewardCreditAppliedRawAmount")
    private val rewardCreditAppliedRawAmount: Double? = null
    fun getRewardCreditAppliedRawAmount(): Double? {
        try {
            return rewardCreditAppliedRawAmount
        }catch (e: Exception) {
            handleException("getRewardCreditAppliedRawAmount", e, "Checkout")
            return null
        }
    }

    @SerializedName("rewardCreditAppliedInUSD")
    private val rewardCreditAppliedInUSD: Double? = null
    fun getRewardCreditAppliedInUSD(): Double? {
        try {
            return rewardCreditAppliedInUSD
        }catch (e: Exception) {
            handleException("getRewardCreditAppliedInUSD", e, "Checkout")
            return null
        }
    }

    /**
     * Store credit has a text form and a raw Double form but, unlike reward credit, no USD field
     * in this class.
     */
    @SerializedName("storeCreditApplied")
    private val storeCreditApplied: String? = null
    fun getStoreCreditApplied(): String? {
        try {
            return storeCreditApplied
        }catch (e: Exception) {
            handleException("getStoreCreditApplied", e, "Checkout")
            return null
        }
    }

    @SerializedName("storeCreditAppliedRawAmount")
    private val storeCreditAppliedRawAmount: Double? = null
    fun getStoreCreditAppliedRawAmount(): Double? {
        try {
            return storeCreditAppliedRawAmount
        }catch (e: Exception) {
            handleException("getStoreCreditAppliedRawAmount", e, "Checkout")
            return null
        }
    }

    /**
     * Example: with subTotalRawAmount 100.0 and totalDiscountRawAmount 15.0 in the JSON, this
     * class returns both numbers as given and never produces 85.0. Any net figure is the caller's
     * own subtraction.
     */
    @SerializedName("subTotal")
    private val subTotal: String? = null
    fun getSubTotal(): String? {
        try {
            return subTotal
        }catch (e: Exception) {
            handleException("getSubTotal", e, "Checkout")
            return null
        }
    }

    @SerializedName("subTotalRawAmount")
    private val subTotalRawAmount: Double? = null
    fun getSubTotalRawAmount(): Double? {
        try {
            return subTotalRawAmount
        }catch (e: Exception) {
            handleException("getSubTotalRawAmount", e, "Checkout")
            return null
        }
    }

    @SerializedName("totalDiscount")
    private val totalDiscount: String? = null
    fun getTotalDiscount(): String? {
        try {
            return totalDiscount
        }catch (e: Exception) {
            handleException("getTotalDiscount", e, "Checkout")
            return null
        }
    }

    @SerializedName("totalDiscountRawAmount")
    private val totalDiscountRawAmount: Double? = null
    fun getTotalDiscountRawAmount(): Double? {
        try {
            return totalDiscountRawAmount
        }catch (e: Exception) {
            handleException("getTotalDiscountRawAmount", e, "Checkout")
            return null
        }
    }

    /**
     * totalProductDiscount and productDiscountsTotal are bound to different keys, so both can be
     * present with different values. Each getter returns only its own key's value.
     */
    @SerializedName("totalProductDiscount")
    private val totalProductDiscount: String? = null
    fun getTotalProductDiscount(): String? {
        try {
            return totalProductDiscount
        }catch (e: Exception) {
            handleException("getTotalProductDiscount", e, "Checkout")
            return null
        }
    }

    /**
     * Both weights are Strings. weightTotalKg is not converted from weightTotal here; each is read
     * from its own key.
     */
    @SerializedName("weightTotal")
    private val weightTotal: String? = null
    fun getWeightTotal(): String? {
        try {
            return weightTotal
        }catch (e: Exception) {
            handleException("getWeightTotal", e, "Checkout")
            return null
        }
    }

    @SerializedName("weightTotalKg")
    private val weightTotalKg: String? = null
    fun getWeightTotalKg(): String? {
        try {
            return weightTotalKg
        }catch (e: Exception) {
            handleException("getWeightTotalKg", e, "Checkout")
            return null
        }
    }

    @SerializedName("specialNote")
    private val specialNote: String? = null
    fun getSpecialNote(): String? {
        try {
            return specialNote
        }catch (e: Exception) {
            handleException("getSpecialNote", e, "Checkout")
            return null
        }
    }

    /**
     * A nullable flag. When the key is absent this returns null, and a caller must decide how to
     * treat that before disabling anything.
     */
    @SerializedName("disableAllSubscriptions")
    private val disableAllSubscriptions: Boolean? = null
    fun getDisableAllSubscriptions(): Boolean? {
        try {
            return disableAllSubscriptions
        }catch (e: Exception) {
            handleException("getDisableAllSubscriptions", e, "Checkout")
            return null
        }
    }

    @SerializedName("productDiscountsTotal")
    private val productDiscountsTotal: String? = null
    fun getProductDiscountsTotal(): String? {
        try {
            return productDiscountsTotal
        }catch (e: Exception) {
            handleException("getProductDiscountsTotal", e, "Checkout")
            return null
        }
    }

    @SerializedName("productDiscountsTotalRawAmount")
    private val productDiscountsTotalRawAmount: Double? = null
    fun getProductDiscountsTotalRawAmount(): Double? {
        try {
            return productDiscountsTotalRawAmount
        }catch (e: Exception) {
            handleException("getProductDiscountsTotalRawAmount", e, "Checkout")
            return null
        }
    }

    /**
     * manualPromoDiscountsTotal and rewardsDiscountsTotal are text-only totals with no Double
     * partner here, unlike productDiscountsTotal.
     */
    @SerializedName("manualPromoDiscountsTotal")
    private val manualPromoDiscountsTotal: String? = null
    fun getManualPromoDiscountsTotal(): String? {
        try {
            return manualPromoDiscountsTotal
        }catch (e: Exception) {
            handleException("getManualPromoDiscountsTotal", e, "Checkout")
            return null
        }
    }

    @SerializedName("rewardsDiscountsTotal")
    private val rewardsDiscountsTotal: String? = null
    fun getRewardsDiscountsTotal(): String? {
        try {
            return rewardsDiscountsTotal
        }catch (e: Exception) {
            handleException("getRewardsDiscountsTotal", e, "Checkout")
            return null
        }
    }

    @SerializedName("shippingCreditDisplayName")
    private val shippingCreditDisplayName: String? = null
    fun getShippingCreditDisplayName(): String? {
        try {
            return shippingCreditDisplayName
        }catch (e: Exception) {
            handleException("getShippingCreditDisplayName", e, "Checkout")
            return null
        }
    }

    /**
     * The city name and postalCode are independent strings. No check ties the postal code to the
     * city.
     */
    @SerializedName("cityDisplayName")
    private val cityDisplayName: String? = null
    fun getCityDisplayName(): String? {
        try {
            return cityDisplayName
        }catch (e: Exception) {
            handleException("getCityDisplayName", e, "Checkout")
            return null
        }
    }

    @SerializedName("postalCode")
    private val postalCode: String? = null
    fun getPostalCode(): String? {
        try {
            return postalCode
        }catch (e: Exception) {
            handleException("getPostalCode", e, "Checkout")
            return null
        }
    }

    @SerializedName("selfRewardsCode")
    private val selfRewardsCode: String? = null
    fun getSelfRewardsCode(): String? {
        try {
            return selfRewardsCode
        }catch (e: Exception) {
            handleException("getSelfRewardsCode", e, "Checkout")
            return null
        }
    }

    /**
     * Returned as received. Null is distinct from false, so a check written as
     * getProceedToCheckout() == true blocks checkout when the key is missing.
     */
    @SerializedName("proceedToCheckout")
    private val proceedToCheckout: Boolean? = null
    fun getProceedToCheckout(): Boolean? {
        try {
            return proceedToCheckout
        }catch (e: Exception) {
            handleException("getProceedToCheckout", e, "Checkout")
            return null
        }
    }

    @SerializedName("showGLPopupMsg")
    private val showGLPopupMsg: Boolean? = null
    fun getShowGLPopupMsg(): Boolean? {
        try {
            return showGLPopupMsg
        }catch (e: Exception) {
            handleException("getShowGLPopupMsg", e, "Checkout")
            return null
        }
    }

    /**
     * Gson fills nested objects such as DutyAndTax recursively from the same JSON. When parceled,
     * they travel inside the Parceler's single JSON string, not as separate Parcel entries.
     */
    @SerializedName("dutyAndTax")
    private val dutyAndTax: DutyAndTax? = null
    fun getDutyAndTax(): DutyAndTax? {
        try {
            return dutyAndTax
        }catch (e: Exception) {
            handleException("getDutyAndTax", e, "Checkout")
            return null
        }
    }

    @SerializedName("shippingTotalDecimal")
    private val shippingTotalDecimal: Double? = null
    fun getShippingTotalDecimal(): Double? {
        try {
            return shippingTotalDecimal
        }catch (e: Exception) {
            handleException("getShippingTotalDecimal", e, "Checkout")
            return null
        }
    }

    /**
     * A cart-level flag read as given. It uses a separate key from disableAllSubscriptions, and
     * the class does not resolve any conflict between the two.
     */
    @SerializedName("subscribable")
    private val subscribable: Boolean? = null
    fun getSubscribable(): Boolean? {
        try {
            return subscribable
        }catch (e: Exception) {
            handleException("getSubscribable", e, "Checkout")
            return null
        }
    }

    @SerializedName("cluster")
    private val cluster: String? = null
    fun getCluster(): String? {
        try {
            return cluster
        }catch (e: Exception) {
            handleException("getCluster", e, "Checkout")
            return null
        }
    }

    @SerializedName("orderDiscount")
    private val orderDiscount: OrderDiscount? = null
    fun getOrderDiscount(): OrderDiscount? {
        try {
            return orderDiscount
        }catch (e: Exception) {
            handleException("getOrderDiscount", e, "Checkout")
            return null
        }
    }

    @SerializedName("skipDeliveryEnabled")
    private val skipDeliveryEnabled: Boolean? = null
    fun getSkipDeliveryEnabled(): Boolean? {
        try {
            return skipDeliveryEnabled
        }catch (e: Exception) {
            handleException("getSkipDeliveryEnabled", e, "Checkout")
            return null
        }
    }

    /**
     * Held apart from promoCode. Both can be set at once, and neither getter consults the other.
     */
    @SerializedName("autoPromoCode")
    private val autoPromoCode: AutoPromoCode? = null
    fun getAutoPromoCode(): AutoPromoCode? {
        try {
            return autoPromoCode
        }catch (e: Exception) {
            handleException("getAutoPromoCode", e, "Checkout")
            return null
        }
    }

    /**
     * Text only. This total has no raw-amount partner, so callers who need a number must parse the
     * string themselves.
     */
    @SerializedName("totalSavedAndDeductionAmount")
    private val totalSavedAndDeductionAmount: String? = null
    fun getTotalSavedAndDeductionAmount(): String? {
        try {
            return totalSavedAndDeductionAmount
        }catch (e: Exception) {
            handleException("getTotalSavedAndDeductionAmount", e, "Checkout")
            return null
        }
    }

    /**
     * This flag and the stateRestrictions list use separate keys. The class does not derive the
     * flag from a non-empty list, so true with a null list can occur if the payload sends it.
     */
    @SerializedName("hasStateRestrictions")
    private val hasStateRestrictions: Boolean? = null
    fun getHasStateRestrictions(): Boolean? {
        try {
            return hasStateRestrictions
        }catch (e: Exception) {
            handleException("getHasStateRestrictions", e, "Checkout")
            return null
        }
    }

    /**
     * DiscountBreakdown arrives as one nested object alongside the flat discount totals above.
     * This class keeps no link between them, so they match only if the payload makes them match.
     */
    @SerializedName("discountBreakdown")
    private val discountBreakdown: DiscountBreakdown? = null
    fun getDiscountBreakdown(): DiscountBreakdown? {
        try {
            return discountBreakdown
        }catch (e: Exception) {
            handleException("getDiscountBreakdown", e, "Checkout")
            return null
        }
    }

    @SerializedName("showShopEligibleItemsAddon")
    private val showShopEligibleItemsAddon: Boolean? = null
    fun getShowShopEligibleItemsAddon(): Boolean? {
        try {
            return showShopEligibleItemsAddon
        }catch (e: Exception) {
            handleException("getShowShopEligibleItemsAddon", e, "Checkout")
            return null
        }
    }

    /**
     * canResetShipment and canCombineShipment are independent flags. Nothing here checks them
     * against the number of entries in shipments.
     */
    @SerializedName("canResetShipment")
    private val canResetShipment: Boolean? = null
    fun getCanResetShipment(): Boolean? {
        try {
            return canResetShipment
        }catch (e: Exception) {
            handleException("getCanResetShipment", e, "Checkout")
            return null
        }
    }

    @SerializedName("canCombineShipment")
    private val canCombineShipment: Boolean? = null
    fun getCanCombineShipment(): Boolean? {
        try {
            return canCombineShipment
        }catch (e: Exception) {
            handleException("getCanCombineShipment", e, "Checkout")
            return null
        }
    }

    /**
     * Shipment objects come straight from the JSON array in payload order, with no sorting or
     * filtering.
     */
    @SerializedName("shipments")
    private val shipments: List<Shipment>? = null
    fun getShipments(): List<Shipment>? {
        try {
            return shipments
        }catch (e: Exception) {
            handleException("getShipments", e, "Checkout")
            return null
        }
    }

    /**
     * With no SerializedName, Gson binds this field by its own name, showFreeShippingBanner, under
     * the default naming policy that the Parceler's plain Gson() uses. Renaming the field
     * therefore changes the key it reads and writes.
     */
    private val showFreeShippingBanner: Boolean? = null
    fun getShowFreeShippingBanner(): Boolean? {
        try {
            return showFreeShippingBanner
        }catch (e: Exception) {
            handleException("getShowFreeShippingBanner", e, "Checkout")
            return null
        }
    }

    /**
     * Stored as its own LineItem list. This class neither merges it with shipments nor removes
     * duplicates.
     */
    @SerializedName("unavailableLineItems")
    private val unavailableLineItems: List<LineItem>? = null
    fun getUnavailableLineItems(): List<LineItem>? {
        try {
            return unavailableLineItems
        }catch (e: Exception) {
            handleException("getUnavailableLineItems", e, "Checkout")
            return null
        }
    }

    /**
     * The JSON key is referalCode while the field is referralCode, so both the payload and the
     * Parceler's JSON use referalCode. Changing the key to match the field would stop existing
     * payloads from filling it.
     */
    @SerializedName("referalCode")
    private val referralCode: String? = null
    fun getReferralCode(): String? {
        try {
            return referralCode
        }catch (e: Exception) {
            handleException("getReferralCode", e, "Checkout")
            return null
        }
    }

    /**
     * Long holds the full 64-bit value that a JSON number may carry here. The class neither states
     * nor converts its unit.
     */
    @SerializedName("referralCodeCreateTimestamp")
    private val referralCodeCreateTimestamp: Long? = null
    fun getReferralCodeCreateTimestamp(): Long? {
        try {
            return referralCodeCreateTimestamp
        }catch (e: Exception) {
            handleException("getReferralCodeCreateTimestamp", e, "Checkout")
            return null
        }
    }

    /**
     * Uses StateRestriction from carticl.model, as the imports show. An empty JSON array gives an
     * empty list even when hasStateRestrictions is true.
     */
    @SerializedName("stateRestrictions")
    private val stateRestrictions: List<StateRestriction>? = null
    fun getStateRestrictions(): List<StateRestriction>? {
        try {
            return stateRestrictions
        }catch (e: Exception) {
            handleException("getStateRestrictions", e, "Checkout")
            return null
        }
    }

    @SerializedName("orderValue")
    private val orderValue: String? = null
    fun getOrderValue(): String? {
        try {
            return orderValue
        }catch (e: Exception) {
            handleException("getOrderValue", e, "Checkout")
            return null
        }
    }

    @SerializedName("promotionalRewardsId")
    private val promotionalRewardsId: String? = null
    fun getPromotionalRewardsId(): String? {
        try {
            return promotionalRewardsId
        }catch (e: Exception) {
            handleException("getPromotionalRewardsId", e, "Checkout")
            return null
        }
    }

    /**
     * The day and hour values are Strings while promotionalRewardsExpiredInSecond is a Long. None
     * of them is computed from another here.
     */
    @SerializedName("promotionalRewardsInDay")
    private val promotionalRewardsInDay: String? = null
    fun getPromotionalRewardsInDay(): String? {
        try {
            return promotionalRewardsInDay
        }catch (e: Exception) {
            handleException("getPromotionalRewardsInDay", e, "Checkout")
            return null
        }
    }

    @SerializedName("promotionalRewardsInHour")
    private val promotionalRewardsInHour: String? = null
    fun getPromotionalRewardsInHour(): String? {
        try {
            return promotionalRewardsInHour
        }catch (e: Exception) {
            handleException("getPromotionalRewardsInHour", e, "Checkout")
            return null
        }
    }

    @SerializedName("autoClimateControl")
    private val autoClimateControl: Boolean? = null
    fun getAutoClimateControl(): Boolean? {
        try {
            return autoClimateControl
        }catch (e: Exception) {
            handleException("getAutoClimateControl", e, "Checkout")
            return null
        }
    }

    /**
     * Uses ShippingMethod from the carticl.model package rather than this ksa.model package, as
     * the imports show. Gson fills the list with that type.
     */
    @SerializedName("shippingMethodList")
    private val shippingMethodList: List<ShippingMethod>? = null
    fun getShippingMethodList(): List<ShippingMethod>? {
        try {
            return shippingMethodList
        }catch (e: Exception) {
            handleException("getShippingMethodList", e, "Checkout")
            return null
        }
    }

    /**
     * Read once from promotionalRewardsExpiredInSecond. No countdown is kept here, so the value
     * does not change over time after deserialization.
     */
    @SerializedName("promotionalRewardsExpiredInSecond")
    private val promotionalRewardsExpiredInSecond: Long? = null
    fun getPromotionalRewardsExpiredInSecond(): Long? {
        try {
            return promotionalRewardsExpiredInSecond
        }catch (e: Exception) {
            handleException("getPromotionalRewardsExpiredInSecond", e, "Checkout")
            return null
        }
    }

    @SerializedName("shippingPromoBanner")
    private val shippingPromoBanner: ShippingPromoBanner? = null
    fun getShippingPromoBanner(): ShippingPromoBanner? {
        try {
            return shippingPromoBanner
        }catch (e: Exception) {
            handleException("getShippingPromoBanner", e, "Checkout")
            return null
        }
    }

    /**
     * Follows the same pattern as the field getters: the read is wrapped so that any exception is
     * reported under getFreeShippingRatio and turned into null.
     */
    fun getFreeShippingRatio(): Int? {
        try {
            return freeShippingRatio
        }catch (e: Exception) {
            handleException("getFreeShippingRatio", e, "Checkout")
            return null
        }
    }

    fun getFreeShippingGap(): String? {
        try {
            return freeShippingGap
        }catch (e: Exception) {
            handleException("getFreeShippingGap", e, "Checkout")
            return null
        }
    }

    /**
     * Pairs with getFreeShippingGap: that getter returns text, this one a Double in USD. Neither
     * getter computes its value from the other.
     */
    fun getFreeShippingGapInUSD(): Double? {
        try {
            return freeShippingGapInUSD
        }catch (e: Exception) {
            handleException("getFreeShippingGapInUSD", e, "Checkout")
            return null
        }
    }

    /**
     * Returns the banner title or null. A failure is reported under getShopEligibleBannerTitle
     * before null is returned.
     */
    fun getShopEligibleBannerTitle(): String? {
        try {
            return shopEligibleBannerTitle
        }catch (e: Exception) {
            handleException("getShopEligibleBannerTitle", e, "Checkout")
            return null
        }
    }

    // The fields live in the class body, which Parcelize alone does not write, so the cart is
    // parceled as its JSON, under the same keys Gson reads it by.
    companion object : Parceler<CartV3> {
        /**
         * Reads the single string that write put into the Parcel and lets Gson rebuild the cart. A
         * parse failure, such as a number too large for an Int field, throws from here and is not
         * caught by any getter.
         */
        override fun create(parcel: Parcel): CartV3 = Gson().fromJson(parcel.readString(), CartV3::class.java)

        /**
         * Writes exactly one string, the full JSON of this cart, and create reads back exactly one
         * string. Adding another write here without a matching read in create would shift every
         * later read from the Parcel. A new default Gson is built on each call, so null fields are
         * left out of the JSON and come back null after create.
         */
        override fun CartV3.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
    }
}
