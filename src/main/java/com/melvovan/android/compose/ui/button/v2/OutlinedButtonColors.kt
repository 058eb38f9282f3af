/*
 * Gives the outlined button color sets short names, each read from ICLButtonColors during
 * composition. ICLOutlinedButton uses general by default.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.runtime.Composable

import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors

object OutlinedButtonColors {

    val general: ButtonColors
        @Composable
        get() = ICLButtonColors.outlinedGeneral

    val secondary: ButtonColors
        @Composable
        get() = ICLButtonColors.outlinedSecondaryColors

    val warningMinor: ButtonColors
        @Composable
        get() = ICLButtonColors.outlinedWarningMinorColors

    val atc: ButtonColors
        @Composable
        get() = ICLButtonColors.outlinedAtc
}
