/*
 * Plain value holder pairing pixel sizes with a ratio label and its two terms.
 */
package com.zendevia.player.common

data class AspectRatio(
    val width: Int,
    val height: Int,
    val aspectRatioStr: String,
    val widthAspect: Int,
    val heightAspect: Int
)
