/*
 * Handles a permission dialog: confirming asks again, through the fragment, for the permissions
 * given to this listener, while cancelling does nothing.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory

class DeniedPermissionsClickListener(
  private val fragment: WriteReviewFragmentR,
  private val permissions: List<String>
) : PermissionDialogFactory.OnClickListener {

  override fun onConfirmClick(dialogFragment: DialogFragment?) {
    // The list is turned into an array because the request call takes one.
    fragment.requestPermissionsByPm(permissions.toTypedArray())
  }

  override fun onCancelClick(dialogFragment: DialogFragment?) {}
}
