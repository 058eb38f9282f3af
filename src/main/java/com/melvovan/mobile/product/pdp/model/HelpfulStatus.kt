/*
 * Pairs an optional id with a three-state vote: true, false or null.
 */
package com.melvovan.mobile.product.pdp.model

data class HelpfulStatus(
    val id: String? = null,
    val vote: Boolean? = null
)
