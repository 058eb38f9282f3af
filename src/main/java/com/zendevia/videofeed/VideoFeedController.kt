package com.zendevia.videofeed

import com.zendevia.error.FwErrorListener

/**
 * An interface for controlling the video feed view's actions.
 * Implement this interface to define custom control operations on the video feed view.
 */
public interface VideoFeedController {
    /**
     * Sets a listener to handle state changes in the feed view.
     */
    public fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener)

    /**
     * Sets a listener to handle error events that occur in the feed view.
     */
    public fun setOnErrorListener(listener: FwErrorListener)

    /**
     * Sets a listener to handle click events on individual items in the feed view.
     */
    public fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener)

    /**
     * Refreshes the feed view, reloading content as necessary.
     * Use this method to re-fetch and display data in the feed view.
     */
    public fun refresh()
}
