/*
 * Packages one address into a no-argument callback that forwards its id, the drawer's address list
 * and the shipping info to onAddressSelect, and reports any thrown Exception under "Checkout"
 * instead of letting it propagate.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ui.views.CartShippingInfoDrawerState
import com.melvovan.mobile.service.prepay.model.Address

private class AddressSelectAction(
    val onAddressSelect: (addressId: String?, addressList: List<Address>?, shippingRegionalInfo: ShippingRegionalInfo) -> Unit,
    private val item: Address,
    private val drawerInfo: CartShippingInfoDrawerState,
    private val shippingInfo: ShippingRegionalInfo,
) : () -> Unit {
    override fun invoke() {
        try {
            // The address list is read from drawerInfo on each call, so it reflects the drawer's
            // current state.
            onAddressSelect(
                item.addressId,
                drawerInfo.shippingRegionalState.addressList,
                shippingInfo
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
