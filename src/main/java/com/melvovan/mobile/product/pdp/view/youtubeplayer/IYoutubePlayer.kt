/*
 * Receives player events from YouTubePlayerBridge on the main thread, with states already parsed.
 */
package com.melvovan.mobile.product.pdp.view.youtubeplayer

interface IYoutubePlayer {
    fun onReady(arg: String?)

    fun onStateChange(state: YoutubePlayerState)

    fun onError(arg: String?)

    fun onApiChange(arg: String?)
}
