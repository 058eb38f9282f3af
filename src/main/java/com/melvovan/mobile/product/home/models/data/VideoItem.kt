/*
 * Holds one video entry's links, id and product details; every field is nullable and defaults to
 * null.
 */
package com.melvovan.mobile.product.home.models.data

data class VideoItem(
    val thumbnailUrl: String? = null,
    val videoDeeplink: String? = null,
    val videoId: String? = null,
    val productLabel: String? = null,
    val productImageUrl: String? = null,
    val authorTag: String? = null
)
