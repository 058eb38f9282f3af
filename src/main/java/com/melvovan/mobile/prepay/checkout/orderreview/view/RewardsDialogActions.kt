/*
 * Handles the dialog's three button callbacks. The first two do nothing, and only the third
 * dismisses the dialog, reporting any Exception from dismiss under "Checkout".
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * Each callback receives the dialog fragment that raised it, and only onButton3 uses it.
 */
public class RewardsDialogActions : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "Checkout")
        }
    }


    override fun onButton2(dialogFragment: DialogFragment) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "Checkout")
        }
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try {
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "Checkout")
        }
    }
}
