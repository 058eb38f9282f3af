/*
 * Handles the three buttons of an address dialog. The second button dismisses the dialog and
 * continues either the create or the update on the shipping address view model, chosen by
 * isCreate. The third button only dismisses it.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class AddressDialogAction(
    private val isCreate: Boolean,
    private val fragment: AddressFormFragmentR
) : OnDialogAction {
    /**
     * Button 1 has no effect, and the dialog stays open.
     */
    override fun onButton1(dialogFragment: DialogFragment?) {
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        try {
            // Dismissing comes first, so the dialog closes even if the proceed call throws,
            // because that exception is only logged.
            dialogFragment?.dismiss()
            if (isCreate) {
                fragment.shippingAddressViewModel.proceedCreate()
            } else {
                fragment.shippingAddressViewModel.proceedUpdate()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "Checkout")
        }
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        try {
            dialogFragment?.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "Checkout")
        }
    }
}
