/*
 * Maps each checkout error from the observed data to one fragment action: a dialog for address
 * problems, or closing the activity when the cart is empty.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.CheckoutError

internal class CheckoutErrorObserver(private val fragment: PayPalCheckoutFragment) : Observer<CheckoutError?> {

    override fun onChanged(e: CheckoutError?) {
        // Any other value, including null, falls to the else branch and shows the shipping method
        // error dialog.
        when (e) {
            CheckoutError.VALID_ADDRESS_FAIL -> fragment.showValidationFailDialog()
            CheckoutError.INVALID_ADDRESS -> fragment.showInvalidInfoDialog()
            CheckoutError.CartEmpty -> fragment.finishActivity()
            else -> fragment.showShippingMethodErrorDialog()
        }
    }
}
