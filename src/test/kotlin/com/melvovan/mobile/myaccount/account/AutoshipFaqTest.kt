package com.melvovan.mobile.myaccount.account

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed in, the account hub shows the Autoship FAQ entry (the back-end's quick links hold s_ss_list), and
 * tapping it routes the subscription info link through the deep-link router to the web page the shop serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AutoshipFaqTest {

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun autoshipFaqOpensTheSubscriptionInfoPage() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3",
            "tap myaccount_dest", "wait 3", "tap Ids autoship faq", "wait 3"))
        val page = driver.top as WebView2Activity
        val url = webView(page.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        assertEquals("/myaccount/subscription/info", url?.let { Uri.parse(it).path })
    }
}
