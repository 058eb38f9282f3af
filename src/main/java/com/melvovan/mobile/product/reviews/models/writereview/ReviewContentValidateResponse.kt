/*
 * Validation result for review content, with every field defaulting to null.
 */
package com.melvovan.mobile.product.reviews.models.writereview

data class ReviewContentValidateResponse(
    val businessViolations: List<BusinessViolation>?=null,
    val statusCode: Int?=null
)
