/*
 * Carries the details of a placed order as one immutable value: order identity, customer and
 * address data, shipment lists, payment details and many totals. It has no behaviour of its own.
 * As a data class, it gets equality, hashing, copy and destructuring from its constructor
 * properties, in the order they are declared. Every property is nullable, so any reader must
 * handle null for every field. An instance built with no arguments holds nothing except a false
 * splitOrder.
 */
package com.melvovan.mobile.prepay.api.response

import com.melvovan.mobile.prepay.api.ThankYouPageCouponCodeDiscount
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BillingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.CustomerInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PaymentTransactionData
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.ShippingAddress

/**
 * Each property defaults to null except splitOrder, which defaults to false but can still be
 * passed null explicitly, so a test such as splitOrder == true is needed to treat it as a flag.
 * Many amounts come in pairs, a Double and a String form such as grandTotal and
 * formattedGrandTotal. The class does not keep the two in step, so a copy() that changes one
 * leaves the other unchanged. orderTotal is a String, while orderTotalInUsd is a Double.
 */
data class PlaceOrderResponse(
    val orderNumber: String? = null,
    val customerInfo: CustomerInfo? = null,
    val billingAddress: BillingAddress? = null,
    val shippingAddress: ShippingAddress? = null,
    val shippingMethod: ShippingMethod? = null,
    val orderInfoList: List<OrderInfo>? = null,
    val splitShipmentsForDisplay: List<ShipmentForDisplay>? = null,
    val dutyAndTax: DutyAndTax? = null,
    val taxTotal: Double? = null,
    val productDiscounts: Double? = null,
    val productDiscountsTotal: Double? = null,
    val formattedProductDiscountsTotal: String? = null,
    val formattedProductDiscounts: String? = null,
    val orderTotal: String? = null,
    val orderTotalInUsd: Double? = null,
    val itemCount: Int? = null,
    val documentCollectionWarningMsg: DocumentCollectionWarningMsg? = null,
    val paymentTransactionData: PaymentTransactionData? = null,
    val accountType: String? = null,
    val paymentStatus: String? = null,
    val isNewCustomer: Boolean? = null,
    val redirectUrl: String? = null,
    val total: Double? = null,
    val adjustedSubtotalInUsd: Double? = null,
    val splitOrder: Boolean? = false,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null,
    val cardDigit: String? = null,
    val paymentTypeLogo: String? = null,
    val manualPromoDiscountsTotal: Double? = null,
    val formattedManualPromoDiscountsTotal: String? = null,
    val rewardsDiscountsTotal: Double? = null,
    val formattedRewardsDiscountsTotal: String? = null,
    val appliedGiftCardAmount: Double? = null,
    val formattedAppliedGiftCardAmount: String? = null,
    val storeCreditApplied: Double? = null,
    val paidRewardTotal: Double? = null,
    val formattedStoreCreditApplied: String? = null,
    val productSubTotal: Double? = null,
    val formattedProductSubTotal: String? = null,
    val discountTotal: Double? = null,
    val formattedDiscountTotal: String? = null,
    val shippingAdjustedTotal: Double? = null,
    val shippingTotalInDecimal: Double? = null,
    val shippingTotal: String? = null,
    val formattedShippingDiscount: String? = null,
    val usedRewardsCredit: String? = null,
    val adjustedSubTotalInDecimal: Double? = null,
    val adjustedSubtotal: String? = null,
    val grandTotal: Double? = null,
    val formattedGrandTotal: String? = null,
    val paymentInfoResults: List<PaymentMethodDetail>? = null,
    val emailBindingToken: String? = null,
    val isPaymentPreOrderTransfer: Boolean? = null,
    val couponCodeDiscounts: List<ThankYouPageCouponCodeDiscount>? = null,
)
