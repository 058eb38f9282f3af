/*
 * Defines one Material 3 Typography for the sales-and-offers screens and exposes it through a
 * getter that reports any exception and returns null. Every style uses the default font family and
 * TextDirection.Content, so each block of text takes its direction from its own characters. Only
 * titleMedium, titleSmall and bodyMedium set a color. The other styles leave color unspecified for
 * the theme or the caller to supply.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view.type

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Typography slots not listed here keep the Material 3 defaults. titleSmall sets a 28sp line
 * height on 14sp text, double its size, while the other styles stay between about 1.4 and 1.5
 * times their size (for example 18sp over 27sp).
 */
private val SAOTypography: Typography = Typography(
    headlineMedium = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 27.sp,
        textDirection = TextDirection.Content,
    ),
    titleLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 30.sp,
        textDirection = TextDirection.Content,
    ),
    titleMedium = TextStyle(
        color = Color(0xFF333333),
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        textDirection = TextDirection.Content,
    ),
    titleSmall = TextStyle(
        color = Color(0xFF333333),
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 28.sp,
        textDirection = TextDirection.Content,
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
        textDirection = TextDirection.Content,
    ),
    bodyMedium = TextStyle(
        color = Color(0xFF000000),
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        textDirection = TextDirection.Content,
    )
)

/**
 * Callers must handle a null result. The catch reports under the name getSAOTypography with the
 * tag MyAccount, then returns null.
 */
fun getSAOTypography(): Typography? {
    return try {
        SAOTypography
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getSAOTypography", ex, "MyAccount")
        null
    }
}
