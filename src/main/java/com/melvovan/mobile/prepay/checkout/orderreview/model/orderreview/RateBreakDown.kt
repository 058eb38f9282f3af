/*
 * Describes a shipping rate broken into costs, credits, discount, charges and profit; Gson maps
 * each JSON key to the same-named nullable property, and keys absent from the JSON leave their
 * property null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use
 * when deserializing.
 */
data class RateBreakDown(
    @SerializedName("actualShippingCost"           ) val actualShippingCost           : Double?             = null,
    @SerializedName("charges"                      ) val charges                      : List<ChargesItem>?  = null,
    @SerializedName("productCharges"               ) val productCharges               : List<Any>?              = null,
    @SerializedName("shippingAllowanceCredit"      ) val shippingAllowanceCredit      : Double?             = null,
    @SerializedName("orderShippingCost"            ) val orderShippingCost            : Double?             = null,
    @SerializedName("discount"                     ) val discount                     : Double?             = null,
    @SerializedName("costPerTransactionalUnit"     ) val costPerTransactionalUnit     : Double?            = null,
    @SerializedName("totalProductCharges"          ) val totalProductCharges          : Double?             = null,
    @SerializedName("profit"                       ) val profit                       : Double?             = null
) {
}
