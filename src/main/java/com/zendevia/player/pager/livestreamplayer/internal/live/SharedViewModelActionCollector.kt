/*
 * Reacts to player-wide actions for the compact story block: restarting the livestream, muting on
 * detach and unmuting on reattach. The mute state is saved on detach so reattaching only restores
 * sound the user had on, and picture-in-picture for this embed instance blocks both audio changes.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.common.PlayerSharedViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SharedViewModelActionCollector(private val viewModel: LiveViewModel): FlowCollector<PlayerSharedViewModel.Action> {

    override suspend fun emit(action: PlayerSharedViewModel.Action) {
        when (action) {
            is PlayerSharedViewModel.Action.RestartLivestreamInCompactStoryblock -> {
                if (viewModel.isStoryBlockCompactView()) {
                    viewModel.startLivestreamPlayer(action.restartMuted)
                }
            }
            is PlayerSharedViewModel.Action.NotifyStoryBlockAttached -> {
                if (viewModel.isStoryBlockCompactView() &&
                    !viewModel.wasMutedBeforeDetached &&
                    !viewModel.pipObservable.isInPipMode(viewModel.embedInstanceId)
                ) {
                    viewModel.audioStateObservable.unMute()
                }
            }
            is PlayerSharedViewModel.Action.NotifyStoryBlockDetached -> {
                // Read before muting; reading after would always give true, so reattaching would
                // never unmute. It is saved even outside compact view.
                viewModel.wasMutedBeforeDetached = viewModel.audioStateObservable.isMuted()
                if (viewModel.isStoryBlockCompactView() &&
                    !viewModel.pipObservable.isInPipMode(viewModel.embedInstanceId)
                ) {
                    viewModel.audioStateObservable.mute()
                }
            }
        }
    }
}
