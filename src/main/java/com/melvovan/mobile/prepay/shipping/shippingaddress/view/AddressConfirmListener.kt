/*
 * Passes an address confirmed through CurrentLocationFragment's listener to the form view model's
 * onAddressDetailRetrievedFromMap callback, with false as the second argument.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address

class AddressConfirmListener(private val fragment: AddressFormFragmentR) :
    CurrentLocationFragment.OnAddressConfirmListener {
    override fun onAddressConfirm(address: Address) {
        try {
            // The callback is nullable, so nothing happens when the view model has not set it.
            fragment.addressFormViewModel.onAddressDetailRetrievedFromMap?.invoke(address, false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddressConfirm", e, "Checkout")
        }
    }
}
