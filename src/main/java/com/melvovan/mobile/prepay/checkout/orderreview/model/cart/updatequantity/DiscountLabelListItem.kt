/*
 * Holds one discount label parsed from JSON by Gson: a background colour string, an integer type,
 * a label and a message, each null when absent.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

import com.google.gson.annotations.SerializedName

data class DiscountLabelListItem(
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("discountLabelType")
    val discountLabelType: Int? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("message")
    val message: String? = null
)
