/*
 * Carries a tag's name, integer classification code and count, all nullable.
 */
package com.melvovan.mobile.product.review.compose.model

data class Tag(
    val name: String? = null,
    val classification: Int? = null,
    val count: Int? = null
)
