/*
 * Handles the hasProp65 dialog buttons for a PayPal checkout fragment. Button one finishes the
 * activity and reports hasProp65, and button two records acceptance on the fragment's view model
 * and then asks for the order review.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel

class PayPalCheckoutProp65DialogAction(private val fragment: PayPalCheckoutFragment) :
    OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment?) {
        fragment.finishActivity()
        PayPalCheckoutViewModel.reportExist("hasProp65")
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        // Set before getOrderReview, so the flag is already true when the review is requested.
        fragment.payPalViewModel.acceptedProp65Items = true
        fragment.payPalViewModel.getOrderReview(fragment.context)
        dialogFragment?.dismiss()
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
    }
}
