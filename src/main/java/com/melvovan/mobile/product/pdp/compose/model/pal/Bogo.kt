/*
 * Holds a Bogo entry's numeric id and type, title and url; each is nullable and defaults to null.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class Bogo(
    val id: Int? = null,
    val type: Int? = null,
    val title: String? = null,
    val url: String? = null
)
