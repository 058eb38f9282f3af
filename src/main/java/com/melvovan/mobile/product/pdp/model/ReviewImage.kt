/*
 * Carries the fields of one review image; every property is nullable and defaults to null, so any
 * subset of them can be supplied.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.product.reviews.models.reviewimages.Paths

data class ReviewImage(
    val productId: Int? = null,
    val reviewId: String? = null,
    val postedDate: String? = null,
    val assetId: String? = null,
    val status: Int? = null,
    val isClean: Boolean? = null,
    val violation: Int? = null,
    val paths: Paths? = null,
    val languageCode: String? = null,
    val detectedText: String? = null,
)
