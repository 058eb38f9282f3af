/*
 * Extends the legacy web checkout activity. For payment types that isShowCancel accepts, it adds a
 * Cancel bar above the web content and paints the status-bar strip in the top-bar colour. onCreate
 * lets the parent build the screen first. It then posts the status-bar painting to the root view
 * and schedules the bar insertion 500 ms later on a main-thread handler, so the WebViewFragment's
 * view has time to exist. onDestroy clears that same handler.
 */
package com.melvovan.mobile.prepay.checkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logScreenView

class WebViewCheckoutActivity2 : WebViewCheckoutActivity() {
    /**
     * Bound to the main looper so the delayed insertion runs on the UI thread, where views may be
     * changed.
     */
    private val cancelBarHandler = Handler(Looper.getMainLooper())

    override  fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            if (isShowCancel(intent.getStringExtra("paymentType"))) {
                val rootView = findViewById<View>(R.id.content_main)
                // Posting moves the painting and icon styling to a later main-thread pass, after
                // the rest of onCreate has finished.
                rootView?.post {
                    paintCancelBarStatusBarArea(rootView)
                    useLightStatusBarIcons(window)
                }
                // Any failure is swallowed by runCatching, and when no WebViewFragment is found
                // the screen is shown without a cancel bar.
                runCatching {
                    // Commits queued fragment transactions now, so the WebViewFragment is already
                    // listed when the delayed lookup runs; its view may still be missing, which is
                    // why there is a delay as well.
                    supportFragmentManager.executePendingTransactions()
                    // Insert a cancel bar above the web view once the fragment's view exists
                    cancelBarHandler.postDelayed({
                        // Only the first WebViewFragment is used. A missing fragment, view or
                        // mainview LinearLayout ends the chain without adding anything.
                        supportFragmentManager.fragments
                            .firstOrNull { it is WebViewFragment }
                            .let { (it as? WebViewFragment)?.view?.findViewById<LinearLayout>(R.id.mainview) }
                            ?.let { mainView ->
                                val composeView = ComposeView(this).apply {
                                    setContent {
                                        ICLTheme {
                                            // Full width, 52 dp tall, with 16 dp side padding, in
                                            // the same colour as the painted status-bar strip so
                                            // the two look like one block.
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(52.dp)
                                                    .background(iclColors.primaryTopBarBackground)
                                                    .padding(horizontal = 16.dp),
                                                contentAlignment = Alignment.CenterStart
                                            ) {
                                                ICLText(
                                                    text = stringResource(id = R.string.ids_cancel),
                                                    modifier = Modifier.clickable {
                                                        // Tapping Cancel goes through onBackPressed, so it
                                                        // leaves the page the same way the system back
                                                        // action does.
                                                        onBackPressed()
                                                    },
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1,
                                                    style = TextStyle(
                                                        color = Color.White,
                                                        fontSize = 16.sp,
                                                        fontWeight = FontWeight.Bold
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                // Index 0 places the bar before every existing child of mainview,
                                // which pushes the web content down by 52 dp.
                                mainView.addView(composeView, 0)
                                mainView.post {
                                    // The icon style is applied again after insertion, so it holds
                                    // even if something changed it during the 500 ms wait.
                                    useLightStatusBarIcons(window)
                                }
                            }
                    }, 500)
                }
            }
            // Logged even when the cancel bar is skipped or fails, because runCatching stops those
            // failures from reaching this line.
            logScreenView("checkout_payment_webview")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onDestroy() {
        // Pending callbacks are removed before super.onDestroy, so an insertion still queued never
        // runs against a destroyed activity.
        cancelBarHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
