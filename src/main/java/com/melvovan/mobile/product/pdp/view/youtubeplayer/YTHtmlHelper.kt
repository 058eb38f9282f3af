/*
 * Builds a self-contained HTML page that loads the YouTube iframe API and creates a player for one
 * video in a div that fills a transparent, non-scrolling page. The player's ready, state-change,
 * error and API-change events are turned into strings and passed to window.YTBridge, whose method
 * names match YouTubePlayerBridge. States are sent as the same six uppercase names the bridge
 * parses. The page also defines onVideoPause, onVideoPlay and loadVideo, which a host can call by
 * evaluating script in the page to control the player.
 */
package com.melvovan.mobile.product.pdp.view.youtubeplayer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

/**
 * Returns the full page, or null if building it throws after the failure has been reported.
 */
fun getVideoHtml(videoId: String): String? {
    try {
        // Keeps only the part before the first hyphen, lowercased, so "pt-BR" becomes "pt". Any
        // failure reading or splitting the preference falls back to "en".
        val languageCode =
            runCatching {
                PreferenceManager.getInstance().languageCode
                    .split("-")[0]
                    .lowercase()
            }.getOrNull() ?: "en"

        // videoId fills the player's videoId field, and languageCode fills the caption language
        // (cc_lang_pref) and interface language (hl). The raw string is not trimmed, so its
        // indentation stays in the HTML. The origin player variable is read from the page's own
        // location, so it depends on the base URL the page is loaded with. Captions are requested
        // with cc_load_policy 1, and autoplay is off.
        return """
       <!DOCTYPE html>
        <html>
           <style type="text/css">
              html,
              body {
              height: 100%;
              width: 100%;
              margin: 0;
              padding: 0;
              background-color: transparent;
              overflow: hidden;
              position: fixed;
              }
           </style>
           <head>
              <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no" />
              <script defer src="https://www.youtube.com/iframe_api"></script>
           </head>
           <body>
              <div id="youTubePlayerDOM"></div>
           </body>
           <script type="text/javascript">
              var UNSTARTED = "UNSTARTED";
              var ENDED = "ENDED";
              var PLAYING = "PLAYING";
              var PAUSED = "PAUSED";
              var BUFFERING = "BUFFERING";
              var CUED = "CUED";
              
              var player;
              
              var timerId;
              
              function onYouTubeIframeAPIReady() {
                player = new YT.Player("youTubePlayerDOM", {
                  height: "100%",
                  width: "100%",
                  videoId: "$videoId",
                  events: {
                    onReady: onPlayerReady,
                    onStateChange: onPlayerStateChange,
                    onError: onPlayerError,
                    onApiChange: onPlayerApiChange,
                  },

                  playerVars: {
                    "autoplay": 0,
                    "rel": 0,
                    "cc_load_policy": 1,
                    "cc_lang_pref": "$languageCode",
                    "hl": "$languageCode",
                    "enablejsapi": 1,
                    "controls": 1,
                    "origin": window.location.origin,
                  },
                });
              }
              
              function onPlayerReady(event) {
                console.log("player is ready");
                onReady("player is ready");
              }
              
              var timerId = 0;
              function onPlayerStateChange(event) {
                switch (event.data) {
                  case YT.PlayerState.UNSTARTED:
                    onStateChange("UNSTARTED");
                    break;
                  case YT.PlayerState.ENDED:
                    onStateChange("ENDED");
                    break;
                  case YT.PlayerState.PLAYING:
                    onStateChange("PLAYING");
                    break;
                  case YT.PlayerState.PAUSED:
                    onStateChange("PAUSED");
                    break;
                  case YT.PlayerState.BUFFERING:
                    onStateChange("BUFFERING");
                    break;
                  case YT.PlayerState.CUED:
                    onStateChange("CUED");
                    break;
                }
              }
              
              function onPlayerError(e) {
                console.log("An error occurred: " + e.data);
                onError("An error occurred: " + e.data);
              }
              
              function onPlayerApiChange() {
//                if (typeof player.setOption === 'function') {
//                    player.setOption("captions", "track", { languageCode: "$languageCode" });
//                    player.setOption("captions", "reload", true);
//                }
                console.log("The player API changed");
                onApiChange("The player API changed");
              }
              
              function onReady(e) {
                window.YTBridge.onReady(e);
              }
              
              function onStateChange(e) {
                window.YTBridge.onStateChange(e);
              }
              
              function onError(e) {
                window.YTBridge.onError(e);
              }
              
              function onApiChange(e) {
                window.YTBridge.onApiChange(e);
              }
              
              function onVideoPause() {
                player.pauseVideo();
              }
              
              function onVideoPlay() {
                player.playVideo();
              }
              
              function onHideControls() {
                console.log("onHideControls()");
              }
              
              function loadVideo(videoId, startSeconds) {
                console.log(videoId + "_" + startSeconds);
                player.loadVideoById(videoId, startSeconds);
              }
           </script>
        </html>
       """
    } catch (e: Exception) {
        // Reported under the "Product" tag before the function falls through to return null.
        HandleExceptionUtils.handleException("getVideoHtml", e, "Product")
    }
    return null
}
