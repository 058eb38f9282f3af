/*
 * One brand entry read by Gson under JSON keys equal to its property names.
 */
package com.melvovan.mobile.product.home.models.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor and Gson leaves missing keys
 * null.
 */
data class ProfessionalBrandItem(
    @SerializedName("brandCode")
    val brandCode: String? = null,
    @SerializedName("brandLogoUrl")
    val brandLogoUrl: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("categoryUrl")
    val categoryUrl: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
