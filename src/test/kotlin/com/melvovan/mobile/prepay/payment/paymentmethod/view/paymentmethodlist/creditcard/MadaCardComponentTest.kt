package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MADA: in Saudi Arabia the shop takes cards through the payment components (com.garvatro). A card typed
 * into the component's form is tokenized by the processor (the stub, from the card data), the form hands the
 * token to the app (onTokenized -> createCreditCardForMADA), the shop saves the card, and checkout's card list
 * shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MadaCardComponentTest {

    @Test
    fun aCardEnteredInTheComponentIsSavedAndListed() {
        val driver = Driver()
        driver.run(COMPONENT_CARD_FORM + sequenceOf("type card_number_input 4406470000000015", "type expiry_date_input 12/29",
            "type cvv_input 737", "tap set_as_billing_address", "tap set_as_default_payment_method",
            "tap credit_card_btn_continue", "await creditcardlist_item_cardnumberexpiration"))
        val list = driver.top as OrderReviewActivity
        assertEquals("•••• 0015", list.findViewById<TextView>(com.melvovan.mobile.prepay.R.id.creditcardlist_item_cardnumberexpiration)
            ?.text?.toString()?.take(9))
    }

    companion object {
        /**
         * Home -> account hub -> region Saudi Arabia -> cart -> checkout -> sign-in -> shipping address -> payment
         * method -> new card: the form with the components' card form.
         */
        val COMPONENT_CARD_FORM = sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "tap Language & currency",
            "tap etCountry", "type edt_search Saudi", "tap Saudi Arabia", "tap regional_button_save", "wait 3",
            "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
            "tap com.melvovan:id/orderreview_add_shipping_address", "wait 3", "type Full Dana Kerr",
            "type Address 1 King Fahd Road", "type City Riyadh", "type State Riyadh", "type ZIP 12211",
            "type Phone 501234567", "tap address_continue", "wait 3", "tap orderreview_panel_paymentmethod", "wait 3",
            "tap externalpaymentmethodlist_item_containerinfo", "await card_number_input")
    }
}
