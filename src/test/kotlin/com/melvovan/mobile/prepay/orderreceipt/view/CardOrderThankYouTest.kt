package com.melvovan.mobile.prepay.orderreceipt.view

import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in at checkout with a shipping address and a new card, the shopper places the order
 * from the order review page (whose payment section shows the chosen card) and the thank-you page
 * opens with the order's number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CardOrderThankYouTest {

    @Test
    fun aNewCardPlacesTheOrderAndTheThankYouPageShowsItsNumber() {
        val driver = Driver()
        var payment: CharSequence? = null
        driver.run(sequence { yieldAll(listOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
            "tap com.melvovan:id/orderreview_add_shipping_address", "wait 3", "type Full Dana Kerr", "type Address 1 Main Street",
            "type City Springfield", "type State Illinois", "type ZIP 62701", "type Phone 2175550101", "tap address_continue", "wait 3",
            "tap orderreview_panel_paymentmethod", "wait 3", "tap externalpaymentmethodlist_item_containerinfo", "wait 3",
            "type editText_cardHolder Dana Kerr", "type editText_cardNumber 4111111111111111", "type editText_expiryDate 12/29",
            "type editText_securityCode 737", "tap set_as_billing_address", "tap set_as_default_payment_method",
            "tap credit_card_btn_continue", "wait 5", "tap creditcardlist_item_containerinfo", "wait 3",
            "tap orderreview_radiobutton_tandc"))
            // read once the step above has run (the driver asks for the next step only then)
            payment = driver.top?.findViewById<TextView>(R.id.orderreview_paymentmethod_numberexpiration)?.text
            yieldAll(listOf("tap com.melvovan:id/bottom_place_order", "wait 5"))
        })
        assertEquals("\u2022\u2022\u2022\u2022 1111", payment?.take(9)?.toString())
        val page = driver.top as ThankYouPageActivity
        assertEquals("W", page.intent.getStringExtra("orderNumber")?.take(1))
    }
}
