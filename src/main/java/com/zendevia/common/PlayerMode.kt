package com.zendevia.common

/**
 * How the player lays out the video: full bleed fills the screen, fit keeps the video inside the
 * container bounds.
 */
enum class PlayerMode {
    FULL_BLEED_MODE,
    FIT_MODE,
}
