/*
 * Gson model pairing HTML, style and content strings with a brand list and tracking info.
 */
package com.melvovan.mobile.product.home.models.data

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a property does not change what Gson reads.
 */
data class ProfessionalBrands(
    @SerializedName("rawHtml")
    val rawHtml: String? = null,
    @SerializedName("styles")
    val styles: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("brands")
    val brands: List<ProfessionalBrandItem>? = null,
    @SerializedName("trackingInfo")
    val trackingInfo: TrackingInfo? = null,
    @SerializedName("contentUrlPath")
    val contentUrlPath: String? = null,
)
