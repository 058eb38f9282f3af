/*
 * When the chooser dialog appears, fetches the Material bottom-sheet container, stores its
 * behavior on the chooser, and forces the sheet fully expanded.
 */
package com.melvovan.mobile.content.mylist.view

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.R

class BottomSheetOnShowListener(
    private val sheet: MyListFolderChooseBottomSheet,
    private val bottomSheetDialog: BottomSheetDialog,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        //maximize sized bottom sheet
        sheet.behavior = (bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet))?.let {
            BottomSheetBehavior.from(
                it
            )
        }
        sheet.behavior?.let {
            val displayMetrics = sheet.resources.displayMetrics
            it.skipCollapsed = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping collapsed makes a downward swipe hide the sheet directly; peek height is
            // screen height minus topOffset, e.g. 2000 px with topOffset 200 gives 1800.
            it.peekHeight = displayMetrics.heightPixels - MyListFolderChooseBottomSheet.topOffset
        }
    }
}
