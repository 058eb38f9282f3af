/*
 * Groups a nullable list of VideoItem under an optional title, with both fields defaulting to
 * null.
 */
package com.melvovan.mobile.product.home.models.data

data class SocialVideo(
    val items: List<VideoItem>? = null,
    val title: String? = null
)
