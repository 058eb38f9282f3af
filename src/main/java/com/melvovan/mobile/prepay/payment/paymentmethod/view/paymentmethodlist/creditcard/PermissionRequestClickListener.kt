/*
 * Handles a permission dialog's buttons: confirming asks the given fragment for the stored
 * permissions, and cancelling leaves everything as it is.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory

/**
 * Click listener that will request permissions if positive button is clicked.
 */
private class PermissionRequestClickListener(
    private val fragment: CreditCardFormFragmentWithBilling,
    private val permissions: List<String>
) : PermissionDialogFactory.OnClickListener {

    override fun onConfirmClick(dialogFragment: DialogFragment) {
        // The list is converted to an array for requestPermissionsByPm, and the call is made even
        // when the list is empty.
        fragment.requestPermissionsByPm(permissions.toTypedArray())
    }

    override fun onCancelClick(dialogFragment: DialogFragment) {
        // do nothing
    }
}
