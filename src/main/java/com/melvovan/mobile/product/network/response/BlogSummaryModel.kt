/*
 * Holds one blog or content summary as Gson maps it from JSON. Every parameter has a default, so
 * Kotlin generates a no-argument constructor. Gson can then keep these defaults for keys missing
 * from the JSON. An explicit JSON null still gives null.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName

data class BlogSummaryModel(
    @SerializedName("articleId")
    val articleId: Int? = -1,
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("summary")
    val summary: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("categoryId")
    val categoryId: Int? = -1,
    @SerializedName("categoryDisplayName")
    val categoryDisplayName: String? = "",
    @SerializedName("actionText")
    val actionText: String? = null,
    @SerializedName("contentType")
    val contentType: Int? = -1,
    @SerializedName("contentTypeImageUrl")
    val contentTypeImageUrl: String? = ""
)
