/*
 * Handles the buttons of a dialog over the PayPal checkout fragment: the first dismisses it and
 * finishes the activity.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class ValidationFailDialogAction(
    private val checkoutFragment: PayPalCheckoutFragment,
) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        checkoutFragment.finishActivity()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        // Instead of leaving, the second button has the view model fetch the order review, using
        // the fragment's context.
        checkoutFragment.payPalViewModel.getOrderReview(checkoutFragment.context)
    }

    /**
     * The third button has no action.
     */
    override fun onButton3(dialogFragment: DialogFragment) {}
}
