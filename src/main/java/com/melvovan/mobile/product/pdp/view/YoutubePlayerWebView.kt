/*
 * Hosts an embedded YouTube player page inside a WebView. initialize must run with a video id
 * before anything plays. It configures JavaScript and media settings, optionally exposes a bridge
 * object to the page, and routes link taps to the in-app router or an out-of-app dialog. It also
 * forwards fullscreen enter and exit to a listener, then loads the generated player HTML. pause
 * asks that page to stop through its onVideoPause script function.
 */
package com.melvovan.mobile.product.pdp.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.pdp.view.youtubeplayer.FullscreenListener
import com.melvovan.mobile.product.pdp.view.youtubeplayer.IYoutubePlayer
import com.melvovan.mobile.product.pdp.view.youtubeplayer.YouTubePlayerBridge
import com.melvovan.mobile.product.pdp.view.youtubeplayer.getVideoHtml

class YoutubePlayerWebView(context: Context) : WebView(context) {

    @SuppressLint("SetJavaScriptEnabled")
    fun initialize(
        videoId: String?,
        youtubePlayer: IYoutubePlayer? = null,
        fullscreenListener: FullscreenListener? = null
    ) {
        try {
            // With a null or empty id nothing is configured or loaded, so the view stays blank.
            if (videoId.isNullOrEmpty()) return
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Mixed content lets http resources load under the https base URL, and the next
                // setting lets the video start without a user tap.
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                mediaPlaybackRequiresUserGesture = false
            }

            youtubePlayer?.let {
                // Registered before the page is loaded so the page script can reach it as
                // YTBridge; without a player the page gets no bridge.
                addJavascriptInterface(YouTubePlayerBridge(youtubePlayer), "YTBridge")
            }

            FS.setWebViewClient(this, object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return try {
                        request?.let {
                            // Any host containing "storefront", in any case, goes to the in-app
                            // router; for example "m.Storefront.example" is routed in-app, while
                            // "youtube.com" opens the out-of-app confirmation dialog.
                            if (it.url.host?.contains("storefront", ignoreCase = true) == true) {
                                (context as? BaseActivity)?.run {
                                    LinkRouter().route(it.url, this, DefaultHandlers.WEB)
                                }
                            } else {
                                (context as? BaseActivity)?.showCustomNavigateOutOfAppDialog(request.url.toString())
                            }
                        }

                        // Returning true stops the WebView from navigating away from the player,
                        // including when the request is null.
                        true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Product")
                        // On an exception, returning false lets the WebView load the URL itself.
                        false
                    }
                }
            })

            webChromeClient = object : WebChromeClient() {
                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    try {
                        super.onShowCustomView(view, callback)
                        // The listener gets the fullscreen view plus a function that ends
                        // fullscreen by telling the WebView the custom view was hidden.
                        fullscreenListener?.onEnterFullscreen(view) {
                            try {
                                callback.onCustomViewHidden()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onShowCustomView\$lambda\$0", e, "Product")
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onShowCustomView", e, "Product")
                    }
                }

                override fun onHideCustomView() {
                    try {
                        super.onHideCustomView()
                        fullscreenListener?.onExitFullscreen()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onHideCustomView", e, "Product")
                    }
                }

                override fun getDefaultVideoPoster(): Bitmap? {
                    return try {
                        // fall back to a 1x1 poster when none is provided
                        super.getDefaultVideoPoster() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getDefaultVideoPoster", e, "Product")
                        null
                    }
                }
            }

            val html: String? = getVideoHtml(videoId)
            FS.trackWebView(this)
            // The storefront https address serves as the page's base and origin for relative URLs.
            loadDataWithBaseURL("https://www.storefront.example", html, "text/html", "utf-8", null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initialize", e, "Product")
        }
    }

    fun pause() {
        try {
            // Has an effect only once the loaded page defines onVideoPause; the script's result is
            // discarded.
            evaluateJavascript("onVideoPause()", null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("pause", e, "Product")
        }
    }
}
