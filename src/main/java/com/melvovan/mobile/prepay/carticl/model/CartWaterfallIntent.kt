/*
 * Commands accepted by CartWaterfallEffects.dispatch; because the interface is sealed, dispatch's
 * when covers every case without an else branch.
 */
package com.melvovan.mobile.prepay.carticl.model

sealed interface CartWaterfallIntent {
    data class SelectIndex(val index: Int) : CartWaterfallIntent
    data class SetCartHeight(val height: Int) : CartWaterfallIntent
    data class SetWaterfallContentHeight(val height: Int) : CartWaterfallIntent
    data class IgnoreScrollEventsFor(val durationMillis: Long) : CartWaterfallIntent
}
