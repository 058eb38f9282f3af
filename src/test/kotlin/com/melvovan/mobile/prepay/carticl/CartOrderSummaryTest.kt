package com.melvovan.mobile.prepay.carticl

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cart: Dana's cart holds two Vitamin D3 ($15.19 each, $18.99 at list price); a tap on the order total opens
 * the order summary: the items' value $37.98, discounts -$7.60, subtotal $30.38, shipping $5.99 (under Dana's $40
 * free-shipping threshold) and the tax line; its "apply rewards credit" applies Dana's $12.50 of rewards
 * (account.json), and the total drops from $36.37 to $23.87, which checkout's order review then totals too. A
 * phone-sized screen (800dp tall) holds the summary.
 * One test per class: the host app is created once per JVM (surefire forks per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "h800dp")
class CartOrderSummaryTest {

    @Test
    fun totalOpensTheSummaryAndRewardsCreditApplies() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "tap com.melvovan:id/home_dest", "wait 3", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
                "tap com.melvovan:id/product_card_quantity_spinner", "tap 2", "await $36.37",
                "tap com.melvovan:id/bottom_discount_price", "await Ids lbl subtotal"))
            assertTrue(driver.shows("$37.98") && driver.shows("-$7.60") && driver.shows("$30.38"))
            assertTrue(driver.shows("Ids lbl shipping") && driver.shows("$5.99") && driver.shows("Sales tax is calculated at checkout."))
            yieldAll(listOf("wait 1", "tap com.melvovan:id/applyRewardsCreditToggle", "await -$12.50")) // once the summary has opened
            assertTrue(driver.shows("$23.87"))
            yieldAll(listOf("tap com.melvovan:id/checkout", "wait 5"))
        })
        assertEquals("$23.87", (driver.top as OrderReviewActivity).orderReviewModel.orderReviewResult?.total)
        assertEquals(2, BackendServer.current()!!.state().users()["c-20001"]!!.extra["rewardsCreditOption"]!!.asInt)
    }
}
