/*
 * Gson maps the JSON keys title and brands onto these two nullable fields, which have no defaults.
 */
package com.melvovan.mobile.product.home.models.data

import com.google.gson.annotations.SerializedName

data class FeaturedBrands (
    @SerializedName("title")
    val title: String?,

    @SerializedName("brands")
    val brands: List<BrandInfo>?)
