/*
 * Handles the invalid-info dialog buttons for a PayPal checkout fragment. Button one dismisses the
 * dialog and finishes the activity, button two does the same and then navigates to native
 * checkout, and button three does nothing.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class PayPalCheckoutInvalidInfoDialogAction(private val fragment: PayPalCheckoutFragment) :
    OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        fragment.finishActivity()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        fragment.finishActivity()
        fragment.navigateToNativeCheckout()
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
