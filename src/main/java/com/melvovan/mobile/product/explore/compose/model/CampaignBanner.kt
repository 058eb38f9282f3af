/*
 * Banner data with optional raw HTML, a link URL, an image URL and a Float ratio, all defaulting
 * to null.
 */
package com.melvovan.mobile.product.explore.compose.model

data class CampaignBanner(
    val rawHtml: String? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val ratio: Float? = null
)
