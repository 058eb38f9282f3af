/*
 * Handles the address book dialog's buttons: the second closes the dialog and continues address
 * selection through the fragment's shipping view model, the third only closes it, and the first
 * does nothing.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class AddressBookDialogAction(private val fragment: AddressBookFragment) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment?) {
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        try {
            // Dismissed first, so the dialog is gone before selection proceeds.
            dialogFragment?.dismiss()
            fragment.shippingAddressViewModel.proceedSelectAddress()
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
