/*
 * Runs a scripted session through Driver, whose commands execute in order: close the first screen,
 * sign in, open My Reviews, wait for a product in the not-yet-reviewed list and tap a star in its
 * stars group. The test then checks the activity on top, its product id extra and the text it
 * shows.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.reviewkt.WriteReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In My Reviews' "not yet reviewed" tab, the fourth star of a bought product not yet reviewed opens its
 * write-review page with four stars given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class NotYetReviewedStarsTest {

    @Test
    fun fourStarsOnAProductStartItsReview() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap myaccount_dest", "wait 3",
                "tap Ids lbl my reviews", "await Omega-3 Fish Oil", "tapin llStarsGroup 4", "wait 3", "await Ids lbl good"))
        })
        assertTrue(driver.top is WriteReviewActivity)
        // The product id travels as a string extra under "pid", so it is compared as text.
        assertEquals("10003", driver.top!!.intent.getStringExtra("pid"))
        assertTrue(driver.shows("Omega-3 Fish Oil, 1,000 mg, 120 Softgels"))
        assertTrue(driver.shows("Ids lbl good"))
    }
}
