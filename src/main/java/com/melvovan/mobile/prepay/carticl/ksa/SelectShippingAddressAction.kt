/*
 * Builds the tap handler for one saved shipping address. It looks the address up by id in the
 * drawer state's address list and launches an AddressChangeCoroutine in the drawer's scope only
 * when the address is found and differs from the selected id.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.launch

internal class SelectShippingAddressAction(
    private val drawerInfo: CartShippingInfoDrawerState,
    private val drawer: CartChangeShippingInfoDrawer,
    private val address: Address
) : () -> Unit {

    override fun invoke() {
        try {
            launchIfAddressChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }

    fun launchIfAddressChanged() {
        try {
            val addresses = drawerInfo.shippingCountry.addressList
            val selectedAddress = addresses?.find { it.addressId == address.addressId }

            // A null address list, an id absent from it, or reselecting the current address all
            // skip the launch.
            if (selectedAddress != null && selectedAddress.addressId != drawerInfo.shippingCountry.addressId) {
                drawer.scope.launch { AddressChangeCoroutine(selectedAddress, drawer, drawerInfo, address) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
