/*
 * Renders each LiveUiState from a collected flow through the fragment's renderUiState, reading
 * fragment.binding afresh on every emission.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiState
import kotlinx.coroutines.flow.FlowCollector

internal class LiveUiStateCollector(private val fragment: LiveFragment) :
    FlowCollector<LiveUiState> {
    override suspend fun emit(value: LiveUiState) = fragment.renderUiState(fragment.binding, value)
}
