/*
 * Holds the minimum and maximum width and height bounds as four plain integers.
 */
package com.melvovan.mobile.product.util

data class ConstraintsData(
    val minWidth: Int,
    val maxWidth: Int,
    val minHeight: Int,
    val maxHeight: Int,
)
