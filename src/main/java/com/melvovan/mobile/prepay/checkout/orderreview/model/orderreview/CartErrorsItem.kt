/*
 * Gson model of one cart error, holding its source, type, message and code. Every field is
 * nullable and starts as null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

data class CartErrorsItem(

    @field:SerializedName("errorSource")
    val errorSource: Int? = null,

    @field:SerializedName("errorType")
    val errorType: Int? = null,

    @field:SerializedName("errorMessage")
    val errorMessage: String? = null,

    @field:SerializedName("errorCode")
    val errorCode: Int? = null
)
