/*
 * Dialog action whose first button finishes the activity hosting the dialog. A null dialog or a
 * dialog with no activity makes it a no-op.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction

class FinishActivityDialogAction : SimpleOnDialogAction() {
    override fun onButton1(dialogFragment: DialogFragment?) {
        try {
            // Any exception from finish goes to HandleExceptionUtils instead of escaping the click
            // handler.
            dialogFragment?.activity?.finish()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onButton1", exception, "Product")
        }
    }
}
