/*
 * Holds one cart response as Gson reads it from JSON and carries it between Android components as
 * a Parcelable. Each property's SerializedName gives the JSON key it is filled from, and every
 * property is nullable, so a key absent from the payload leaves that property null rather than
 * failing the parse. Many amounts come in pairs: a String such as subTotal next to a Double such
 * as subTotalRawAmount. Nested values such as dutyAndTax, orderDiscount and the cartErrors list
 * are read into their own model types and travel inside the same parcel.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and the CREATOR from the constructor properties, so adding,
 * removing or reordering a property changes the parcel layout, and every nested type must be one
 * Parcelize can write, such as another Parcelable. Being a data class, equality, hashCode and copy
 * cover all properties, so two carts are equal only when every field matches, nested lists
 * included. Gson fills properties by field, and when no no-argument constructor exists it can
 * build the object without running this constructor, so callers must null-check each value before
 * use. A String total and its Double counterpart are separate fields, and nothing here keeps the
 * two in step.
 */
@Parcelize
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

	@SerializedName(value = "orderDiscount")
	val orderDiscount: OrderDiscount?,

	@SerializedName(value = "skipDeliveryEnabled")
	val skipDeliveryEnabled: Boolean?,

	@SerializedName(value = "autoPromoCode")
	val autoPromoCode: AutoPromoCode?,

	@SerializedName(value = "totalSavedAndDeductionAmount")
	val totalSavedAndDeductionAmount: String?,

	@SerializedName(value = "hasStateRestrictions")
	val hasStateRestrictions: Boolean?,

	@SerializedName(value = "discountBreakdown")
	val discountBreakdown: DiscountBreakdown?,

	// The JSON key is spelled "referal" while the property uses the regular spelling.
	@SerializedName(value = "referalCode")
	val referralCode: String?

) : Parcelable
