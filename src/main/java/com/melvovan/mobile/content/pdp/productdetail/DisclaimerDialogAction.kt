/*
 * Button callbacks for the disclaimer dialog: the first button dismisses it, while the second and
 * third do nothing.
 */
package com.melvovan.mobile.content.pdp.productdetail

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

internal class DisclaimerDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment?) {
        dialogFragment?.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {}

    override fun onButton3(dialogFragment: DialogFragment?) {}

}
