/*
 * One option with text, an integer value and a selected flag, all defaulting to null.
 */
package com.melvovan.mobile.product.blogkt.model

data class BlogOption(
    val text: String? = null,
    val value: Int? = null,
    val selected: Boolean? = null
)
