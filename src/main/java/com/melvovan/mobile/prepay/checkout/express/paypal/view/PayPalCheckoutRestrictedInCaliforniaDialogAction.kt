/*
 * Handles the California-restriction dialog buttons for a PayPal checkout fragment. Buttons one
 * and two dismiss the dialog and then finish the activity, and button three does nothing.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class PayPalCheckoutRestrictedInCaliforniaDialogAction(
    private val fragment: PayPalCheckoutFragment,
) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        fragment.finishActivity()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        fragment.finishActivity()
        // Called after finishActivity, in the same order as the invalid-info dialog's second
        // button.
        fragment.navigateToNativeCheckout()
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
