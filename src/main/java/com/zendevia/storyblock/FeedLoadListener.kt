package com.zendevia.storyblock

/**
 * A listener for monitoring changes in the [FeedLoadState].
 */
fun interface FeedLoadListener {
    /**
     * Called on each state change; being a fun interface, a lambda can be passed.
     */
    fun onFeedLoadStateChanged(feedLoadState: FeedLoadState)
}
