package com.melvovan.mobile.myaccount.paymentmethods

import android.widget.ImageView
import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in at checkout, a new card (number, expiry and code sent encrypted; the stub as card
 * processor reads them and checks Luhn and expiry) is saved, and the wallet (account -> Account info ->
 * payment methods) lists it with its network's logo (the card type matched to the payment methods' subtype ids).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WalletListsCheckoutCardTest {

    @Test
    fun theWalletListsTheCardSavedAtCheckout() {
        val driver = Driver()
        driver.run(CHECKOUT_CARD_FORM + sequenceOf("type editText_cardNumber 4111111111111111",
            "type editText_expiryDate 12/29", "type editText_securityCode 737", "tap set_as_billing_address",
            "tap set_as_default_payment_method", "tap credit_card_btn_continue", "wait 5",
            "back", "wait 2", "back", "wait 2", "tap cta_positive_action", "wait 3",
            "tap myaccount_dest", "wait 3", "tap Account info", "wait 3",
            "tap myinfo_button_edit_payment_method", "wait 3"))
        val screen = driver.top as PaymentMethodsActivity
        assertEquals("•••• 1111", screen.findViewById<TextView>(com.melvovan.mobile.myaccount.R.id.tv_card_info)?.text?.toString()?.take(9))
        // the row asks the image loader for its network's logo (the host draws no frames, so the picture itself never lands)
        assertNotNull(screen.findViewById<ImageView>(com.melvovan.mobile.myaccount.R.id.iv_payment_logo)
            ?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    companion object {
        /**
         * Cart -> checkout -> sign-in -> shipping address -> payment method -> new card form, holder typed.
         */
        val CHECKOUT_CARD_FORM = sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
            "tap com.melvovan:id/orderreview_add_shipping_address", "wait 3", "type Full Dana Kerr",
            "type Address 1 Main Street", "type City Springfield",
            "type State Illinois", "type ZIP 62701",
            "type Phone 2175550101", "tap address_continue", "wait 3",
            "tap orderreview_panel_paymentmethod", "wait 3", "tap externalpaymentmethodlist_item_containerinfo", "wait 3",
            "type editText_cardHolder Dana Kerr")
    }
}
