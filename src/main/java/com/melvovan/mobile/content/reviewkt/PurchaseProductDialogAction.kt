/*
 * Handles a dialog from WriteReviewFragment: the first button closes the dialog and the hosting
 * activity, and the other two do nothing.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class PurchaseProductDialogAction(private val fragment: WriteReviewFragment) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        fragment.finishActivity()
        // This is set after finishing so the closing screen slides out downward.
        fragment.activity?.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    override fun onButton2(dialogFragment: DialogFragment) {}

    override fun onButton3(dialogFragment: DialogFragment) {}
}
