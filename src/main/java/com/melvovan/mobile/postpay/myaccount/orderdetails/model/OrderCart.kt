/*
 * Holds one order's cart totals, labels, discount messages and pack list as mutable, nullable
 * properties, each defaulting to null so an instance can be built with any subset filled in. Most
 * money values are strings; only amount and orderTotalInUSD are numbers.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

/**
 * Being a data class, equals, hashCode, copy and toString use every listed property, so changing a
 * var after storing an instance in a hash-based set or map changes its hash.
 */
data class OrderCart(
    var amount: Double? = null,
    var appliedLoyaltyCredit: String? = null,
    var basketUrl: String? = null,
    var currencyCode: String? = null,
    var discountMsgLst: List<String?>? = null,
    var discountMsgPriceLst: List<DiscountMsgPriceLst?>? = null,
    var dutyTaxFees: String? = null,
    var dutyTaxFeesLbl: String? = null,
    var dutyTaxFeesUrl: String? = null,
    var hasCoupon: Boolean? = null,
    var isDDP: Boolean? = null,
    var isLoyaltyCreditApplied: Boolean? = null,
    var orderTotal: String? = null,
    var grandTotal: String? = null,
    var orderTotalInUSD: Double? = null,
    var packList: List<Pack>? = null,
    var prepaidShippingTotal: String? = null,
    var retailPriceTotal: String? = null,
    var rewards: String? = null,
    var salesTaxLabel: String? = null,
    var savings: String? = null,
    var serviceID: Int? = null,
    var shippingCost: String? = null,
    var showTax: Boolean? = null,
    var subTotal: String? = null,
    var tax: String? = null,
    var totalCancelled: String? = null,
    var storeCredit: String? = null,
    var customsServiceFee: String? = null,
)
