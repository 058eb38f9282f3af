package com.zendevia.videofeed

/**
 * A listener interface for handling changes in the state of the feed view.
 * Implement this interface to respond to different feed view states, such as loading,
 * data loaded, errors, and feed completion events.
 */
public interface FeedViewStateListener {
    /**
     * Invoked whenever the state of the feed view changes.
     * @param feedViewState represents the current state of the feed view.
     */
    public fun onLoadStateChanged(feedViewState: FeedViewState)
}
