package com.melvovan.mobile.product.reviews.models.writereview

/**
 * Request body for checking review text before it is submitted.
 */
data class ReviewContentValidate(
    val content: String?,
    val languageCode: String?
)
