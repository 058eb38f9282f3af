package com.melvovan.mobile.myaccount.subscribe

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in, the account hub's Autoship & Save quick link (s_ss_list) routes to the subscription list page,
 * which the WebView loads after verifying the access token, and it shows the user's subscriptions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SubscriptionListTest {

    @Test
    fun signedInUserSeesTheirSubscriptions() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3",
            "tap myaccount_dest", "wait 3", "tap Autoship & Save", "await My subscriptions"))
        assertEquals(WebView2Activity::class.java, driver.top?.javaClass)
        assertTrue(driver.shows("Vitamin D3, 5,000 IU, 240 Softgels"))
        assertTrue(driver.shows("AS-7002: 2 every 4 weeks"))
    }
}
