package com.melvovan.mobile.product.home.views.sections.whereyouleft

import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.Query
import com.melvovan.mobile.product.home.views.expansion.ExpansionEffect
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel

/**
 * Section-level effect handler for Where You Left.
 *
 * Handles ExpansionEffect.Refresh by converting queries to HomeIntent.GetHomeConfigByQuery
 * and dispatching it.
 *
 * @param effect The effect from this section's ExpansionViewModel
 * @param dispatchIntent Callback to dispatch HomeIntent to parent
 * @param viewModel This section's ExpansionViewModel for effect buffer reset
 */
suspend fun handleExpansionEffect(
    effect: ExpansionEffect,
    dispatchIntent: (HomeIntent) -> Unit,
    viewModel: ExpansionViewModel,
) {
    // Only Refresh produces a dispatch; other effects fall through and only clear the replay
    // cache.
    if (effect is ExpansionEffect.Refresh) {
        // Each key/value pair becomes one Query, so an empty map dispatches a config request with
        // an empty query list.
        val queryList = effect.queries.map { (key, value) ->
            Query(key, value)
        }
        dispatchIntent(HomeIntent.GetHomeConfigByQuery(queryList))
    }
    // Runs for every effect, handled or not, so a replayed effect is not delivered again to a new
    // collector and dispatched twice.
    viewModel.bufferedEffectFlow.resetReplayCache()
}
