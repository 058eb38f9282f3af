/*
 * Explore page section; Gson fills the nullable fields from the JSON keys name, data and order.
 */
package com.melvovan.mobile.product.explore.model.data

import com.google.gson.annotations.SerializedName

data class ExplorePageSection(
    @SerializedName("name")
    val name: String?,
    @SerializedName("data")
    val data: Categories?,
    @SerializedName("order")
    val order: Int?,
)
