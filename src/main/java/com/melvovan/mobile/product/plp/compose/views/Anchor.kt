/*
 * Immutable value of float x/y and integer w/h, all defaulting to zero.
 */
package com.melvovan.mobile.product.plp.compose.views

data class Anchor(
    val x: Float = 0F, val y: Float = 0F,
    val w: Int = 0, val h: Int = 0
)
