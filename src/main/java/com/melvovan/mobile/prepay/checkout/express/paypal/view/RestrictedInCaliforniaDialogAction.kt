/*
 * Handles the buttons of a dialog shown over the PayPal checkout fragment: the first reports the
 * "hasCARestriction" flag and finishes the activity, and the second removes the restricted items
 * and stays in checkout.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel

class RestrictedInCaliforniaDialogAction(private val checkoutFragment: PayPalCheckoutFragment) :
    OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment?) {
        PayPalCheckoutViewModel.reportExist("hasCARestriction")
        checkoutFragment.finishActivity()
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        // The dialog argument is nullable here, so dismissing is skipped when it is null, but the
        // item deletion below still runs.
        dialogFragment?.dismiss()
        checkoutFragment.payPalViewModel.deleteCARestrictedItems(checkoutFragment.context)
    }

    /**
     * The third button has no action.
     */
    override fun onButton3(dialogFragment: DialogFragment?) {}
}
