/*
 * Carries a review validation result; the violations and status code both default to null.
 */
package com.melvovan.mobile.content.reviews.models.writereview

data class ReviewContentValidateResponse(
	val businessViolations: List<BusinessViolation>? = null,
	val statusCode: Int? = null,
)
