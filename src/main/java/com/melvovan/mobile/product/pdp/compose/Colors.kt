/*
 * Holds the colors for Compose UI in this package as private constants, each exposed through a
 * public getter. A getter returns its constant. If reading the constant throws, the getter reports
 * the exception to HandleExceptionUtils under a tag that names the getter, then returns
 * Color.Transparent. A failing lookup then draws nothing instead of crashing the screen.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.ui.graphics.Color

import com.melvovan.aop.plugin.HandleExceptionUtils

object Colors {
    private val BgWhite = Color.White
    private val TextPrimary = Color(0xFF333333)
    private val TextLink = Color(0xFF126CC5)
    /**
     * Divider and Inactive have the same value but are separate constants. Editing one leaves the
     * other unchanged.
     */
    private val Divider = Color(0xFFE0E0E0)
    private val Primary = Color(0xFF458500)
    private val Inactive = Color(0xFFE0E0E0)
    private val Disabled = Color(0xFFF5F5F5)
    private val TextStrongWarning = Color(0xFF8A6702)

    val bgWhite: Color
        get() = try {
            BgWhite
        } catch (e: Exception) {
            // The tag string is the only thing in the report that shows which getter failed. When
            // adding a color, give its getter a tag of its own.
            HandleExceptionUtils.handleException("getBgWhite-0d7_KjU", e)
            // Transparent keeps the return non-null, and anything painted with it becomes
            // invisible.
            Color.Transparent
        }

    val textPrimary: Color
        get() = try {
            TextPrimary
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTextPrimary-0d7_KjU", e)
            Color.Transparent
        }

    val textLink: Color
        get() = try {
            TextLink
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTextLink-0d7_KjU", e)
            Color.Transparent
        }

    val divider: Color
        get() = try {
            Divider
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDivider-0d7_KjU", e)
            Color.Transparent
        }

    val primary: Color
        get() = try {
            Primary
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPrimary-0d7_KjU", e)
            Color.Transparent
        }

    val inactive: Color
        get() = try {
            Inactive
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInactive-0d7_KjU", e)
            Color.Transparent
        }

    val disabled: Color
        get() = try {
            Disabled
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisabled-0d7_KjU", e)
            Color.Transparent
        }

    val textStrongWarning: Color
        get() = try {
            TextStrongWarning
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTextStrongWarning-0d7_KjU", e)
            Color.Transparent
        }
}
