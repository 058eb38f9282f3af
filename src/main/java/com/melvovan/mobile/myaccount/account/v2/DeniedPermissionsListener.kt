/*
 * Handles the two buttons of a permission dialog for the account fragment. Confirm asks the
 * fragment to request the stored permission list, and cancel does nothing.
 */
package com.melvovan.mobile.myaccount.account.v2

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory

internal class DeniedPermissionsListener(
    private val fragment: MyAccountFragmentR,
    private val permissions: List<String>
) : PermissionDialogFactory.OnClickListener {

    override fun onConfirmClick(dialogFragment: DialogFragment?) {
        try {
            // The list becomes an array for the request helper. Any failure is reported under
            // "MyAccount" and not rethrown.
            fragment.requestPermissionsByPm(permissions.toTypedArray())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onConfirmClick", e, "MyAccount")
        }
    }

    /**
     * Cancel makes no request and leaves permissions unchanged.
     */
    override fun onCancelClick(dialogFragment: DialogFragment?) {}

}
