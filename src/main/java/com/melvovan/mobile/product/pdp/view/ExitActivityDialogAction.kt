/*
 * Dialog action whose first button finishes the activity hosting the dialog.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction

class ExitActivityDialogAction : SimpleOnDialogAction() {

    override fun onButton1(dialogFragment: DialogFragment?) {
        // A null dialog or a dialog with no activity does nothing.
        dialogFragment?.activity?.finish()
    }
}
