package com.melvovan.mobile.content.pdp.view

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction

class ErrorDialogAction : SimpleOnDialogAction() {
    // Closes the hosting screen when the dialog's first button is pressed.
    override fun onButton1(dialogFragment: DialogFragment?) {
        // If the dialog is null or detached from an activity, this does nothing.
        dialogFragment?.activity?.finish()
    }
}
