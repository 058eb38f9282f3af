/*
 * Holds a button's colors for the enabled and disabled states. Any color that is not set stays
 * Color.Unspecified.
 */
package com.melvovan.android.compose.ui.button.v3

import androidx.compose.ui.graphics.Color

data class ButtonColors(
    val borderColor: Color = Color.Unspecified,
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val disabledContainerColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified,
    val disabledBorderColor: Color = Color.Unspecified
)
