package com.melvovan.mobile.product.plp.model

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.content.plp.model.AllBestSelling

/**
 * The PAL answer for all best-selling products (api/v1/products/bestselling/all), in the PAL
 * envelope shape: data holds one AllBestSelling group per category; a missing data field reads as
 * null.
 */
data class BestSellingModel(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: List<AllBestSelling>? = null,
    @SerializedName("message")
    val message: String? = null,
)
