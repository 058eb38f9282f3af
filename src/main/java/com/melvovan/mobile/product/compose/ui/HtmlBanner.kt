/*
 * Shows an HTML string as a banner in a WebView with a full-size clickable Box stacked over it, so
 * a tap calls the caller's onClick instead of acting on the page. HtmlBanner wraps this stack in a
 * Card, while HtmlBannerWithoutCard leaves it bare and passes the theme's skeleton color as the
 * WebView background.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.storelanding.view.WebView
import com.melvovan.mobile.product.storelanding.view.rememberWebViewStateWithHTMLData

@Composable
fun HtmlBanner(
    html: String,
    modifier: Modifier = Modifier,
    onClick: ()->Unit = {}) {
    Card(modifier = modifier) {
        // Box stacks its children in declaration order, so the later overlay is drawn above the
        // WebView and is hit-tested first.
        Box(modifier = Modifier.fillMaxSize()) {
            WebView(state = rememberWebViewStateWithHTMLData(data = html))
            // Overlay on top of the WebView so taps go to onClick
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onClick() }
            )
        }
    }
}

@Composable
fun HtmlBannerWithoutCard(
    html: String,
    modifier: Modifier = Modifier,
    onClick: ()->Unit = {}) {
    // Here the caller's modifier gets fillMaxSize. In HtmlBanner the modifier goes unchanged to
    // the Card, and only the inner Box fills it.
    Box(modifier = modifier.fillMaxSize()) {
        WebView(state = rememberWebViewStateWithHTMLData(
            data = html, backgroundColor = ICLTokens.colors.common.skeleton)
        )
        // Overlay on top of the WebView so taps go to onClick
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onClick() }
        )
    }
}
