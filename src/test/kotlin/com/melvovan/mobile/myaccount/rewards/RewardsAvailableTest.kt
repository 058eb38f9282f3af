package com.melvovan.mobile.myaccount.rewards

import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in, the account hub shows the account's rewards code and the rewards it has available (its unexpired
 * credits); its rewards row opens the shop's rewards page, which shows the same for the user the web view signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RewardsAvailableTest {

    @Test
    fun accountHubShowsTheAvailableRewards() {
        val driver = Driver()
        var hub: List<String>? = null
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3",
                "tap myaccount_dest", "wait 3"))
            hub = listOf(R.id.tv_rcode, R.id.tv_totalRewardsAvailable_title).map { driver.top!!.findViewById<TextView>(it)!!.text.toString() }
            yieldAll(listOf("tap Ids app btn rewards", "wait 3"))
        })
        assertEquals(listOf("Ids lbl rewards code: DANA26K", "$12.50"), hub)
        assertTrue(driver.shows("Your rewards code: DANA26K") && driver.shows("Rewards available: $12.50"))
    }
}
