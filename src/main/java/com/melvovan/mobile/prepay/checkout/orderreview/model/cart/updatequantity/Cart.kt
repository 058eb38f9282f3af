/*
 * Holds a cart's product list, coupons, discounts, shipping, duty, tax and total figures as Gson
 * reads them from JSON. Each property is bound to its JSON key by @SerializedName, so renaming a
 * Kotlin property leaves parsing unchanged, but changing a key string does not. Money, quantity
 * and weight values stay as strings, and callers must parse them before doing any arithmetic.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that Gson can call, and any key missing from the JSON stays null. Properties typed
 * Any, and the elements of List<Any>, keep Gson's generic shapes: a JSON object becomes a map, a
 * number becomes a Double, and a string stays a String. Only prodList is read into typed
 * ProdListItem objects. Being a data class, equality and copy() cover all properties, so two carts
 * are equal only when every field matches.
 */
data class Cart(

        @SerializedName("appliedCouponsLst")
        val appliedCouponsLst: List<Any>? = null,

        @SerializedName("basketUrl")
        val basketUrl: String? = null,

        @SerializedName("loyaltyCreditEarned")
        val loyaltyCreditEarned: String? = null,

        @SerializedName("subTotal")
        val subTotal: String? = null,

        @SerializedName("prodList")
        val prodList: List<ProdListItem>? = null,

        @SerializedName("orderValue")
        val orderValue: String? = null,

        @SerializedName("manualPromoDiscountsTotal")
        val manualPromoDiscountsTotal: String? = null,

        @SerializedName("prepaidShippingCost")
        val prepaidShippingCost: String? = null,

        @SerializedName("discountMsgPriceLst")
        val discountMsgPriceLst: List<Any>? = null,

        @SerializedName("dutyTaxFeesUrl")
        val dutyTaxFeesUrl: Any? = null,

        @SerializedName("dutyTaxFeesPath")
        val dutyTaxFeesPath: Any? = null,

        @SerializedName("prodQty")
        val prodQty: String? = null,

        @SerializedName("hasCoupon")
        val hasCoupon: Boolean? = null,

        @SerializedName("discountMsgLst")
        val discountMsgLst: List<Any>? = null,

        @SerializedName("isDDU")
        val isDDU: Boolean? = null,

        @SerializedName("dutyTaxFeesLabel")
        val dutyTaxFeesLabel: Any? = null,

        @SerializedName("isDDP")
        val isDDP: Boolean? = null,

        @SerializedName("savings")
        val savings: String? = null,

        @SerializedName("productDiscountsTotal")
        val productDiscountsTotal: String? = null,

        @SerializedName("appliedLoyaltyCredit")
        val appliedLoyaltyCredit: String? = null,

        @SerializedName("rewardsDiscountsTotal")
        val rewardsDiscountsTotal: String? = null,

        @SerializedName("countryDisplayName")
        val countryDisplayName: String? = null,

        @SerializedName("shippingCost")
        val shippingCost: String? = null,

        @SerializedName("dutyTaxFees")
        val dutyTaxFees: String? = null,

        @SerializedName("countryShippingDescription")
        val countryShippingDescription: String? = null,

        @SerializedName("tax")
        val tax: String? = null,

        @SerializedName("basketErrLst")
        val basketErrLst: List<String>? = null,

        @SerializedName("salesTaxInfo")
        val salesTaxInfo: String? = null,

        @SerializedName("totalWeightLbs")
        val totalWeightLbs: String? = null,

        @SerializedName("serviceName")
        val serviceName: String? = null,

        @SerializedName("hideTax")
        val hideTax: Boolean? = null,

        @SerializedName("orderTotal")
        val orderTotal: String? = null,

        @SerializedName("isCheckoutDisabled")
        val isCheckoutDisabled: Boolean? = null,

        @SerializedName("referalCode")
        val referalCode: Any? = null,

        @SerializedName("specialNote")
        val specialNote: Any? = null,

        @SerializedName("orderTotalInUSD")
        val orderTotalInUSD: String? = null,

        @SerializedName("serviceID")
        val serviceID: String? = null,

        @SerializedName("orderDisclaimers")
        val orderDisclaimers: List<Any>? = null,

        @SerializedName("countryGeneralDescription")
        val countryGeneralDescription: String? = null,

        @SerializedName("rewards")
        val rewards: String? = null
)
