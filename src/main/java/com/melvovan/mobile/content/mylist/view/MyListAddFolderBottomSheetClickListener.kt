/*
 * Dismisses the add-folder bottom sheet on any click, but only while the sheet is still added.
 */
package com.melvovan.mobile.content.mylist.view

import android.view.View

class MyListAddFolderBottomSheetClickListener(private val sheet: MyListAddFolderBottomSheet) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (sheet.isAdded) {
            sheet.dismiss()
        }
    }
}
