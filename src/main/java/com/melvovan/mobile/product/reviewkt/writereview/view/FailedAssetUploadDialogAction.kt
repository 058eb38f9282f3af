/*
 * Dialog action for a failed asset upload: only the first button does anything, closing the
 * dialog, and the other two are empty.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class FailedAssetUploadDialogAction : OnDialogAction {
  override fun onButton1(dialogFragment: DialogFragment) {
    dialogFragment.dismiss()
  }

  override fun onButton2(dialogFragment: DialogFragment) {}

  override fun onButton3(dialogFragment: DialogFragment) {}
}
