/*
 * Immutable holder of three values with covariant types and generated equality.
 */
package com.aldabex.mobile.common

data class Triple<out X, out Y, out Z>(
    val first: X,
    val second: Y,
    val third: Z,
)
