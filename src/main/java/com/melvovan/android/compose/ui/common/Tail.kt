/*
 * Describes one image after a text span, with tint, text-unit size, string id and optional click
 * callback.
 */
package com.melvovan.android.compose.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class Tail(
    val endImageColor: Color = Color.White,
    val endImageSize: TextUnit = 16.sp,
    val endImageId:String = "endImageId",
    @DrawableRes val endImageIcon:Int,
    val endClick:(()->Unit)? = null,
)
