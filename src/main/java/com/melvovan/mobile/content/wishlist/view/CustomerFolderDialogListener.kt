/*
 * Handles the three dialog buttons: the first dismisses the dialog, while the second and third
 * leave it open and do nothing.
 */
package com.melvovan.mobile.content.wishlist.view

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class CustomerFolderDialogListener : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        // do nothing
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        // do nothing
    }
}
