package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View

/**
 * Set on the loading bar so taps there do not reach views beneath it.
 */
object PayPalCheckoutLoadingBarClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Consume the event (do nothing)
    }
}
