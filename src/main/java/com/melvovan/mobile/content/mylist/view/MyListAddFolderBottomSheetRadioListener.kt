/*
 * Turns the checked radio button into the sheet's folder visibility flag and shows the matching
 * access hint below it.
 */
package com.melvovan.mobile.content.mylist.view

import android.widget.RadioGroup
import com.melvovan.R

class MyListAddFolderBottomSheetRadioListener(private val sheet: MyListAddFolderBottomSheet) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        var hintTextRes = R.string.ids_list_public_access
        when (checkedId) {
            // -1 means the selection was cleared
            -1 -> return
            R.id.radio_access_private -> {
                // The private button sets 0; any other checked id, not just the public one, sets 1
                // and keeps the public-access hint.
                sheet.selectedFolderVisibility = 0
                hintTextRes = R.string.ids_list_private_access
            }
            else -> sheet.selectedFolderVisibility = 1
        }
        sheet.binding.folderVisibilityHint.setText(hintTextRes)
    }
}
