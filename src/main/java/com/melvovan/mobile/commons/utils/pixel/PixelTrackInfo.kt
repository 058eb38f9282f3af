package com.melvovan.mobile.commons.utils.pixel

/**
 * One recorded screen for the pixel tracker: [title] is the screen name and [ref] the screen
 * class. ScreenViewUtils keeps the last two, from which PixelAgent builds the referrer and title.
 */
data class PixelTrackInfo(
    val title: String,
    val ref: String
)
