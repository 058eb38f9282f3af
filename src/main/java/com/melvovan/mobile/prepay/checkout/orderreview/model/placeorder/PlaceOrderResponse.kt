/*
 * Holds the server's reply to placing an order and is filled in by Gson, which matches each JSON
 * key to the property carrying the same name in its SerializedName annotation. Every property is
 * nullable and defaults to null. Because every constructor parameter has a default, Kotlin also
 * emits a no-argument constructor, so any key missing from the response leaves its property null
 * rather than failing the parse. Nested objects such as the addresses, customer info and payment
 * data are read into their own model types.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName

/**
 * Amounts are split between kinds: some totals are Double (total, taxTotal), others are String
 * (orderTotal, shippingTotal, adjustedSubtotal). Gson reads a JSON number into a String field as
 * its text, so callers must parse those before doing arithmetic. Properties typed Any? take
 * whatever JSON shape arrives: Gson's default handling yields Double for numbers, String, Boolean,
 * a List or a map, so callers must check the runtime type. Being a data class, equals, hashCode
 * and copy cover every property listed, including the Any? ones. shippingMethod uses the
 * ShippingMethod type from the orderreview model package.
 */
data class PlaceOrderResponse(
  @SerializedName("paidLoyaltyCreditTotal")
  val paidLoyaltyCreditTotal: Double? = null,
  @SerializedName("orderNumber")
  val orderNumber: String? = null,
  @SerializedName("redirectUrl")
  val redirectUrl: String? = null,
  @SerializedName("showDDP")
  val showDDP: Boolean? = null,
  @SerializedName("loyaltyCreditEarned")
  val loyaltyCreditEarned: Double? = null,
  @SerializedName("taxTotal")
  val taxTotal: Double? = null,
  @SerializedName("splitOrder")
  val splitOrder: Boolean? = null,
  @SerializedName("customerInfo")
  val customerInfo: CustomerInfo? = null,
  @SerializedName("externalOrderID")
  val externalOrderID: Any? = null,
  @SerializedName("isCanadaDDP")
  val isCanadaDDP: Boolean? = null,
  @SerializedName("usedLoyaltyCredit")
  val usedLoyaltyCredit: String? = null,
  @SerializedName("productDiscountsTotal")
  val productDiscountsTotal: Any? = null,
  @SerializedName("rewardsDiscountsTotal")
  val rewardsDiscountsTotal: Any? = null,
  @SerializedName("cardDigit")
  val cardDigit: Any? = null,
  @SerializedName("expirationYear")
  val expirationYear: Int? = null,
  @SerializedName("shippingMethod")
  val shippingMethod: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod? = null,
  @SerializedName("accountType")
  val accountType: String? = null,
  @SerializedName("vat")
  val vat: Double? = null,
  @SerializedName("expirationMonth")
  val expirationMonth: Int? = null,
  @SerializedName("usedRewardsCredit")
  val usedRewardsCredit: String? = null,
  @SerializedName("grandTotalWithRewardsAndLoyalty")
  val grandTotalWithRewardsAndLoyalty: Double? = null,
  @SerializedName("paymentTransactionData")
  val paymentTransactionData: PaymentTransactionData? = null,
  @SerializedName("shippingAdjustedTotal")
  val shippingAdjustedTotal: Double? = null,
  @SerializedName("paymentCssClass")
  val paymentCssClass: Any? = null,
  @SerializedName("duties")
  val duties: Double? = null,
  @SerializedName("customsDutyTotal")
  val customsDutyTotal: String? = null,
  @SerializedName("cardNickname")
  val cardNickname: Any? = null,
  @SerializedName("externalPaymentType")
  val externalPaymentType: Int? = null,
  @SerializedName("manualPromoDiscountsTotal")
  val manualPromoDiscountsTotal: Any? = null,
  @SerializedName("total")
  val total: Double? = null,
  @SerializedName("dateCreated")
  val dateCreated: String? = null,
  @SerializedName("shippingServiceId")
  val shippingServiceId: Int? = null,
  @SerializedName("customerId")
  val customerId: String? = null,
  @SerializedName("orderDiscountList")
  val orderDiscountList: List<Any?>? = null,
  @SerializedName("productSubTotal")
  val productSubTotal: Double? = null,
  @SerializedName("paymentStatus")
  val paymentStatus: String? = null,
  @SerializedName("isChinaDDP")
  val isChinaDDP: Boolean? = null,
  @SerializedName("paymentDisplayName")
  val paymentDisplayName: Any? = null,
  @SerializedName("itemDiscountTotal")
  val itemDiscountTotal: String? = null,
  @SerializedName("paidRewardTotal")
  val paidRewardTotal: Double? = null,
  @SerializedName("orderTotal")
  val orderTotal: String? = null,
  @SerializedName("itemCount")
  val itemCount: Int? = null,
  @SerializedName("shippingTotal")
  val shippingTotal: String? = null,
  @SerializedName("adjustedSubtotal")
  val adjustedSubtotal: String? = null,
  @SerializedName("adjustedSubtotalInUsd")
  val adjustedSubtotalInUsd: Double? = null,
  @SerializedName("discountTotal")
  val discountTotal: Double? = null,
  @SerializedName("shippingAddress")
  val shippingAddress: ShippingAddress? = null,
  @SerializedName("billingAddress")
  val billingAddress: BillingAddress? = null,
  @SerializedName("orderInfoList")
  val orderInfoList: Any? = null,
  @SerializedName("currencyCode")
  val currencyCode: String? = null,
  @SerializedName("unifiedPricing")
  val unifiedPricing: Boolean? = null,
  @SerializedName("isNewCustomer")
  val isNewCustomer: Boolean? = null,
  @SerializedName("appliedGiftCardAmount")
  val appliedGiftCardAmount: Double? = null,
  @SerializedName("formattedAppliedGiftCardAmount")
  val formattedAppliedGiftCardAmount: String? = null,
  @SerializedName("documentCollectionWarningMsg")
  val documentCollectionWarningMsg: DocumentCollectionWarningMsg? = null
)
