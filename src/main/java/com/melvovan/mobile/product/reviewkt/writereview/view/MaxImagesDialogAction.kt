/*
 * Only the first button of the max images dialog responds, by closing it, while buttons two and
 * three are left empty.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * max images dialog action
 *
 */
class MaxImagesDialogAction : OnDialogAction {
  override fun onButton1(dialogFragment: DialogFragment) {
    dialogFragment.dismiss()
  }

  override fun onButton2(dialogFragment: DialogFragment) {}
  override fun onButton3(dialogFragment: DialogFragment) {}
}
