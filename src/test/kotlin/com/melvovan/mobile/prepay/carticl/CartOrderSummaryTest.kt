package com.melvovan.mobile.prepay.carticl

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * J10 cart: Dana's cart holds two Vitamin D3 ($15.19 each, $18.99 at list price); a tap on the order total opens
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
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The total and the rewards row take a finger's tap (pointer input, no click action for the Driver's tap)
        fun touch(tag: String) {
            fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
            val node = views(driver.top!!.window.decorView).filterIsInstance<RootForTest>()
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .first { it.config.getOrNull(SemanticsProperties.TestTag) == "com.melvovan:id/$tag" }
            val x = node.positionInWindow.x + node.size.width / 2f
            val y = node.positionInWindow.y + node.size.height / 2f
            val t = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) {
                val finger = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
                val at = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }
                driver.top!!.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, time, action, 1, arrayOf(finger), arrayOf(at),
                    0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
            }
        }
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "tap com.melvovan:id/home_dest", "wait 3", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
                "tap com.melvovan:id/product_card_quantity_spinner", "tap 2", "await $36.37"))
            touch("bottom_discount_price")
            yield("await Ids lbl subtotal")
            assertTrue(driver.shows("$37.98") && driver.shows("-$7.60") && driver.shows("$30.38"))
            assertTrue(driver.shows("Ids lbl shipping") && driver.shows("$5.99") && driver.shows("Sales tax is calculated at checkout."))
            yield("wait 1") // the summary has finished opening
            touch("applyRewardsCreditToggle")
            yield("await -$12.50")
            assertTrue(driver.shows("$23.87"))
            yieldAll(listOf("tap com.melvovan:id/checkout", "wait 5"))
        })
        assertEquals("$23.87", (driver.top as OrderReviewActivity).orderReviewModel.orderReviewResult?.total)
        assertEquals(2, BackendServer.current()!!.state().users()["c-20001"]!!.extra["rewardsCreditOption"]!!.asInt)
    }
}
