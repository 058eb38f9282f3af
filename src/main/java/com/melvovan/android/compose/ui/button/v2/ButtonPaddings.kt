/*
 * Names fixed button padding presets, each built anew as a PaddingValues on every read.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ButtonPaddings {
    /**
     * Sixteen dp on each side horizontally and twelve dp vertically.
     */
    val large: PaddingValues
        get() = PaddingValues(16.dp, 12.dp)

    val small: PaddingValues
        get() = PaddingValues(8.dp, 6.dp)

    val none: PaddingValues
        get() = PaddingValues(0.dp)
}
