/*
 * Handles the three buttons of a dialog through OnDialogAction: the first button closes the
 * dialog. Every handler sends any exception to HandleExceptionUtils under the "Product" tag rather
 * than letting it escape.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class AskErrorDialogListener internal constructor() : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment) {
        try {
            // Dismissing here closes the dialog no matter which screen showed it; a failure is
            // reported, not rethrown.
            dialogFragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "Product")
        }
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "Product")
        }
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "Product")
        }
    }
}
