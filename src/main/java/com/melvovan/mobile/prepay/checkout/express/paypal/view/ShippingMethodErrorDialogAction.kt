/*
 * Handles the buttons of a dialog over the PayPal checkout fragment: both active buttons dismiss
 * it and finish the activity.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class ShippingMethodErrorDialogAction(private val checkoutFragment: PayPalCheckoutFragment) :
    OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        checkoutFragment.finishActivity()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        checkoutFragment.finishActivity()
        // This call is made after finishActivity, so the second button differs from the first only
        // by this navigation.
        checkoutFragment.navigateToNativeCheckout()
    }

    /**
     * The third button has no action.
     */
    override fun onButton3(dialogFragment: DialogFragment) {}
}
