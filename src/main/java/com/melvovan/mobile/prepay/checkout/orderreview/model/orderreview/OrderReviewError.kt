/*
 * Wraps one nullable error code that Gson reads from the errorCode key.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

data class OrderReviewError(
    @SerializedName("errorCode")
    val errorCode: String? = null
)
