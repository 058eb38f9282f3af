/*
 * Closes the chooser sheet on click, but only while it is still added, so late or repeated clicks
 * do nothing.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFolderChooseBottomSheet
import android.view.View

class DismissClickListener(
    private val sheet: MyListFolderChooseBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (sheet.isAdded) {
            sheet.dismiss()
        }
    }
}
