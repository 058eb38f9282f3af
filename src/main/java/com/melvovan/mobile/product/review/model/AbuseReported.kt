/*
 * Wraps one nullable Boolean, hasReported, which defaults to null.
 */
package com.melvovan.mobile.product.review.model

data class AbuseReported(
    val hasReported: Boolean? = null
)
