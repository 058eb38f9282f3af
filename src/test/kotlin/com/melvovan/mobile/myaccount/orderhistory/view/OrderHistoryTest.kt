package com.melvovan.mobile.myaccount.orderhistory.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed in, the account's order history lists its orders (the "All" tab's rows), scrolled down to the oldest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OrderHistoryTest {

    @Test
    fun theAccountsOrdersAreListed() {
        val driver = Driver()
        val listed = ArrayList<String>()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap Order history"))
            for (order in listOf("W100231", "W099874", "W098512")) {
                yield("await $order")
                // read once the step has run (the driver asks for the next step only then)
                if (driver.shows(order)) listed += order
                yield("scroll")
            }
        })
        assertEquals(listOf("W100231", "W099874", "W098512"), listed)
    }
}
