package com.melvovan.mobile.prepay.orderreceipt.model

import com.google.gson.annotations.SerializedName

/**
 * A blog article suggested on the thank-you page (catalog "blog/randomarticles").
 */
data class Blog(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("url") val url: String? = null
)
