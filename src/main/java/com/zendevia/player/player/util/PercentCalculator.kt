/*
 * Turns a Progress into a whole percent, truncating: current 333 of max 1000 gives 33.
 */
package com.zendevia.player.player.util

import com.zendevia.player.common.Progress

internal object PercentCalculator {

    fun calculatePercentage(progress: Progress): Int {
        return (progress.current.toFloat() / progress.max.toFloat() * 100).toInt()
    }
}
