package com.melvovan.mobile.product.reviews.models.profile

/**
 * Every count is nullable and defaults to null, so absent differs from zero.
 */
data class UgcSummary(
    val answerCount: Int? = null,
    val helpfulCount: Int? = null,
    val imageCount: Int? = null,
    val reviewCount: Int? = null
)
