/*
 * Passes every action emitted by the replay view model's flow straight to the fragment's
 * handleViewModelAction, with no filtering or transformation.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import kotlinx.coroutines.flow.FlowCollector

private class ReplayViewModelActionCollector(
    private val fragment: ReplayFragment
) : FlowCollector<ReplayViewModel.Action> {
    override suspend fun emit(value: ReplayViewModel.Action) {
        fragment.handleViewModelAction(value)
    }
}
