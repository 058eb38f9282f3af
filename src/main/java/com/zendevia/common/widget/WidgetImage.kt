package com.zendevia.common.widget

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Only the drawable is required; a null tintColor means no tint is given.
 */
data class WidgetImage(
    @DrawableRes
    val drawableRes: Int,
    @ColorInt
    val tintColor: Int? = null,
)
