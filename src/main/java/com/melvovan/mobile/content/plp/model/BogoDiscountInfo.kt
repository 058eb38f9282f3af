/*
 * Pairs an optional title with an optional url string, both defaulting to null.
 */
package com.melvovan.mobile.content.plp.model

data class BogoDiscountInfo(
    val title: String? = null,
    val url: String? = null
)
