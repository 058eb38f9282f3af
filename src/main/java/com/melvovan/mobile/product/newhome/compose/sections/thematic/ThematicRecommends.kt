package com.melvovan.mobile.product.newhome.compose.sections.thematic

import com.google.gson.annotations.SerializedName

/**
 * Answer of PAL's thematic recommendation call: the two thematic rows of the home page, each
 * optional (a missing row is hidden).
 */
data class ThematicRecommends(
    @SerializedName("first")
    val first: Recommendation? = null,
    @SerializedName("second")
    val second: Recommendation? = null,
)

/**
 * One thematic row: a health topic with its header, the deeplink of its "more" arrow and the
 * category cards shown under it.
 */
data class Recommendation(
    @SerializedName("healthTopicId")
    val healthTopicId: Long? = null,
    @SerializedName("recommendationType")
    val recommendationType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("categories")
    val categories: List<Category?>? = null,
)

/**
 * A category card of a thematic row: image, title, description and the deeplink it opens.
 */
data class Category(
    @SerializedName("categoryId")
    val categoryId: Long? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
)
