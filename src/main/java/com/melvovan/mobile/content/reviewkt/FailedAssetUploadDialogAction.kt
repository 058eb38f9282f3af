/*
 * Dialog callback in which only the first button does anything: it dismisses the dialog, while the
 * second and third buttons are no-ops.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class FailedAssetUploadDialogAction internal constructor() : OnDialogAction {

    override fun onButton2(dialogFragment: DialogFragment) = Unit

    override fun onButton3(dialogFragment: DialogFragment) = Unit

    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }
}
