package com.melvovan.android.compose.ui.common

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Size listener for selectable chips that tracks the maximum height.
 * This ensures all chips have the same height.
 * 
 * @param heightState State to track the maximum height across all chips
 */
internal class ICLSelectableChipsSizeListener(
    private val heightState: MutableIntState
) : (IntSize) -> Unit {
    
    override fun invoke(size: IntSize) {
        // Height only ever grows. A chip that later shrinks keeps the larger minimum, so every
        // chip settles at the tallest height measured so far.
        if (size.height > heightState.value) {
            heightState.value = size.height
        }
    }
}
