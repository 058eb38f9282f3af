/*
 * Reuses another test's route to the checkout card form, types a number that fails the Luhn check,
 * submits it, and reads the error on the card-number TextInputLayout. The expected text is loaded
 * from the app's own string resource, so the test compares against whatever that resource holds.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.google.android.material.textfield.TextInputLayout
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.paymentmethods.WalletListsCheckoutCardTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Error path: a card number that fails the Luhn check is refused on the card form with the app's message; the form stays open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BadCardDeclinedTest {

    @Test
    fun aNumberFailingLuhnIsRefusedWithTheAppsMessage() {
        val driver = Driver()
        // 4111111111111112 differs from the valid 4111111111111111 only in its last, undoubled
        // digit. The Luhn sum becomes 22 + 9 = 31 instead of 22 + 8 = 30, so it is no longer a
        // multiple of 10.
        driver.run(WalletListsCheckoutCardTest.CHECKOUT_CARD_FORM + sequenceOf("type editText_cardNumber 4111111111111112",
            "type editText_expiryDate 12/29", "type editText_securityCode 737", "tap set_as_billing_address",
            "tap set_as_default_payment_method", "tap credit_card_btn_continue", "wait 5"))
        // The cast also checks that the card form is still on top; if the form had closed, this
        // line throws ClassCastException.
        val page = driver.top as CreditCardActivity
        val field = page.findViewById<TextInputLayout>(com.melvovan.mobile.prepay.R.id.textInputLayout_cardNumber)
        assertEquals(page.getString(com.melvovan.mobile.prepay.R.string.ids_txt_invalid_cc_number), field?.error?.toString())
    }
}
