package com.zendevia.videofeed

/**
 * Represents the different states of the video feed view during its lifecycle.
 * This sealed interface is used to manage and respond to changes in the state
 * of the video feed, such as loading data, encountering errors, or reaching the end of the feed.
 */
public sealed interface FeedViewState {

    /**
     * Indicates that the video feed data is currently loading.
     * During this time, the UI may display a loading indicator.
     */
    public object Loading : FeedViewState

    /**
     * Indicates that the video feed data has been successfully loaded and is ready for interaction.
     */
    public object LoadData : FeedViewState

    /**
     * Represents an error state that occurred while fetching the video feed data.
     *
     * @property message A message describing the error that occurred.
     */
    public data class Error(val message: String) : FeedViewState

    /**
     * Indicates that the end of the video feed has been reached.
     * This state is useful for handling pagination or knowing when no more data is available to load.
     */
    public object EndOfFeed : FeedViewState

    /**
     * Indicates that the video feed is empty.
     * This state can be used to inform the UI to show an appropriate message when there are no items to display.
     */
    public object EmptyFeed : FeedViewState
}
