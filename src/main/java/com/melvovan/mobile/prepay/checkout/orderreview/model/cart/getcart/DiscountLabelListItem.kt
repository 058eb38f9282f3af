/*
 * Gson model for one discount label entry. Every field is nullable and defaults to null, and
 * @field places SerializedName on the backing fields that Gson reads.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import com.google.gson.annotations.SerializedName

data class DiscountLabelListItem(
    @field:SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @field:SerializedName("discountLabelType")
    val discountLabelType: Int? = null,
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("message")
    val message: String? = null,
)
