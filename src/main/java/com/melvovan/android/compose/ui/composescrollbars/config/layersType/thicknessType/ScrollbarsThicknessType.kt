package com.melvovan.android.compose.ui.composescrollbars.config.layersType.thicknessType

import androidx.compose.ui.unit.Dp

/**
 * The thickness of a scrollbars layer (track or thumb), across the orientation.
 */
sealed interface ScrollbarsThicknessType {

    /** A fixed thickness. */
    data class Exact(val thickness: Dp) : ScrollbarsThicknessType
}
