/*
 * Converts HTML-style hex color strings to Android color ints and reads color attributes from a
 * theme. The one-argument parser normalizes input to #RRGGBB or #AARRGGBB and uses Color.GRAY as
 * its failure value. The two-argument overload swaps that gray for a caller default. attrColor
 * returns a resolved attribute's raw data, or 0 on error.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue

import androidx.annotation.AttrRes

import com.melvovan.aop.plugin.HandleExceptionUtils

import java.util.Arrays

import timber.log.Timber

fun parseHtmlColorToAndroidColorInt(htmlHexColor: String?, defaultColor: Int) = try {
    var localHtmlHexColor = parseHtmlColorToAndroidColorInt(htmlHexColor)
    // Input that really parses to gray, such as "#888888", also gets defaultColor, since it cannot
    // be told apart from failure.
    if (localHtmlHexColor == Color.GRAY) {
        localHtmlHexColor = defaultColor
    }
    localHtmlHexColor
} catch (e: Exception) {
    HandleExceptionUtils.handleException("parseHtmlColorToAndroidColorInt", e, "Commons")
    0
}

fun parseHtmlColorToAndroidColorInt(htmlHexColor: String?): Int {
    if (htmlHexColor == null) {
        return Color.GRAY
    }
    try {
        var result = htmlHexColor
        // Expand short forms and move a trailing alpha (#RRGGBBAA) to the front (#AARRGGBB)
        when (htmlHexColor.length) {
            // Example: "#abc" becomes "#aabbcc".
            4 -> result = String.format(
                "#%s%s%s%s%s%s",
                htmlHexColor[1],
                htmlHexColor[1],
                htmlHexColor[2],
                htmlHexColor[2],
                htmlHexColor[3],
                htmlHexColor[3]
            )

            // Example: "#abcd" becomes "#ddaabbcc", with the alpha digit doubled and moved first.
            5 -> result = String.format(
                "#%s%s%s%s%s%s%s%s",
                htmlHexColor[4],
                htmlHexColor[4],
                htmlHexColor[1],
                htmlHexColor[1],
                htmlHexColor[2],
                htmlHexColor[2],
                htmlHexColor[3],
                htmlHexColor[3]
            )

            7 -> result = htmlHexColor

            // Example: "#11223344" becomes "#44112233", so alpha leads as Color.parseColor
            // expects.
            9 -> result = String.format(
                "#%s%s",
                htmlHexColor.substring(7, 9),
                htmlHexColor.substring(1, 7)
            )
        }
        // Other lengths leave result unchanged and fall through to gray.
        if (result.length == 7 || result.length == 9) {
            return try {
                Color.parseColor(result)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                Color.GRAY
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseHtmlColorToAndroidColorInt", e, "Commons")
        return 0
    }
    return Color.GRAY
}

fun Resources.Theme.attrColor(@AttrRes resourceColor: Int) = try {
    val typedValue = TypedValue()
    resolveAttribute(resourceColor, typedValue, true)
    typedValue.data
} catch (e: Exception) {
    HandleExceptionUtils.handleException("attrColor", e, "Commons")
    0
}
