/*
 * Holds five integers in Compose snapshot state, so a composable that reads one recomposes when it
 * changes. Only code in the same module can assign them.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class Stars(
    init: Int,
    quarter: Int,
    half: Int,
    threeQuarter: Int,
    full: Int
) {
    var init by mutableIntStateOf(init)
        internal set
    var quarter by mutableIntStateOf(quarter)
        internal set
    var half by mutableIntStateOf(half)
        internal set
    var threeQuarter by mutableIntStateOf(threeQuarter)
        internal set
    var full by mutableIntStateOf(full)
        internal set

    /**
     * Makes a new instance with its own state holders, so later writes to the copy never reach the
     * original; equality stays by reference.
     */
    fun copy(
        init: Int = this.init,
        quarter: Int = this.quarter,
        half: Int = this.half,
        threeQuarter: Int = this.threeQuarter,
        full: Int = this.full
    ): Stars = Stars(init, quarter, half, threeQuarter, full)
}
