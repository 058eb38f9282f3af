package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J14: signed in, a recent order's "View order" on the account page opens its details, loaded from the back-end, with its items and the card it was paid with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RecentOrderDetailTest {

    @Test
    fun viewOrderOpensTheOrdersDetails() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap myaccount_dest", "wait 3", "tap View order", "wait 3"))
        val detail = (driver.top as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<OrderDetailFragmentKT>()?.firstOrNull()
        assertEquals("W100231", detail?.orderDetailModel?.od?.on)
        assertTrue(driver.shows("Vitamin D3, 5,000 IU, 240 Softgels"))
        assertTrue(driver.shows("Visa **** 1111"))
    }
}
