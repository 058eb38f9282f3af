package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MADA error path: a card entered in the components' form whose number fails the Luhn check is tokenized, but
 * the shop declines to save it; the form stays open with the app's error toast carrying the decline's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MadaCardDeclinedTest {

    @Test
    fun aCardFailingLuhnIsDeclinedWithTheAppsMessage() {
        val driver = Driver()
        driver.run(MadaCardComponentTest.COMPONENT_CARD_FORM + sequenceOf("type card_number_input 4406470000000016",
            "type expiry_date_input 12/29", "type cvv_input 737", "tap set_as_billing_address",
            "tap set_as_default_payment_method", "tap credit_card_btn_continue", "wait 5"))
        assertEquals(CreditCardActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.shows("The card number is not valid."))
        assertFalse(driver.shows("editText_cardNumber"))
    }
}
