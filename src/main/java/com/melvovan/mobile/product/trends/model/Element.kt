/*
 * Pairs a required value with the text shown for it.
 */
package com.melvovan.mobile.product.trends.model

data class Element(
    val value: String,
    val displayName: String
)
