package com.zendevia.storyblock

/**
 * Load state of a story block feed, reported through [FeedLoadListener].
 */
sealed interface FeedLoadState {
    /** The feed is being loaded. */
    data object Loading : FeedLoadState

    /** The feed loaded with content. */
    data object FeedLoaded : FeedLoadState

    /** The feed loaded without content. */
    data object EmptyFeed : FeedLoadState
}
