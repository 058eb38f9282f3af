/*
 * Shows a blog banner's HTML string in a WebView with a transparent background. Link taps in it go
 * through BlogWebViewClient. A null or empty string renders nothing.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.storelanding.view.WebView
import com.melvovan.mobile.product.storelanding.view.rememberWebViewStateWithHTMLData

@Composable
fun WebBlogHomeBanner(it: String?) {
    // Returning early skips creating any WebView state, so no empty WebView is composed.
    if (it.isNullOrEmpty())
        return

    val state = rememberWebViewStateWithHTMLData(data = it, backgroundColor = Color.Transparent)
    // remember keeps one client instance across recompositions, so the WebView does not get a new
    // client on each pass.
    val client = remember { BlogWebViewClient() }

    WebView(
        state = state,
        client = client,
        captureBackPresses = true,
        modifier = Modifier
            .id("webView"),
    )

}
