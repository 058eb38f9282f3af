/*
 * Reacts to dialog button presses: the first button dismisses the dialog, while the other two have
 * no effect.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class ShowAskErrorDialogListener : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    /**
     * Buttons two and three leave the dialog open.
     */
    override fun onButton2(dialogFragment: DialogFragment) {

    }

    override fun onButton3(dialogFragment: DialogFragment) {

    }

}
