package com.melvovan.mobile.product.ext

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Parses the string as a color, falling back to [defaultColor] when it can't be parsed.
 */
fun String.toColor(defaultColor: Color): Color = try {
    // Only parse failures fall back to defaultColor. An exception here gives Color(0UL) instead.
    toColor() ?: defaultColor
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toColor-4WTKRHQ", e, "Product")
    Color(0UL)
}

/**
 * Convert a hexadecimal color string to a Color object. This method accepts formats like "#RRGGBB", "RRGGBB", "#AARRGGBB" and "AARRGGBB".
 * Shorthand forms of 3 or 4 digits are expanded. Returns null when the string is not a valid hex color.
 */
fun String.toColor(): Color? = try {
    val hexString = uppercase().removePrefix("#")
    runCatching {
        when (hexString.length) {
            3, 4 -> {
                // Each digit is doubled, so "F0A" becomes "#FF00AA" and "F0A8" becomes
                // "#FF00AA88".
                val expanded = hexString.map { "$it$it" }
                ("#" + expanded.joinToString(separator = "")).toColorInt()
            }

            // Eight digits are read as AARRGGBB, as toColorInt does. Any other length gives null.
            6, 8 -> "#$hexString".toColorInt()
            else -> null
        }?.let(::Color)

    }.getOrNull()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toColor", e, "Product")
    null
}
