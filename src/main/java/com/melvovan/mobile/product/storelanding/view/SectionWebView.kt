package com.melvovan.mobile.product.storelanding.view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.viewinterop.AndroidView

import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent

/**
 * Shows a store-page section's html in a WebView. The page is loaded once per html string (against
 * baseUrl, so relative links and images resolve); when it has finished loading, its content height
 * (in CSS pixels, i.e. dp) goes to onPageFinishedCallback. A tapped link is not followed inside the
 * view: it is opened through the current UriHandler and logged as an interaction of
 * eventComponentName at sectionRank.
 */
@Composable
fun SectionWebView(
    modifier: Modifier = Modifier,
    htmlString: String?,
    onPageFinishedCallback: (Float) -> Unit = {},
    eventComponentName: StoreLandingEventComponentName,
    sectionRank: Int?,
    baseUrl: String?,
) {
    val uriHandler = LocalUriHandler.current
    val onFinished = rememberUpdatedState(onPageFinishedCallback)
    key(htmlString, baseUrl) {
        AndroidView(
            modifier = modifier,
            factory = { context ->
                WebView(context).apply {
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            view?.let { onFinished.value(it.contentHeight.toFloat()) }
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            request?.url?.toString()?.let { url ->
                                uriHandler.openUri(url)
                                logInteractionEvent(eventComponentName, sectionRank)
                            }
                            return true
                        }
                    }
                    loadDataWithBaseURL(baseUrl, htmlString ?: "", "text/html", "UTF-8", null)
                }
            }
        )
    }
}
