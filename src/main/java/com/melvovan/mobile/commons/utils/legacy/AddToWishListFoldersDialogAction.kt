/*
 * Button handler for the folder-picker dialog: the first button only dismisses it, and the other
 * two do nothing.
 */
package com.melvovan.mobile.commons.utils.legacy

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

internal class AddToWishListFoldersDialogAction : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) = dialogFragment.dismiss()

    override fun onButton2(dialogFragment: DialogFragment) {}

    override fun onButton3(dialogFragment: DialogFragment) {}
}
