/*
 * Describes an expert parsed from JSON by Gson, with each field bound to its JSON key by
 * SerializedName. Every field is nullable and defaults to null, so an absent key leaves that field
 * null.
 */
package com.melvovan.mobile.product.blogkt.landing.model

import com.google.gson.annotations.SerializedName

data class Expert(
    @SerializedName("sourceID")
    val sourceID: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("sourceFooter")
    val sourceFooter: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("socialMedias")
    val socialMedias: List<SocialMedia>? = null
) {
    /**
     * One social link of an expert; name and url may each be null.
     */
    data class SocialMedia(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("url")
        val url: String? = null
    )
}
