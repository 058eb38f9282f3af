/*
 * Shows a web page inside a rounded dialog that spans the screen width minus 32dp and 80% of the
 * available height, with a close button laid over its top-right corner. The web view comes from an
 * inflated view binding and stores the last loaded URL in its tag, so it is set up and loaded only
 * when the URL changes. Both the dialog's dismiss request and the close button call the same
 * onDismiss.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.graphics.Color
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fullstory.FS
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutComposableWebviewBinding
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

@Composable
fun NewTabbyDialog(
    url: String = "https://www.storefront.example",
    onDismiss: () -> Unit = {}
) {
    // On a 360dp-wide screen the dialog is 328dp wide, leaving 16dp on each side.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val dialogWidth = screenWidth - 32.dp
    val shape = RoundedCornerShape(16.dp)

    // Turning off the platform default width lets the Box's explicit width take effect.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Background and clip use the same shape, so the web view's content is also cut to the
        // rounded corners.
        Box(
            Modifier
                .width(dialogWidth)
                .fillMaxHeight(0.8f)
                .background(
                    colorResource(R.color.ColorBgWhite),
                    shape = shape
                )
                .clip(shape)
        ) {

            // The update block runs on every recomposition, so the settings are applied and the URL
            // loaded only when it differs from the one last loaded into this view.
            AndroidViewBinding(CheckoutComposableWebviewBinding::inflate,
                modifier = Modifier.fillMaxSize(),
                update = {
                    val wv = this.webView
                    if (wv.tag != url) {
                        // The tag is set first, so a later recomposition with the same URL skips
                        // this whole block.
                        wv.tag = url
                        // A transparent web view lets the Box's white rounded background show
                        // through.
                        wv.setBackgroundColor(Color.TRANSPARENT)
                        wv.settings.javaScriptEnabled = true
                        // JavaScript, the web view client and both instrumentation calls are set
                        // up before loadUrl, so they apply to this load.
                        FS.setWebViewClient(wv, WebViewClient())
                        WebViewInstrumentationCallbacks.loadUrlCalled(wv)
                        FS.trackWebView(wv)
                        wv.loadUrl(url)
                    }
                })

            // The Row is declared after the web view in the Box, so it is drawn on top of it; End
            // arrangement pushes the button to the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.End
            ) {
                // Tapping the button calls the same onDismiss as a dismiss request on the dialog.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(48.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "X",
                    )
                }
            }
        }
    }
}
