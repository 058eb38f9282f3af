/*
 * One deals filter; every field defaults to null except imageUrl, which has a fixed address.
 */
package com.melvovan.mobile.product.explore.compose.model

data class DealsFilter(
    val displayName: String? = null,
    val imageUrl: String? = "https://cdn.example/brand/logo/THR/1663708953.png",
    val query: String? = null,
    val selected: Boolean? = null
)
