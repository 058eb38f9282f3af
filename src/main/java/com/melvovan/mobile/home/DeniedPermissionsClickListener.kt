/*
 * Handles the two buttons of a permission dialog: confirming asks the system again for the same
 * permissions, and cancelling does nothing.
 */
package com.melvovan.mobile.home

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory

class DeniedPermissionsClickListener(
    private val permissions: List<String>,
    private val activity: HomeActivity,
) : PermissionDialogFactory.OnClickListener {
    override fun onConfirmClick(dialogFragment: DialogFragment) {
        try {
            // The list is copied into an array for requestPermissionsByPm; any exception goes to
            // HandleExceptionUtils instead of escaping the click handler.
            val array = permissions.toTypedArray()
            activity.requestPermissionsByPm(permissions = array)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onConfirmClick", e, "com.melvovan.mobile.home")
        }
    }

    override fun onCancelClick(dialogFragment: DialogFragment) {}
}
