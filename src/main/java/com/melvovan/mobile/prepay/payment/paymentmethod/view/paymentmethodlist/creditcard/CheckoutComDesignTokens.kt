/*
 * Builds the DesignTokens used to theme Checkout.com card components from the app's own color
 * resources. Each color resource is resolved against the given context to an ARGB int, then
 * widened to a Long with the top 32 bits masked off, so an opaque color such as 0xFF000000 (the
 * Int -16777216) becomes 4278190080 rather than a negative Long. Fonts are fixed SansSerif entries
 * for four text roles, and both border radii are 8.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontFamily
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight
import com.melvovan.mobile.prepay.R

// The ARGB color int is kept as an unsigned 32-bit value
private fun resolveColorToken(context: Context, @ColorRes colorRes: Int): Long =
    ContextCompat.getColor(context, colorRes).toLong() and 0xffffffffL

// Returns DesignTokens for Checkout.com component theming built from the app colors.
internal fun buildCheckoutComDesignTokens(context: Context): DesignTokens {
    // Local shorthand that captures context, so each token below needs only the resource id.
    fun colorToken(@ColorRes colorRes: Int): Long = resolveColorToken(context, colorRes)

    // All arguments here are positional, so their order must match the DesignTokens and
    // ColorTokens parameter order. The 13 colors reuse ColorBorder in three consecutive slots and
    // ColorBgWhite in two, and swapping lines reassigns colors with no compile error. Among the
    // fonts only Button has letterSpacing 1, and only Subheading and Button are bold.
    return DesignTokens(
        ColorTokens(
            colorToken(R.color.ColorTextDisabled),
            colorToken(R.color.ColorTextErrorDiscount),
            colorToken(R.color.ColorTextWhite),
            colorToken(R.color.ColorTextLink),
            colorToken(R.color.ColorPrimary),
            colorToken(R.color.ColorTextPrimary),
            colorToken(R.color.ColorTextSecondary),
            colorToken(R.color.ColorBorder),
            colorToken(R.color.ColorBorder),
            colorToken(R.color.ColorBorder),
            colorToken(R.color.ColorBgWhite),
            colorToken(R.color.ColorBgGray),
            colorToken(R.color.ColorBgWhite)
        ),
        mapOf(
            FontName.Subheading to Font(FontFamily.SansSerif, FontStyle.Normal, FontWeight.Bold, lineHeight = 1, letterSpacing = 0),
            FontName.Input to Font(FontFamily.SansSerif, FontStyle.Normal, FontWeight.Normal, lineHeight = 1, letterSpacing = 0),
            FontName.Button to Font(FontFamily.SansSerif, FontStyle.Normal, FontWeight.Bold, lineHeight = 1, letterSpacing = 1),
            FontName.Label to Font(FontFamily.SansSerif, FontStyle.Normal, FontWeight.Normal, lineHeight = 1, letterSpacing = 0)
        ),
        BorderRadius(8),
        BorderRadius(8)
    )
}
