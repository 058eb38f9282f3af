/*
 * On click, runs the chooser's action then closes it, doing neither once the sheet is no longer
 * added.
 */
package com.melvovan.mobile.content.mylist.view

import android.view.View

class MakeActionClickListener(
    private val sheet: MyListFolderChooseBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (sheet.isAdded) {
            sheet.makeAction()
            sheet.dismiss()
        }
    }
}
