/*
 * Function object that forwards a state to the view model's updateSwipeState.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

internal class SwipeStateUpdater(private val viewModel: LiveViewModel) {

    suspend operator fun invoke(state: LiveViewModel.State){
        viewModel.updateSwipeState(state)
    }
}
