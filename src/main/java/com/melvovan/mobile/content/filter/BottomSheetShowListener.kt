/*
 * Once the dialog is shown, this listener finds the sheet's container view, stores its behavior on
 * the fragment and opens the sheet fully. Closing the sheet then triggers the fragment's apply
 * step.
 */
package com.melvovan.mobile.content.filter

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.R

internal class BottomSheetShowListener(
    private val fragment: FilterDialogFragment,
    private val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Looks the sheet up by the Material library's container id. If it is missing, nothing is
        // set up and the fragment's behavior keeps its earlier value.
        val bottomSheet = bottomSheetDialog
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            fragment.behavior = from(it)
            // Dragging down skips the peek state and goes straight to hidden.
            fragment.behavior?.skipCollapsed = true;
            fragment.behavior?.state = STATE_EXPANDED
            // This setter replaces any earlier callback instead of adding another one.
            fragment.behavior?.setBottomSheetCallback(object : BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // Hiding the sheet applies the current filter selection.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == STATE_HIDDEN) {
                        fragment.apply()
                    }
                }
            })
        }
    }

}
