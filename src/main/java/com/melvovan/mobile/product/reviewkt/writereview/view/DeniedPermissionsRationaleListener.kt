package com.melvovan.mobile.product.reviewkt.writereview.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory

/**
 * On confirm, asks again for the denied permissions through the write-review fragment, so the
 * result comes back to its onRequestPermissionsResult.
 */
internal class DeniedPermissionsRationaleListener(
    private val fragment: WriteReviewFragmentR,
    private val permissions: List<String>
) : PermissionDialogFactory.OnClickListener {

    override fun onConfirmClick(dialogFragment: DialogFragment) {
        try {
            fragment.requestPermissionsByPm(permissions.toTypedArray())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onConfirmClick", e, "Product")
        }
    }

    /**
     * Cancel does nothing, leaving the permissions denied.
     */
    override fun onCancelClick(dialogFragment: DialogFragment) {}
}
