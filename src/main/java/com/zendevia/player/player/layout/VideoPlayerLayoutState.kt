package com.zendevia.player.player.layout

/**
 * Layout the video player is shown in, as detected by FwPlayerView from its size and mode.
 */
enum class VideoPlayerLayoutState {
    DEFAULT,
    FULL_SCREEN,
    MINIMIZED,
    AUTO_PLAY,
}
