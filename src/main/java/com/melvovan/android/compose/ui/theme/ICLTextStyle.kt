package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Named text styles of the ICL design, read like iclColors: bodyBase500 is the base body text
 * (16sp on a 24sp line) at weight 500.
 */
class ICLTextStyle {
    val bodyBase500: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.W500,
    )
}

val iclTextStyle: ICLTextStyle = ICLTextStyle()
