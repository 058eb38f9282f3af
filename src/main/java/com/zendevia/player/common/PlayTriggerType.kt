package com.zendevia.player.common

/**
 * How playback of a playable was started.
 */
enum class PlayTriggerType {
    SWIPE_PLAY,
}
