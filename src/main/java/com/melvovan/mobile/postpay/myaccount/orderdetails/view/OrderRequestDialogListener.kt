/*
 * Routes dialog button presses back to the order detail fragment. The first button only dismisses
 * the dialog, the second dismisses it and then runs the fragment's cancelOrderAPICallback, and the
 * third does nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class OrderRequestDialogListener(private val fragment: OrderDetailFragmentKT) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        fragment.cancelOrderAPICallback.invoke()
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        // do nothing
    }

}
