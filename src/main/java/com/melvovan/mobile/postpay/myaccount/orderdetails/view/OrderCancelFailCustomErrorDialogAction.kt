/*
 * Reacts to the buttons of the dialog shown when cancelling an order fails: the first closes it
 * and ends the host activity with an OK result, and the others do nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * Action for when a cancel order fails due to a custom error
 */
class OrderCancelFailCustomErrorDialogAction(private val activity: FragmentActivity) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        // The result is set before finish so that the calling screen receives it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
