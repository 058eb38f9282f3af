package com.zendevia.common

/**
 * How a video is scaled into its view: FIT keeps the whole frame visible, ZOOM fills the view and
 * crops.
 */
enum class ResizeMode {
    FIT,
    ZOOM,
}
