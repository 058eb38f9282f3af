/*
 * Parses hex colour text with or without a leading hash into Compose colours, giving null or a
 * fallback when it cannot be parsed.
 */
package com.melvovan.android.compose.ui

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

fun String.toColor(default: Color): Color = this.toColor() ?: default

fun String.toColor(): Color? {
    var color = this.uppercase()
        .trim()
        .removePrefix("#")

    // Invalid hex digits make toColorInt throw, and runCatching turns that into null.
    return runCatching {
        when (color.length) {
            // Short forms double each digit, so "F0A" becomes "#FF00AA", and four digits become
            // eight read with alpha first.
            3 -> "#${color.map { "$it".repeat(2) }.joinToString("")}"
            4 -> "#${color.map { "$it".repeat(2) }.joinToString("")}"
            6 -> "#$color"
            8 -> "#$color"
            else -> null
        }?.let {
            Color(it.toColorInt())
        }
    }.getOrNull()
}
