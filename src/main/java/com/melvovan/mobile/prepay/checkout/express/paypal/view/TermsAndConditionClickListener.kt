/*
 * Sends each click to the checkout fragment's goToTermsAndCondition, whatever view was clicked.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View

class TermsAndConditionClickListener(private val fragment: PayPalCheckoutFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.goToTermsAndCondition()
    }
}
