package com.melvovan.mobile.product.pdp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.view.SubscriptionFlowDrawer
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Signed in, the product page's Auto-Ship frequency field opens the Auto-Ship drawer, which lists the customer's
 * upcoming deliveries with their notices (the one she added to last marked previous, each with its bulk discount); the
 * chosen delivery shows its BOGO reminder and, as it holds melatonin, the melatonin notice, whose box is to be ticked
 * before Confirm works; Confirm subscribes her to the product in that delivery, which the stub then holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductAutoshipDrawerTest {

    @Test
    fun theDrawerAddsTheProductToTheChosenDelivery() {
        val driver = Driver()
        var listed = emptyList<Boolean>()
        var chosen = emptyList<Boolean>()
        var confirmBeforeTick = true
        var chosenDate: String? = null
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "tap home_dest", "wait 3", "tap product_card", "wait 5"))
            // the buy box lies below the fold: scrolled down until Auto-Ship shows
            repeat(10) { if (!driver.shows("Ids lbl subscribe and save")) yield("scroll") }
            yieldAll(listOf("tap Ids lbl subscribe and save", "wait 2", "tap Ids lbl deliver every", "await Ids as setup title"))
            listed = listOf("Ids lbl previous", "This delivery gets an extra 5% off with 3 or more items.",
                "Add 1 more item to this delivery for an extra 5% off.").map(driver::shows)
            yieldAll(listOf("tap Ids lbl previous", "wait 1"))
            chosen = listOf("Buy one, get one free: Organic Rolled Oats, 32 oz in this delivery.", "checkbox_melatonin_notice")
                .map(driver::shows)
            confirmBeforeTick = drawer(driver).requireView().findViewById<View>(R.id.tvConfirm).isEnabled
            chosenDate = drawer(driver).requireView().findViewById<RecyclerView>(R.id.rvDeliveryList).let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.single { it.isSelected }
                    .findViewById<TextView>(R.id.tvDeliveryDate).text.toString()
            }
            yieldAll(listOf("tap checkbox_melatonin_notice", "tap tvConfirm", "wait 2", "await Ids as created title"))
        })
        assertEquals(listOf(true, true, true), listed)
        assertEquals(listOf(true, true), chosen)
        assertFalse("Confirm enabled before the melatonin box is ticked", confirmBeforeTick)
        assertTrue(driver.shows("Ids as created title"))
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        val made = dana.extra["subscriptions"]!!.asJsonArray.map { it.asJsonObject }.single()
        assertEquals("10001", made["productId"].asString)
        assertEquals(chosenDate, LocalDate.parse(made["startDate"].asString)
            .format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
    }

    private fun drawer(driver: Driver) = (driver.top as FragmentActivity).supportFragmentManager
        .findFragmentByTag("SubscriptionFlowDrawer") as SubscriptionFlowDrawer

}
