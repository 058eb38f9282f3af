/*
 * Pairs optional text and link values, both defaulting to null.
 */
package com.melvovan.mobile.product.pdp.model

data class SpLocalReview(
    val text: String? = null,
    val link: String? = null,
)
