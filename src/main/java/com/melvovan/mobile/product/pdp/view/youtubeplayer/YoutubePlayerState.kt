/*
 * The six states the page reports, plus NONE for any unrecognized report.
 */
package com.melvovan.mobile.product.pdp.view.youtubeplayer

enum class YoutubePlayerState {
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    CUED,
    NONE,
}
