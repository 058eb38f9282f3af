/*
 * Holds the three colors an info box draws: border, content and container.
 */
package com.melvovan.android.compose.ui.infobox

import androidx.compose.ui.graphics.Color

data class InfoBoxColors(
    val borderColor: Color,
    val contentColor: Color,
    val containerColor: Color,
)
