package com.zendevia.videofeed

import com.zendevia.analyticsevents.VideoInfo

/**
 * A listener interface for handling click events on feed items in the UI.
 * Implement this interface to customize the behavior when a feed item is clicked
 */
public interface FeedItemClickListener {
    /**
     * Invoked when a feed element is clicked.
     * @param feedItem - the item that was clicked.
     */
    public fun onItemClicked(feedItem: FeedItem)

    /**
     * A data class that represents a single video feed item in a feed.
     * It contains metadata about the video, such as its unique identifier,
     * title, position in the list, duration, and additional video information
     */
    public data class FeedItem(
        /**
         * The unique identifier of the video feed item within the feed.
         * This can be used to track and identify the item across different views or updates.
         */
        public val id: String,

        /**
         * The title of the video feed item.
         * This is typically the name or label that describes the video.
         */
        public val title: String,

        /**
         * The index of the video feed item in the list of feed items.
         * This helps in identifying the item's position within the feed,
         * which can be useful for ordering and display purposes.
         */
        public val indexInTheList: Int,

        /**
         * The duration of the video.
         * This value represents the total length of the video from start to finish.
         */
        public val duration: Long,

        /**
         * An instance of [VideoInfo] containing additional information about the video.
         */
        public val videoInfo: VideoInfo
    )
}
