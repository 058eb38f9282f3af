package com.melvovan.mobile.myaccount.orderdetail.view

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
 * Signed in, a recent order's "View order" on the account page opens its details, loaded from the back-end: its
 * items, the price summary's total, the shipping address and the card it was paid with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RecentOrderDetailTest {

    @Test
    fun viewOrderOpensTheOrdersDetails() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap myaccount_dest", "wait 3", "tap View order", "await order_third_section_total_right"))
        val detail = (driver.top as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<OrderDetailFragmentKT>()?.firstOrNull()
        assertEquals("W100231", detail?.orderDetailModel?.od?.on)
        assertTrue(driver.shows("Vitamin D3, 5,000 IU, 240 Softgels"))
        // 2 x $15.19 + $16.80, free shipping
        assertEquals("$47.18", detail?.view?.findViewById<TextView>(R.id.order_third_section_total_right)?.text?.toString())
        assertEquals("118 Alder St", detail?.view?.findViewById<TextView>(R.id.order_fourth_section_shipping_method_address_line_1)?.text?.toString())
        assertTrue(driver.shows("Visa **** 1111"))
    }
}
