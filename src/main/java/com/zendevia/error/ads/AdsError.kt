package com.zendevia.error.ads

import com.zendevia.error.FwError

/**
 * Represents Firework SDK error related to creativity presentation
 */
sealed interface AdsError : FwError {

    /**
     * Error that occurred during playback
     *
     * @param message a message that describes the error
     */
    data class PlaybackFailed(
        val message: String,
    ) : AdsError

    /**
     * Error that occurred when a video fails to load
     *
     * @param videoId a feed item id of the dismissed creativity
     */
    data class VideoLoadFailed(
        val videoId: String,
    ) : AdsError

    /**
     * Error that occurred during the operation of the IMA SDK
     */
    object ImaAdFailed : AdsError
}
