package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.livestream.LivestreamMultihostController
import com.zendevia.livestream.LivestreamPlayer
import kotlinx.coroutines.flow.collectLatest

// Only multihost players expose a transcription; other players leave the view untouched.
internal suspend fun LiveFragment.collectTranscription(livestreamPlayer: LivestreamPlayer) {
    // A non-multihost player gives null here, so nothing is collected.
    val transcriptionStringState = (livestreamPlayer as? LivestreamMultihostController)
        ?.transcriptionStringState
    // collectLatest suspends until the flow ends or the coroutine is cancelled.
    transcriptionStringState?.collectLatest { binding.liveTranscriptionView.text = it }
}
