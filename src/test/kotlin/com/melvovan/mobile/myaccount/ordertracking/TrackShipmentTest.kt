/*
 * Signs in, opens the most recent order's details from the account hub, and taps Track shipment.
 * It checks which activity ends up on top and which tracking texts it shows.
 */
package com.melvovan.mobile.myaccount.ordertracking

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed in, a shipped order's "Track shipment" on its details opens the parcel's tracking, from the back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class TrackShipmentTest {

    @Test
    fun trackShipmentShowsTheParcelsTracking() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap myaccount_dest", "wait 3", "tap View order", "wait 3", "tap Ids app btn track shipment", "wait 3"))
        // Comparing the exact class fails if a subclass or any other screen ends up on top.
        assertEquals(OrderTrackingActivityR::class.java, driver.top?.javaClass)
        // All three must be shown: the tracking number, the carrier and the status, each checked
        // on its own.
        assertEquals(listOf(true, true, true), listOf("9400111899562840031177", "USPS", "Shipped").map(driver::shows))
    }
}
