/*
 * Describes optional images before and after a text span, each with its own tint, text-unit size,
 * string id, drawable resource and click callback.
 */
package com.melvovan.android.compose.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Both icons and callbacks default to null; colors default to white and sizes to 16.sp.
 */
data class SpanImages(
    val startImageColor: Color = Color.White,
    val endImageColor: Color = Color.White,
    val startImageSize: TextUnit = 16.sp,
    val endImageSize: TextUnit = 16.sp,
    val startImageId:String = "startImageId",
    val endImageId:String = "endImageId",
    @DrawableRes val startImageIcon:Int? = null,
    @DrawableRes val endImageIcon:Int? = null,
    val startClick:(()->Unit)? = null,
    val endClick:(()->Unit)? = null,
)
