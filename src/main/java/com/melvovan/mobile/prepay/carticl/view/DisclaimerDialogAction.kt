/*
 * Handles the three buttons of a dialog. The second dismisses it and stores true under the
 * show-popup preference key, the third only dismisses it, and the first does nothing.
 */
package com.melvovan.mobile.prepay.carticl.view

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class DisclaimerDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {

    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        PreferenceManager.getInstance().setBooleanValue("property_show_gl_popup_msg_dialog", true)
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }
}
