package com.melvovan.mobile.product.pdp.model

import com.google.gson.annotations.SerializedName

/**
 * An official comment on a product, with its posting date and author.
 */
data class OfficialComments(
    @SerializedName("content")
    val content: String?,
    @SerializedName("languageCode")
    val languageCode: String?,
    @SerializedName("postedDate")
    val postedDate: String?,
    @SerializedName("postedDateLocalized")
    val postedDateLocalized: String?,
    @SerializedName("username")
    val username: String?,
)
