/*
 * Hosts html text in an Android WebView from Compose: the state holds the html and an optional
 * background colour, the client forwards finished pages to a listener, and the composable creates
 * the view once, reports page height and tooltips, and reloads only when the html changes.
 */
package com.melvovan.mobile.product.storelanding.view

// Stand-in: compose WebView for a section's html content, with its state holder and client base class.

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.melvovan.mobile.product.compose.ui.TooltipData
import com.melvovan.mobile.product.compose.ui.TooltipJavaScriptCallback

@Stable
class WebViewState(val data: String, val backgroundColor: Color?)

@Composable
fun rememberWebViewStateWithHTMLData(data: String, backgroundColor: Color? = null): WebViewState =
    remember(data, backgroundColor) { WebViewState(data, backgroundColor) }

open class ComposableWebViewClient : WebViewClient() {
    /**
     * Set by the WebView composable before the client is attached; while null, finished pages go
     * unreported.
     */
    internal var onPageFinishedListener: ((WebView) -> Unit)? = null

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.let { onPageFinishedListener?.invoke(it) }
    }
}

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    client: ComposableWebViewClient = remember { ComposableWebViewClient() },
    captureBackPresses: Boolean = false,
    allowScroll: Boolean = false,
    onResize: (Float) -> Unit = {},
    onTooltip: (TooltipData) -> Unit = {},
) {
    val webView = remember { mutableStateOf<WebView?>(null) }
    // The listeners are set once in the factory, so they read these holders to reach the latest
    // onResize and onTooltip.
    val resize = rememberUpdatedState(onResize)
    val tooltip = rememberUpdatedState(onTooltip)
    // Back presses are taken only when asked for and the created view has history.
    BackHandler(captureBackPresses && webView.value?.canGoBack() == true) {
        webView.value?.goBack()
    }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.javaScriptEnabled = true
                isVerticalScrollBarEnabled = allowScroll
                isHorizontalScrollBarEnabled = allowScroll
                // Without scrolling, overscroll effects are switched off too.
                if (!allowScroll) overScrollMode = WebView.OVER_SCROLL_NEVER
                addJavascriptInterface(TooltipJavaScriptCallback(context) { tooltip.value(it) }, "Android")
                // Overwrites any listener on the given client; the page's contentHeight, in CSS
                // pixels, goes to onResize.
                client.onPageFinishedListener = { view -> resize.value(view.contentHeight.toFloat()) }
                webViewClient = client
                webView.value = this
            }
        },
        update = { view ->
            state.backgroundColor?.takeIf { it != Color.Unspecified }?.let { view.setBackgroundColor(it.toArgb()) }
            if (view.tag != state.data) {
                // The tag records the html last loaded, so recompositions with the same string do
                // not reload it; a new view's tag starts null, so its first update always loads.
                view.tag = state.data
                view.loadDataWithBaseURL(null, state.data, "text/html", "UTF-8", null)
            }
        }
    )
}
