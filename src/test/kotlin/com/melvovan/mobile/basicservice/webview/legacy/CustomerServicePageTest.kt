/*
 * Opens Customer service from the account hub and checks that the web view found in the top
 * activity last loaded a URL with the path /help/contact.
 */
package com.melvovan.mobile.basicservice.webview.legacy

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account hub's "Customer service" opens the shop's contact page in the app's web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CustomerServicePageTest {

    /**
     * Depth-first: returns v if it is a WebView, otherwise the first WebView among its descendants
     * in child order, otherwise null.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun customerServiceLoadsContactPage() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "tap myaccount_dest", "wait 3", "tap Customer service", "wait 3"))
        val page = driver.top as WebView2Activity
        val url = webView(page.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        // Only the path is compared, so the host and query may vary.
        assertEquals("/help/contact", url?.let { android.net.Uri.parse(it).path })
    }
}
