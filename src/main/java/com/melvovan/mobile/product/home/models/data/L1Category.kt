/*
 * Describes one category by label, link and id, each nullable and defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class L1Category(
    val label: String? = null,
    val link: String? = null,
    val l1CategoryId: String? = null
)
