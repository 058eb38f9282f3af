package com.melvovan.mobile.product.reviews.models.profile

/**
 * All fields are nullable with null defaults, so any may be absent.
 */
data class Thumbnail
(
    val assetId: String? = null,
    val fullPath: String? = null,
    val id: String? = null,
    val key: String? = null,
    val thumbnailTypeId: Int? = null
)
