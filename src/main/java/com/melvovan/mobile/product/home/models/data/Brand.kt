/*
 * Pairs an optional brand logo URL with an optional brand link.
 */
package com.melvovan.mobile.product.home.models.data

data class Brand(
    val brandLogoUrl: String? = null,
    val brandUrl: String? = null
)
