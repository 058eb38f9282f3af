/*
 * Pairs a streamer's numeric uid with that streamer's username.
 */
package com.zendevia.common.livestream

data class LivestreamStreamer(
    val uid: Int,
    val username: String
)
