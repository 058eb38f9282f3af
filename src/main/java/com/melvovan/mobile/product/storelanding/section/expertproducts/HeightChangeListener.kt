package com.melvovan.mobile.product.storelanding.section.expertproducts

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

import kotlin.math.max

// Keeps the shared height at the tallest measured item height.
internal class HeightChangeListener(private val heightDelegate: MutableIntState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Only writes when the height differs, so a repeat measurement triggers no state write or
        // recomposition.
        if (heightDelegate.intValue != size.height) {
            // Height never shrinks: measuring 120 after 180 keeps 180.
            heightDelegate.intValue = max(size.height, heightDelegate.intValue)
        }
    }
}
