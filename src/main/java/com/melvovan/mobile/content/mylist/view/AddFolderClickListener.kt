/*
 * Opens a fresh add-folder sheet through the chooser's parent fragment manager, then dismisses the
 * chooser so only the new sheet stays visible.
 */
package com.melvovan.mobile.content.mylist.view

import android.view.View

class AddFolderClickListener(
    private val sheet: MyListFolderChooseBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val newFolderDialog = MyListAddFolderBottomSheet.newInstance(null)
        newFolderDialog.show(sheet.parentFragmentManager, MyListAddFolderBottomSheet::class.java.simpleName)
        sheet.dismiss()
    }
}
