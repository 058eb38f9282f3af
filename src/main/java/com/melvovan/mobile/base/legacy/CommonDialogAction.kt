/*
 * Default OnDialogAction: the first button dismisses the dialog when one is passed, while the
 * second and third only write a debug log and leave the dialog open.
 */
package com.melvovan.mobile.base.legacy

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import timber.log.Timber

class CommonDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment?) {
        dialogFragment?.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        Timber.d("OnDialogAction onButton2")
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        Timber.d("OnDialogAction onButton3")
    }
}
