/*
 * Pairs an optional Item with an optional title; both default to null.
 */
package com.melvovan.mobile.product.pdp.model

data class AlternativeOption(
    val item: Item? = null,
    val title: String? = null
)
