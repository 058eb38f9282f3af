package com.zendevia.player

/**
 * Build settings of the player module, read by the player factories.
 */
class PlayerConfigProvider {
    /**
     * True only in a debug build of the player module; the factories then attach an ExoPlayer
     * EventLogger.
     */
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
