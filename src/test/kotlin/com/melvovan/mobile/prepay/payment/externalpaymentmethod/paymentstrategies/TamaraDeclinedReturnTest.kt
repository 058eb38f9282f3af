/*
 * Checks the Tamara return handling without any screen flow. A plain Robolectric activity hosts
 * the call, and a stored purchase bundle marks a payment as under way. The factory then picks a
 * strategy for a return URL whose reason is declined. Its intercept must answer NOT_LOAD_URL and
 * finish the host activity.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paymentstrategies

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Tamara payment that comes back declined closes the payment page instead of loading the return page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class TamaraDeclinedReturnTest {

    @Test
    fun aDeclinedTamaraReturnClosesThePage() {
        // setup() takes the activity through create, start and resume, so isFinishing starts false
        // and only the strategy's intercept can make it true.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // a Tamara order is being paid
        PaymentPreOrderTransfer.setPurchaseBundle(Bundle())
        val uri = Uri.parse("https://www.store.example/checkout/payment-return?reason=declined")
        val strategy = PaymentStrategyFactory().findStrategy("Checkoutcom_Tamara", uri, activity)
        // If the factory finds no strategy, the safe call yields null, and the assertion fails
        // instead of throwing.
        assertEquals(Strategy.NOT_LOAD_URL, strategy?.intercept("Checkoutcom_Tamara", uri, activity))
        assertTrue(activity.isFinishing)
    }
}
