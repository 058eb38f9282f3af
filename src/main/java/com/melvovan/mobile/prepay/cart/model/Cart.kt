/*
 * Cart API data classes that Gson fills and that are passed between screens as Parcelables. The
 * response is nested: Cart holds one CartModel, which holds the lines (Prod), errors, coupons,
 * groups and shipping methods. Most types use @Parcelize. IHBStateRestriction writes its parcel by
 * hand, so its write order and read order must stay matched. LineItemMessage, LineItemWarning and
 * UpdateSelectedStateRequest are plain data classes that are not Parcelable. Almost every field is
 * nullable with a null default, so a key the server leaves out reads as null and callers must
 * handle that.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.prepay.cart.refactor.model.LabelItem
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType
import kotlinx.parcelize.Parcelize

/**
 * The cart as the cart API (v2) returns it: the cart itself sits in [cart]; the nested types are
 * the shapes of its lines, messages, discounts and shipping methods.
 */
@Parcelize
data class Cart(
    val cart: CartModel? = null,
) : Parcelable {

    @Parcelize
    data class CartModel(
        val basketUrl: String? = null,
        val prodList: List<Prod?>? = null,
        val cartErrors: List<CartError>? = null,
        val orderDisclaimers: List<OrderDisclaimer>? = null,
        val totalWeightLbs: String? = null,
        val orderTotal: String? = null,
        val subTotal: String? = null,
        val disableAllSubscriptions: Boolean? = null,
        val isCheckoutDisabled: Boolean? = null,
        val rewardCreditAppliedInUSD: Double? = null,
        val itemGroups: List<ItemGroup>? = null,
        val shippingMethodList: List<ShippingMethodV2?>? = null,
        val serviceID: String? = null,
        val countryDisplayName: String? = null,
        val selectedShippingAddress: SelectedShippingAddress? = null,
        val postCode: String? = null,
        val cityValue: String? = null,
        val cityDisplayName: String? = null,
        val isCityNeeded: Boolean? = null,
        val isZipCodeNeeded: Boolean? = null,
        val zipCodeErrors: List<String?>? = null,
        val shippingMessage: String? = null,
        val countryGeneralDescription: String? = null,
        val showShopEligibleItemsAddon: Boolean? = null,
        val shippingPromoBanner: ShippingPromoBanner? = null,
        val showFreeShippingBanner: Boolean? = null,
        val freeShippingRatio: Int? = null,
        val showGLPopupMsg: Boolean? = null,
        val specialNote: String? = null,
        val customerId: String? = null,
        val prodQty: String? = null,
        val selectedQuantity: Int? = null,
        val availableQuantity: Int? = null,
        val orderTotalAmount: Double? = null,
        val orderTotalInUSD: String? = null,
        val originalOrderTotal: String? = null,
        val orderValue: String? = null,
        val savings: String? = null,
        val shippingCost: String? = null,
        val tax: String? = null,
        val rewards: String? = null,
        val storeCreditApplied: String? = null,
        val eligibleSubTotal: String? = null,
        val hasExpiringSoonRewardsCredit: Boolean? = null,
        @SerializedName("referalCode")
        val referralCode: String? = null,
        val referralCodeCreateTimestamp: Long? = null,
        val appliedCouponsLst: List<CouponInfo?>? = null,
        val orderDiscount: OrderDiscount? = null,
        val autoPromoCode: AutoPromoCode? = null,
        val discountBreakdown: DiscountBreakDown? = null,
        val dutyAndTax: DutyAndTax? = null,
        val promoProgressbar: PromoProgressbar? = null,
        val stateRestrictions: List<IHBStateRestriction?>? = null,
        val subscribable: Boolean? = null,
        val gwpPromos: List<PromoProduct>? = null,
        val giftLineItems: List<Prod>? = null,
        val freeShippingGap: String? = null,
        val freeShippingGapInUSD: Double? = null,
        val freeShippingLocalCurrencyThresholdFormatted: String? = null,
        val freeShippingBannerTooltip: String? = null,
        val shopEligibleBannerTitle: String? = null,
        val shopEligibleBannerRatio: Int? = null,
        val shopEligibleBannerTooltip: String? = null,
        val promotionalRewardsInDay: String? = null,
        val promotionalRewardsInHour: String? = null,
        val promotionalRewardsExpiredInSecond: Long? = null,
        val promotionalRewardsId: String? = null,
        val showRecommendationType: Int? = null,
        val shippingMethod: ShippingMethodV2? = null,
        val trackMaxSubscription: Int? = null,
        val totalSavedAndDeductionAmount: String? = null,
        val promoCode: String? = null,
        val rewardsCreditOption: Int? = null,
        val availableRewardsCreditRawAmount: Double? = null,
    ) : Parcelable {

        // An error on the whole cart, listed in cartErrors. Errors on a single line use
        // LineItemErrors under Prod. isInUnavailableGroup marks an error that belongs to the
        // unavailable group of lines.
        @Parcelize
        data class CartError(
            val errorType: Int? = null,
            val errorSource: Int? = null,
            val errorCode: Int? = null,
            val errorMessage: String? = null,
            val isInUnavailableGroup: Boolean? = null,
            val subErrorCode: Int? = null,
        ) : Parcelable

        // One order disclaimer. Only its tooltip text is read from the JSON.
        @Parcelize
        data class OrderDisclaimer(
            val toolTipMessage: String? = null,
        ) : Parcelable

        // The shipping address the cart is priced for: postal code, city and address id.
        @Parcelize
        data class SelectedShippingAddress(
            val postalCode: String? = null,
            val city: String? = null,
            val mesaddressLine1sage: String? = null,
            val shippingAddressId: String? = null,
        ) : Parcelable

        // One cart line. isSelected, selectorDisabled, isInUnavailableGroup and isLimitProductQty
        // are non-null and default to false, so a missing key reads as false, not null. All the
        // other fields stay nullable. pid and prodQty are strings. ItemGroup and LineItemDiscount
        // list product ids as Long, so matching them against pid needs a conversion.
        @Parcelize
        data class Prod(
            val pid: String? = null,
            val pn: String? = null,
            val frontImg: String? = null,
            val brandName: String? = null,
            val displayName: String? = null,
            val prodName: String? = null,
            val shipWeightLbs: String? = null,
            val originalPrice: String? = null,
            val listPricePostDiscount: String? = null,
            val totalPrice: String? = null,
            val prodQty: String? = null,
            val isSubscription: Boolean? = null,
            val frequencyId: String? = null,
            val frequencyText: String? = null,
            val subscribeText: String? = null,
            val subscriptionCaption: String? = null,
            val subscriptionTooltip: String? = null,
            val isOneTime: Boolean? = null,
            val subId: String? = null,
            val skipNextDelivery: Boolean? = null,
            val nextDeliveryDate: String? = null,
            val isAvailable: Boolean? = null,
            val isOutOfStock: Boolean? = null,
            val isDiscontinued: Boolean? = null,
            val isLowStock: Boolean? = null,
            val isSelected: Boolean = false,
            val selectorDisabled: Boolean = false,
            val isInUnavailableGroup: Boolean = false,
            val isLimitProductQty: Boolean = false,
            val maxAvailableQuantity: Int? = null,
            val warningMessages: List<WarningMessage?>? = null,
            val lineItemErrors: List<LineItemErrors?>? = null,
            val discountLabelList: List<DiscountLabelItem?>? = null,
            val lineItemDiscounts: List<LineItemDiscount>? = null,
            val discountsAppliedLst: List<String?>? = null,
            val stateRestrictions: List<IHBStateRestriction?>? = null,
            val showHeatSensitive: Boolean? = null,
            val defaultFrequencyId: String? = null,
            val isAutoshipNewCustomer: Boolean? = null,
            val frequencies: List<Frequency>? = null,
            val newCustomerEducationMessages: List<EducationMessage>? = null,
            val level2PrimaryCategoryIds: List<Int>? = null,
            val eligibleSimpleDiscountType: EligibleSimpleDiscountType? = null,
            val brandCode: String? = null,
            val listPrice: String? = null,
            val listPricePostDiscountRawAmount: Double? = null,
            val groupId: String? = null,
            val isBogoApplied: Boolean? = null,
            val level1PrimaryCategory: Level1PrimaryCategory? = null,
            val isRestricted: Boolean? = null,
            val gwpPromoIds: List<Int>? = null,
            val realDiscountedPrice: Double? = null,
            val isFlashDealApplied: Boolean? = null,
            val minBuyQuantity: String? = null,
        ) : Parcelable

        // A warning on a line, and also the warningMessage of a CouponInfo. ineligibleReason holds
        // the subtitle and text that explain why the item does not qualify.
        @Parcelize
        data class WarningMessage(
            val discountType: Int? = null,
            val displayCode: String? = null,
            val messageLevel: Int? = null,
            val warningMsg: String? = null,
            val warningMsgType: Int? = null,
            val ineligibleReason: IneligibleReason? = null,
        ) : Parcelable

        // Nested inside WarningMessage. It is also reused by LineItemWarning.
        @Parcelize
        data class IneligibleReason(
            val subTitle: String? = null,
            val text: String? = null,
        ) : Parcelable

        // An error on a single line. Besides the message it has several type codes
        // (restrictionType, prohibitType, subErrorCode), and isVisibleInShippingInfo says whether
        // the error also belongs in the shipping info.
        @Parcelize
        data class LineItemErrors(
            val errorType: Int? = null,
            val errorMessage: String? = null,
            val errorCode: Int? = null,
            val restrictionType: Int? = null,
            val isVisibleInShippingInfo: Boolean? = null,
            val subErrorCode: Int? = null,
            val prohibitType: Int? = null,
            val errorReason: String? = null,
        ) : Parcelable

        // A discount label on a line. backgroundColor is kept as a colour string, not an int.
        @Parcelize
        data class DiscountLabelItem(
            val backgroundColor: String? = null,
            val discountLabelType: Int? = null,
            val discountAmount: String? = null,
            val label: String? = null,
            val message: String? = null,
        ) : Parcelable {
            /**
             * buildDiscountItem masks the colour int with 0xFFFFFF, which drops the alpha byte,
             * then pads to six lowercase hex digits. Example: 0xFF3366CC becomes 0x3366CC, which
             * gives "#3366cc". Example: 0x000000FF gives "#0000ff". The alpha is lost, so a
             * transparent label colour comes out opaque. The other four values are copied over
             * unchanged.
             */
            companion object {
                /**
                 * Cart label from a product item's label; the colour int becomes a "#rrggbb"
                 * string.
                 */
                fun buildDiscountItem(item: LabelItem): DiscountLabelItem = DiscountLabelItem(
                    String.format("#%06x", 0xFFFFFF and item.backgroundColor),
                    item.discountType,
                    item.discountAmount,
                    item.label,
                    item.message
                )
            }
        }

        // A coupon applied to the cart, from appliedCouponsLst. It carries its amount, status, the
        // popup texts for a warning, the number of products it applies to, and whether a remove
        // button is shown.
        @Parcelize
        data class CouponInfo(
            val couponCode: String? = null,
            val amount: String? = null,
            val warningPopupTitle: String? = null,
            val warningPopupMsg: String? = null,
            val appliedCouponCodeStatus: Int? = null,
            val discountMessage: String? = null,
            val caption: String? = null,
            val appliedToProductsCount: Int? = null,
            val displayRemoveDiscountButton: Boolean? = null,
            val eligibleMessage: String? = null,
            val warningMessage: WarningMessage? = null,
        ) : Parcelable

        // A group of cart lines. productIds lists the members as Long values. requiredQuantity and
        // discountEndingMessage describe the group's offer.
        @Parcelize
        data class ItemGroup(
            val groupType: Int? = null,
            val productIds: List<Long>? = null,
            val discountEndingMessage: String? = null,
            val groupTitle: String? = null,
            val subTitle: String? = null,
            val requiredQuantity: Int? = null,
        ) : Parcelable

        // The discount total split into code, product and combo discounts. Each amount is a string
        // formatted by the server.
        @Parcelize
        data class DiscountBreakDown(
            val couponCode: String? = null,
            val codeDiscounts: String? = null,
            val productDiscounts: String? = null,
            val comboDiscounts: String? = null,
        ) : Parcelable
    }

    /**
     * A shipping option. It sits at the Cart level and is used by CartModel's shippingMethodList
     * and shippingMethod. shippingCost and shippingDutyAndTax share the ShippingCost label/content
     * shape. unavailNotes explains an option that cannot be chosen. serviceId and actualServiceId
     * are separate fields.
     */
    @Parcelize
    data class ShippingMethodV2(
        val serviceId: String? = null,
        val displayName: String? = null,
        val imageUrl: String? = null,
        val fromDatePst: String? = null,
        val toDatePst: String? = null,
        val shippingTotal: String? = null,
        val originalShippingTotal: String? = null,
        val shippingCost: ShippingCost? = null,
        val hideServiceLogo: Boolean? = null,
        val availableStatus: Int? = null,
        val isSelected: Boolean? = null,
        val isFree: Boolean? = null,
        val shippingFreeDisplayName: String? = null,
        val freeShippingThreshold: String? = null,
        val freeShippingLocalCurrencyThreshold: String? = null,
        val freeShippingGap: String? = null,
        val shippingRules: List<String?>? = null,
        val additionalInfoList: List<String?>? = null,
        val shippingDutyAndTax: ShippingCost? = null,
        val unavailNotes: UnavailNote? = null,
        val prepaidShippingCost: String? = null,
        val isClimateControl: Boolean? = null,
        val serviceName: String? = null,
        val actualServiceId: String? = null,
        val serviceType: ShippingServiceType? = null,
    ) : Parcelable

    /**
     * A label and content pair for a shipping charge. isTaxCollectedOnDelivery marks tax that is
     * paid on delivery rather than at checkout.
     */
    @Parcelize
    data class ShippingCost(
        val label: String? = null,
        val content: String? = null,
        val isTaxCollectedOnDelivery: Boolean? = null,
    ) : Parcelable

    /**
     * The message of an unavailable shipping option, together with its list of reasons.
     */
    @Parcelize
    data class UnavailNote(
        val message: String? = null,
        val reasons: List<String?>? = null,
    ) : Parcelable

    /**
     * A promo code the server applies on its own, with the message that goes with it.
     */
    @Parcelize
    data class AutoPromoCode(
        val code: String? = null,
        val message: String? = null,
    ) : Parcelable

    /**
     * One discount on a line. Amounts come both raw (amount) and formatted (formattedAmount,
     * amountInUSD). mainProductIds and bundleProductIds link combo and BOGO lines by Long ids.
     * expirationInSeconds is a count of seconds.
     */
    @Parcelize
    data class LineItemDiscount(
        val amount: Double? = null,
        val amountInUSD: String? = null,
        val subscriptionDiscountDescription: String? = null,
        val formattedAmount: String? = null,
        val discountMessage: String? = null,
        val discountDisplayName: String? = null,
        val discountType: Int? = null,
        val specialEndingMessage: String? = null,
        val discountEndingMessage: String? = null,
        val endingMessage: String? = null,
        val comboProductId: String? = null,
        val discountedQuantity: Int? = null,
        val promoId: Int? = null,
        val isBogoMainProduct: Boolean? = null,
        val bogoLevel: Int? = null,
        val mainProductIds: List<Long>? = null,
        val bundleProductIds: List<Long>? = null,
        val discountOffer: String? = null,
        val expirationInSeconds: Long? = null,
    ) : Parcelable

    /**
     * A message and a pair of ints kept together for display. It is not Parcelable, so it cannot
     * be put in a Bundle.
     */
    data class LineItemMessage(
        val drawable: Pair<Int, Int>? = null,
        val message: String? = null,
    )

    /**
     * A line warning with the same fields as WarningMessage, but every field except
     * ineligibleReason is non-null and has no default. A caller must supply all five values, so it
     * can't come from a WarningMessage with nulls unless the nulls are replaced first.
     */
    data class LineItemWarning(
        val discountType: Int,
        val displayCode: String,
        val messageLevel: Int,
        val warningMsg: String,
        val warningMsgType: Int,
        val ineligibleReason: CartModel.IneligibleReason? = null,
    )

    /**
     * Carries a list of product ids and one isSelected value that covers all of them.
     */
    data class UpdateSelectedStateRequest(
        val pids: List<Int>? = null,
        val isSelected: Boolean? = null,
    )

    /**
     * A state restriction on a line or on the whole cart. restrictionType 1 is
     * StateRestrictionType.AgeRestriction. Parcelable is written by hand here, so a new field must
     * be added to writeToParcel and to createFromParcel at the same position.
     */
    data class IHBStateRestriction(
        val restrictionType: Int? = null,
        val message: String? = null,
        val detail: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeValue is used because restrictionType may be null. It writes a type tag before
            // the value, so a null survives the round trip and readValue returns null.
            dest.writeValue(restrictionType)
            // The two strings are written after the type and must be read back in the same order:
            // message first, then detail.
            dest.writeString(message)
            dest.writeString(detail)
        }

        /**
         * The parcel holds no file descriptors, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IHBStateRestriction> = object : Parcelable.Creator<IHBStateRestriction> {
                // Reads the values in the order writeToParcel wrote them: nullable Int, message,
                // detail. A different order would put values into the wrong fields.
                override fun createFromParcel(parcel: Parcel) = IHBStateRestriction(
                    restrictionType = parcel.readValue(Int::class.java.classLoader) as Int?,
                    message = parcel.readString(),
                    detail = parcel.readString(),
                )

                // Returns an array of the given size with every slot null.
                override fun newArray(size: Int) = arrayOfNulls<IHBStateRestriction>(size)
            }
        }
    }
}
