package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import com.google.gson.annotations.SerializedName

/**
 * The category pills of the combined recommendation section and their count.
 */
data class CombineRecommendationCategoryModel(
    @SerializedName("categories")
    val categories: List<CombineRecommendationCategory>? = null,
    @SerializedName("count")
    val count: Int? = null,
) {
    /**
     * One pill: shown with [label] (or [name]); [urlName] is the category asked for when it is
     * picked. Pills from the server are categories; the leading "All" pill is the recommendation
     * list.
     */
    data class CombineRecommendationCategory(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("label")
        val label: String? = name,
        @SerializedName("urlName")
        val urlName: String? = null,
        @SerializedName("type")
        val type: CombineRecommendationType? = CombineRecommendationType.CATEGORY,
    )
}
