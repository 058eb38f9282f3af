/*
 * Reacts to dialog button presses through the OnDialogAction callbacks: the first two buttons do
 * nothing, and the third dismisses the dialog it was given.
 */
package com.melvovan.mobile.prepay.carticl.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class RewardsDialogAction : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment) {
        // No action for this button
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        // No action for this button
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try {
            // An exception from dismiss is reported to HandleExceptionUtils under the tag
            // "onButton3" and not rethrown.
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onButton3",
                e
            )
        }
    }
}
