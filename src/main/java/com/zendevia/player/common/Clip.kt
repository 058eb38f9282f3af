package com.zendevia.player.common

import java.io.Serializable

/**
 * Part of a video to play, in milliseconds; -1 on both ends (see [emptyClip]) plays the whole video.
 */
data class Clip(
    val startPositionInMillis: Long,
    val endPositionInMillis: Long,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        fun emptyClip() = Clip(-1L, -1L)
    }
}
