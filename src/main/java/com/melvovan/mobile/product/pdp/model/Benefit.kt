/*
 * One benefit entry; every field defaults to null, so none is required.
 */
package com.melvovan.mobile.product.pdp.model

data class Benefit(
    val description: String? = null,
    val source: String? = null,
    val target: String? = null,
    val sourceReviewCount: String? = null,
    val targetReviewCount: String? = null
)
