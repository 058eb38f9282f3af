package com.melvovan.android.compose.ui.button.v3

import androidx.compose.ui.graphics.Color

/**
 * Colors resolved for a button: container, content and border
 */
data class ResolvedButtonColors internal constructor(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color
)
