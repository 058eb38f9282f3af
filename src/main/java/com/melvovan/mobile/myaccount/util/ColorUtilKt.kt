/*
 * Parses a color string such as "#FF0000" into a Compose Color, giving gray when the string can't
 * be parsed.
 */
package com.melvovan.mobile.myaccount.util

import androidx.compose.ui.graphics.Color

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun String.parse2ComposeColor(): Color {
    try {
        return runCatching { Color(android.graphics.Color.parseColor(this)) }.getOrDefault(Color.Gray)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parse2ComposeColor", e, "MyAccount")
        return Color.Transparent
    }
}
