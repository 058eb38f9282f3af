package com.melvovan.mobile.product.reviews.models.writereview

/**
 * One rule the review text broke; message is the text shown to the user.
 */
data class BusinessViolation(
    val code: Int? = null,
    val detail: String? = null,
    val message: String? = null,
)
