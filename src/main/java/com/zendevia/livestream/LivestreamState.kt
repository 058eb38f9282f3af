package com.zendevia.livestream

/**
 * State of a livestream, reported through [LivestreamStateListener].
 */
sealed interface LivestreamState {
    /** The livestream is streaming. */
    data object Streaming : LivestreamState
}
