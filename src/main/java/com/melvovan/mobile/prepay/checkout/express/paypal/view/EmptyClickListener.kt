package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View

/**
 * Shared singleton for rows that must swallow clicks, so taps do nothing.
 */
object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Consumes the click without any action.
    }
}
