/*
 * Fixed Compose text styles for dialog text and tab labels; each uses the default font family and
 * TextDirection.Content, so direction follows the first strong character of the text rather than
 * the layout direction.
 */
package com.melvovan.mobile.product.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

val dialogTitle = TextStyle(
    color = offBlack,
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily.Default,
    textDirection = TextDirection.Content,
)

val dialogBody = TextStyle(
    color = offBlack,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    textDirection = TextDirection.Content,
)

/**
 * Smaller than the dialog title and body and tinted green08, while those two share offBlack.
 */
val dialogClose = TextStyle(
    color = green08,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    textDirection = TextDirection.Content,
)

val tab = TextStyle(
    color = gray35,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    textDirection = TextDirection.Content,
)
