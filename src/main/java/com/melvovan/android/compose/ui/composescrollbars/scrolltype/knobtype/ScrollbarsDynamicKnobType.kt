package com.melvovan.android.compose.ui.composescrollbars.scrolltype.knobtype

import androidx.compose.animation.core.AnimationSpec

/**
 * How the thumb (knob) length follows the content when the item sizes are not known up front.
 */
sealed interface ScrollbarsDynamicKnobType {

    /**
     * The knob length is the viewport share of the estimated content length, animated with
     * animationSpec as the estimate changes.
     */
    data class Auto(val animationSpec: AnimationSpec<Float>) : ScrollbarsDynamicKnobType
}
