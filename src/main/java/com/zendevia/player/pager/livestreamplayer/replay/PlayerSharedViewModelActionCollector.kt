/*
 * Routes shared-player actions to one replay fragment: a resume reports to its view model whether
 * this fragment's streamable is the visible element, a pause stops its video view directly, and
 * all other actions are ignored.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import kotlinx.coroutines.flow.FlowCollector

private class PlayerSharedViewModelActionCollector(
    private val fragment: ReplayFragment
) : FlowCollector<PlayerSharedViewModel.Action> {
    override suspend fun emit(value: PlayerSharedViewModel.Action) {
        when (value) {
            is PlayerSharedViewModel.Action.ResumePlayer -> {
                // The id comparison is made at each resume, so the flag reflects the visible
                // element id at that moment.
                val isCurrentStreamableVisible =
                    fragment.streamable.id == fragment.playerSharedViewModel.visibleElementId.value
                fragment.viewModel.onEvent(ReplayViewModel.UiEvent.OnUiResumed(isCurrentStreamableVisible))
            }
            is PlayerSharedViewModel.Action.PausePlayer -> {
                fragment.videoPlayerView.pause()
            }
            else -> Unit
        }
    }
}
