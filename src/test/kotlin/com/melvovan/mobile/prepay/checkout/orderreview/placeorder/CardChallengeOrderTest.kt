package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.paymentmethods.WalletListsCheckoutCardTest
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageActivity
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 3-D Secure: an order paid with a card the issuer has enrolled (processor.json's threeDSecure range) answers
 * ADDITIONAL_ACTION_REQUIRED; CompletePaymentHandler opens the challenge page in the checkout web view, and once
 * the shopper's code passes, the page's redirect to the order receipt opens the thank-you page with the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CardChallengeOrderTest {

    @Test
    fun anEnrolledCardsOrderPassesTheChallengeToTheThankYouPage() {
        val driver = Driver()
        driver.run(WalletListsCheckoutCardTest.CHECKOUT_CARD_FORM + sequenceOf("type editText_cardNumber 4917610000000000",
            "type editText_expiryDate 12/29", "type editText_securityCode 737", "tap set_as_billing_address",
            "tap set_as_default_payment_method", "tap credit_card_btn_continue", "wait 5", "tap creditcardlist_item_containerinfo",
            "wait 3", "tap orderreview_radiobutton_tandc", "tap com.melvovan:id/bottom_place_order", "await code",
            "type code password", "tap Submit", "wait 5"))
        val page = driver.top as ThankYouPageActivity
        // the order is placed only once the challenge is passed
        val placed = BackendServer.current()!!.state().user("c-20001").orders.map { it.get("orderNumber").asString }
        assertEquals(listOf(page.intent.getStringExtra("orderNumber")), placed)
    }
}
