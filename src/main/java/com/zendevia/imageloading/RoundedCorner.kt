package com.zendevia.imageloading

/**
 * Which corners of an image are rounded; all four by default.
 */
data class RoundedCorner(
    val roundTopLeftCorner: Boolean = true,
    val roundTopRightCorner: Boolean = true,
    val roundBottomRightCorner: Boolean = true,
    val roundBottomLeftCorner: Boolean = true,
)
