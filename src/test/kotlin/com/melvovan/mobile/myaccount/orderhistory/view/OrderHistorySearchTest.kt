package com.melvovan.mobile.myaccount.orderhistory.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A word typed in the order history's search box and the keyboard's search key narrow the list to the orders that hold it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OrderHistorySearchTest {

    @Test
    fun theSearchKeyNarrowsTheList() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap Order history", "await W100231",
            "type et_search whey", "enter et_search", "await W099874"))
        // of Dana's three orders only W099874 holds the whey protein
        assertEquals(listOf(true, false), listOf(driver.shows("W099874"), driver.shows("W100231")))
    }
}
