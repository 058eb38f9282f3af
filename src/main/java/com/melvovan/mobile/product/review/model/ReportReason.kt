/*
 * Holds a reason's text and numeric type, both optional, defaulting to null.
 */
package com.melvovan.mobile.product.review.model

data class ReportReason(
    val reason: String? = null,
    val reasonType: Int? = null
)
