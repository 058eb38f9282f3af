/*
 * Describes a box's leading icon: a drawable resource id and its tint.
 */
package com.melvovan.android.compose.ui.infobox

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class InfoBoxStartIcon(
    val tint: Color,
    @DrawableRes val icon: Int,
)
