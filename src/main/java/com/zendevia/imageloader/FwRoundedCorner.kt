/*
 * Which corners to round, and the radius; all four corners are enabled by default, with a radius
 * of 0f.
 */
package com.zendevia.imageloader

data class FwRoundedCorner constructor(
    val roundTopLeftCorner: Boolean = true,
    val roundTopRightCorner: Boolean = true,
    val roundBottomRightCorner: Boolean = true,
    val roundBottomLeftCorner: Boolean = true,
    val radius: Float = 0.0f
)
