/*
 * Reacts to the delete-image dialog: button one just closes it, button two first removes imageUri
 * from the fragment's adapter, and button three does nothing.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import android.view.View
import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class DeleteImageDialogAction(private val fragment: WriteReviewFragmentR, private val imageUri: String) : OnDialogAction {
  override fun onButton1(dialogFragment: DialogFragment) {
    dialogFragment.dismiss()
  }

  override fun onButton2(dialogFragment: DialogFragment) {
    fragment.adapter?.deleteData(imageUri)
    // With a null adapter the count is null rather than zero, so the image list stays visible.
    if (fragment.adapter?.itemCount == 0 && fragment.uploadedImagesRecyclerView != null) {
      fragment.uploadedImagesRecyclerView?.visibility = View.GONE
    }
    dialogFragment.dismiss()
  }

  override fun onButton3(dialogFragment: DialogFragment) {}
}
