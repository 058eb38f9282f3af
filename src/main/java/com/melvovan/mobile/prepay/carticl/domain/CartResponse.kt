/*
 * Generic wrapper whose payload Gson reads from the JSON "data" field.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.google.gson.annotations.SerializedName

data class CartResponse<T>(
    @SerializedName("data")
    val data: T,
)
