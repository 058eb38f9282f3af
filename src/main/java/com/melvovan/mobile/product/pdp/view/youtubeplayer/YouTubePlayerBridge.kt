/*
 * Receives player callbacks from the page's script as strings and re-posts each one to the main
 * looper before it reaches the IYoutubePlayer. @JavascriptInterface methods run on a WebView
 * background thread, so this hop lets the listener update views directly. State strings are turned
 * into YoutubePlayerState values here.
 */
package com.melvovan.mobile.product.pdp.view.youtubeplayer

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.melvovan.mobile.commons.extentions.equalsIgnoreCase

class YouTubePlayerBridge(
    private val youtubePlayer: IYoutubePlayer,
) {
    /**
     * Bound to the main looper, so every callback reaches the listener on the UI thread, in the
     * order the page sent it.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun onReady(arg: String?) {
        mainThreadHandler.post {
            youtubePlayer.onReady(arg)
        }
    }

    @JavascriptInterface
    fun onStateChange(arg: String?) {
        mainThreadHandler.post {
            // Matching ignores case. Anything matching none of the six names, for example a new
            // state string from the page, becomes NONE rather than being dropped.
            if ("UNSTARTED".equalsIgnoreCase(arg)) {
                youtubePlayer.onStateChange(YoutubePlayerState.UNSTARTED)
            } else if ("ENDED".equalsIgnoreCase(arg)) {
                youtubePlayer.onStateChange(YoutubePlayerState.ENDED)
            } else if ("PLAYING".equalsIgnoreCase(arg)) {
                youtubePlayer.onStateChange(YoutubePlayerState.PLAYING)
            } else if ("PAUSED".equalsIgnoreCase(arg)) {
                youtubePlayer.onStateChange(YoutubePlayerState.PAUSED)
            } else if ("BUFFERING".equalsIgnoreCase(arg)) {
                youtubePlayer.onStateChange(YoutubePlayerState.BUFFERING)
            } else if ("CUED".equalsIgnoreCase(arg)) {
                youtubePlayer.onStateChange(YoutubePlayerState.CUED)
            } else {
                youtubePlayer.onStateChange(YoutubePlayerState.NONE)
            }
        }
    }

    @JavascriptInterface
    fun onError(arg: String?) {
        mainThreadHandler.post {
            youtubePlayer.onError(arg)
        }
    }

    @JavascriptInterface
    fun onApiChange(arg: String?) {
        mainThreadHandler.post {
            youtubePlayer.onApiChange(arg)
        }
    }
}
