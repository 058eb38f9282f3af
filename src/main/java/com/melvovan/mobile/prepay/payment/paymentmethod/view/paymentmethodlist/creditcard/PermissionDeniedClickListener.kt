/*
 * Handles the buttons of a PermissionDialogFactory dialog. Confirming requests the given
 * permissions through the billing fragment, and cancelling does nothing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory

class PermissionDeniedClickListener(
        private val billing: CreditCardFormFragmentWithBilling,
        private val permissions: List<String>
) : PermissionDialogFactory.OnClickListener {

    override fun onConfirmClick(dialogFragment: DialogFragment?) {
        try {
            // The list is converted to an array for requestPermissionsByPm; any exception from the
            // request is reported instead of thrown.
            billing.requestPermissionsByPm(permissions.toTypedArray())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onConfirmClick", e, "Checkout")
        }
    }

    override fun onCancelClick(dialogFragment: DialogFragment?) {

    }
}
