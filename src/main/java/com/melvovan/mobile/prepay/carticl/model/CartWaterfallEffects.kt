/*
 * Holds mutable state for the cart's waterfall section, which is changed only by dispatching a
 * CartWaterfallIntent or cleared by reset. Only selectedIndex is Compose snapshot state, so reads
 * of it recompose when it changes; the heights and the scroll-ignore deadline are plain fields.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class CartWaterfallEffects {

    var selectedIndex: Int by mutableIntStateOf(0)
        private set

    var cartHeight: Int = 0
        private set

    /** Height of the waterfall grid's content; 0 while unknown. */
    var waterfallContentHeight: Int = 0
        private set

    var ignoreScrollEventUntil: Long = 0
        private set

    fun dispatch(intent: CartWaterfallIntent) = when (intent) {
        is CartWaterfallIntent.SelectIndex -> {
            selectedIndex = intent.index
        }

        is CartWaterfallIntent.SetCartHeight -> {
            cartHeight = intent.height
        }

        is CartWaterfallIntent.SetWaterfallContentHeight -> {
            waterfallContentHeight = intent.height
        }

        is CartWaterfallIntent.IgnoreScrollEventsFor -> {
            // Stores an absolute epoch-millis deadline, not the duration: 300 ms requested at time
            // T stores T + 300.
            ignoreScrollEventUntil = System.currentTimeMillis() + intent.durationMillis
        }
    }

    /**
     * Returns every field to its initial value, including clearing the scroll-ignore deadline to
     * 0.
     */
    fun reset() {
        selectedIndex = 0
        cartHeight = 0
        waterfallContentHeight = 0
        ignoreScrollEventUntil = 0
    }
}
