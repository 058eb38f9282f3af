/*
 * Signs Dana in, opens product 30003 and taps notify-me. It reads the stub backend's state after
 * that tap and again after the remove link. The notification must appear, then vanish, and the
 * page must offer notify-me again.
 */
package com.melvovan.mobile.product.pdp

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Once notify-me is in place for an out-of-stock product, the page's remove link takes the user's back-in-stock
 * notification away again and the page offers notify-me anew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OutOfStockRemoveNotifyMeTest {

    @Test
    fun removeLinkDropsTheNotification() {
        val driver = Driver()
        // Reads the stub's live state on each call. It gives false while no stockNotifications
        // entry exists, but throws if user c-20001 is missing.
        fun notified() = BackendServer.current()!!.state().users()["c-20001"]!!
            .extra["stockNotifications"]?.asJsonObject?.has("30003") == true
        var added = false
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "view https://www.store.example/pr/olive-oil/30003", "wait 5", "scroll", "wait 1", "scroll", "wait 1", "tap Ids gen notify me", "wait 3"))
            // Runs between the two step lists, after the notify-me tap and its wait, so it
            // captures the state after adding and before removing.
            added = notified()
            yieldAll(listOf("tap Ids lbl rm notification", "wait 3"))
        })
        assertTrue(added)
        assertFalse(notified())
        assertTrue(driver.shows("Ids gen notify me"))
    }
}
