/*
 * Shows the payment method warning container with the received message whenever the message has
 * visible text.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.melvovan.R

internal class PaymentMethodWarningObserver(private val fragment: PayPalCheckoutFragment) : Observer<String> {

    override fun onChanged(text: String) {
        // Blank messages change nothing, and the container is never hidden here. A warning shown
        // earlier stays visible with its previous text.
        if (text != null && !text.isBlank()) {
            fragment.requireView().findViewById<LinearLayout>(R.id.payment_method_warning_container).apply {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.message_text).text = text
            }
        }
    }
}
