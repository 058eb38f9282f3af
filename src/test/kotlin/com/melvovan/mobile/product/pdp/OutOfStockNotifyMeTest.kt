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
 * Signed in, an out-of-stock product's page offers notify-me, not add to cart; a tap on it registers the user's
 * back-in-stock notification for that product, and the product's page opened again offers its removal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OutOfStockNotifyMeTest {

    @Test
    fun notifyMeRegistersTheProduct() {
        val driver = Driver()
        var offered = false
        var addToCart = true
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "view https://www.store.example/pr/omega-3-fish-oil/10003", "wait 5", "scroll", "wait 1", "scroll", "wait 1", "show"))
            // the steps are read one by one: this runs on the product page
            offered = driver.shows("Ids gen notify me")
            addToCart = driver.shows("Ids btn add to cart")
            yieldAll(listOf("tap Ids gen notify me", "wait 3", "back", "wait 2",
                "view https://www.store.example/pr/omega-3-fish-oil/10003", "wait 5", "scroll", "wait 1", "scroll", "wait 1", "show"))
        })
        assertTrue(offered)
        assertFalse(addToCart)
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        assertTrue(dana.extra["stockNotifications"]!!.asJsonObject.has("10003"))
        // opened again, the page asks the notification's status: it offers the remove link
        assertTrue(driver.shows("Ids lbl rm notification"))
    }
}
