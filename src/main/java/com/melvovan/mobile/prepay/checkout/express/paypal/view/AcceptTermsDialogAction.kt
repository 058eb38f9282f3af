/*
 * Closes the dialog when its first button is pressed, by dismissing the fragment it receives.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction

class AcceptTermsDialogAction: SimpleOnDialogAction(){
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }
}
