/*
 * Drives a whole purchase, cancels the new order with a reason, and reopens it from the order
 * history. The one generator carries a step list, reads the order number in the middle, then
 * continues with a step list that uses that number. The details fragment and the back-end stub's
 * stored orders are then checked against it.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.R
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An order just placed (not yet shipped) is cancelled from its details: Cancel order, a reason in the dialog,
 * the dialog's cancel button; the back-end stores it with that reason, and the order, opened again from the order
 * history, shows cancelled with no cancel button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CancelNewOrderTest {

    @Test
    fun aNewOrderIsCancelledWithAReason() {
        val driver = Driver()
        // Set only inside the sequence, so it stays null until the placed order's screen has been
        // read.
        var number: String? = null
        driver.run(sequence {
            // Cart, checkout, sign-in, a new address and card, terms, then place order: these
            // steps leave the placed order's screen on top.
            yieldAll(listOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
                "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
                "tap com.melvovan:id/orderreview_add_shipping_address", "wait 3", "type Full Dana Kerr", "type Address 1 Main Street",
                "type City Springfield", "type State Illinois", "type ZIP 62701", "type Phone 2175550101", "tap address_continue", "wait 3",
                "tap orderreview_panel_paymentmethod", "wait 3", "tap externalpaymentmethodlist_item_containerinfo", "wait 3",
                "type editText_cardHolder Dana Kerr", "type editText_cardNumber 4111111111111111", "type editText_expiryDate 12/29",
                "type editText_securityCode 737", "tap set_as_billing_address", "tap set_as_default_payment_method",
                "tap credit_card_btn_continue", "wait 5", "tap creditcardlist_item_containerinfo", "wait 3",
                "tap orderreview_radiobutton_tandc", "tap com.melvovan:id/bottom_place_order", "wait 5"))
            // read once the order is placed (the driver asks for the next step only then)
            number = driver.top?.intent?.getStringExtra("orderNumber")
            // This list is built only when the driver asks for the step after the first list, so
            // $number already holds the read order number. If no number was read, these steps wait
            // for and tap the text "null".
            yieldAll(listOf("back", "wait 2", "tap myaccount_dest", "wait 3", "tap View order", "await Ids lbl cancel order",
                "tap Ids lbl cancel order", "tap Ordered by mistake", "tap cancel_order", "await Ids btn ok", "tap Ids btn ok",
                "wait 2", "tap Order history", "await $number", "tap $number", "await order_status_field_status"))
        })
        // The safe calls make detail null when the top screen is not a FragmentActivity, so the
        // assertions below fail on null instead of throwing.
        val detail = (driver.top as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<OrderDetailFragmentKT>()?.firstOrNull()
        // Checks that the reopened details belong to the same order that was placed.
        assertEquals(number, detail?.orderDetailModel?.od?.on)
        assertEquals("Cancelled", detail?.view?.findViewById<TextView>(R.id.order_status_field_status)?.text?.toString())
        assertFalse(driver.shows("Ids lbl cancel order"))
        // Searches every user's orders in the stub back-end; first throws if no stored order has
        // this number.
        val stored = BackendServer.current().state().users().values.flatMap { it.orders }.first { it.get("orderNumber").asString == number }
        // The reason is read from the nested cancelReason object, which must match the option
        // tapped in the dialog.
        assertEquals("Ordered by mistake", stored.getAsJsonObject("cancelReason").get("cancelReasonDisplayText").asString)
    }
}
