/*
 * Wraps an HTML fragment in a complete document. The document's inline CSS sets word wrapping, the
 * background colour and the text colour, with both colours taken from the theme. The body is
 * marked right-to-left when the default locale lays out that way. The preview hosts a WebView
 * through AndroidView, hands it to FS.trackWebView and loads one such wrapped string into it.
 */
package com.melvovan.android.compose.ui.common

import android.util.LayoutDirection
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.TextUtilsCompat
import com.fullstory.FS
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.gray1400
import com.melvovan.android.compose.ui.theme.gray1600
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.red500
import java.util.Locale

fun String.toCommonCssStyleHtml(
    backgroundColor: Color = if (Config.isDarkMode().value) gray1600 else Color.White,
    textColor: Color = if (Config.isDarkMode().value) gray500 else gray1400
): String {
    // Masking with 0xFFFFFF drops the alpha byte of the ARGB int, so the result is always six hex
    // digits; for example, opaque white 0xFFFFFFFF becomes #FFFFFF.
    val background = String.format("#%06X", 0xFFFFFF and backgroundColor.toArgb())
    val color = String.format("#%06X", 0xFFFFFF and textColor.toArgb())

    // Only the opening body tag depends on the locale; the fragment itself is inserted unchanged
    // between that tag and the closing tags.
    val direction =
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL)
            "<body dir=\"rtl\">"
        else
            "<body>"
    return "<html><meta charset=\"utf-8\"><style type=\"text/css\">" +
            "body { overflow-wrap: break-word; background-color: $background; color: $color; }" +
            "</style>$direction$this</body></html>"
}

@Composable
fun HtmlUtilsPreview() {
    AndroidView(
        factory = {
            WebView(it)
        },
        modifier = Modifier.fillMaxSize()
    ) { webView: WebView ->
        val html = "aasdasdasdasdasdasdasdasdasdasdasdsadasdasdasdasdasdasdasdasdasdsadasdsa".toCommonCssStyleHtml(
            textColor = red500
        )
        FS.trackWebView(webView)
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            html,
            "text/html",
            "utf-8",
            ""
        )
    }
}
