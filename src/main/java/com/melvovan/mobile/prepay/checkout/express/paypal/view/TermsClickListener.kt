/*
 * Click listener that calls gotoDapContentPage on the fragment, whichever view was clicked.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View

internal class TermsClickListener(private val fragment: PayPalCheckoutFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.gotoDapContentPage()
    }
}
