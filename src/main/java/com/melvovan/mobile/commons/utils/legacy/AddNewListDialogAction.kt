/*
 * Handles the new-list dialog's buttons. The first closes it and the third does nothing. The
 * second reads the trimmed name and the selected radio index, then asks
 * WishlistUtil.requestAddNewList to create the list with the given product ids and callback.
 */
package com.melvovan.mobile.commons.utils.legacy

import androidx.fragment.app.DialogFragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

internal class AddNewListDialogAction(
        private val baseActivity: BaseActivity,
        private val pidsList: List<String>?,
        private val callback: WishlistUtil.Wishable?
) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) = dialogFragment.dismiss()

    override fun onButton2(dialogFragment: DialogFragment?) {
        val editText = (dialogFragment as CustomDialogFragment2).editTextString.trim()
        val radioIndexSelected = dialogFragment.radioIndexSelected

        // A blank name such as "   " trims to "", so the dialog stays open with an error and no
        // request is sent.
        if (StringUtil.isNullOrEmpty(editText)) {
            dialogFragment.setErrorMessage(baseActivity.getString(R.string.folder_name_required))
            return
        } else {
            dialogFragment.dismiss()
        }

        WishlistUtil.requestAddNewList(baseActivity, editText, radioIndexSelected, pidsList, callback)
    }

    override fun onButton3(dialogFragment: DialogFragment?) {}
}
