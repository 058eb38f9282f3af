/*
 * Handles the two buttons of a permission dialog for an AddressFormFragmentR: confirming asks the
 * fragment to request the stored permissions, and cancelling does nothing.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory

class AddressFormFragmentRPermissionClickListener internal constructor(
    private val fragment: AddressFormFragmentR,
    private val permissions: List<String>
) : PermissionDialogFactory.OnClickListener {
    override fun onConfirmClick(dialogFragment: DialogFragment?) {
        try {
            // The list is copied to an array because requestPermissionsByPm is given one; the
            // dialogFragment argument is not used.
            fragment.requestPermissionsByPm(permissions.toTypedArray())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onConfirmClick", e, "Checkout")
        }
    }

    override fun onCancelClick(dialogFragment: DialogFragment?) {

    }
}
