package com.melvovan.mobile.product.reviews.models.reviewimages

/**
 * Image URLs by size: s small, m medium (thumbnails), l large (full view).
 */
data class Paths(
    val s: String? = null,
    val l: String? = null,
    val m: String? = null
)
