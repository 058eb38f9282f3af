/*
 * Gson maps a JSON payload into four optional lists: three of explore entries and one of quiz
 * banners.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its list null, so callers must null-check each list.
 */
data class PhShopBannerModel(
    @SerializedName("categoryNavigator") val categoryNavigator: List<NewHomeExplore>? = null,
    @SerializedName("healthTopic") val healthTopic: List<NewHomeExplore>? = null,
    @SerializedName("specialty") val specialty: List<NewHomeExplore>? = null,
    @SerializedName("wellnessQuizBanner") val wellnessQuizBanner: List<WellnessQuizBanner>? = null
) {
    /**
     * One entry shape shared by the three explore lists; any field may be null.
     */
    data class NewHomeExplore(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("displayName") val displayName: String? = null,
        @SerializedName("urlName") val urlName: String? = null,
        @SerializedName("image") val image: String? = null
    )

    /**
     * The annotations map the snake_case keys desktop_url and mobile_url onto camelCase
     * properties.
     */
    data class WellnessQuizBanner(
        @SerializedName("desktop") val desktop: String? = null,
        @SerializedName("desktop_url") val desktopUrl: String? = null,
        @SerializedName("mobile") val mobile: String? = null,
        @SerializedName("mobile_url") val mobileUrl: String? = null
    )
}
