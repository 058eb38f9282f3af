/*
 * Gives the v2 button code short names for the filled color sets defined in ICLButtonColors.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors

object FilledButtonColors {
    val primary: ButtonColors
        @Composable get() = ICLButtonColors.filledPrimaryColors

    val atc: ButtonColors
        @Composable get() = ICLButtonColors.filledAtcColors

    val warning: ButtonColors
        @Composable get() = ICLButtonColors.filledWarningColors
}
