/*
 * Copies a chosen address's country, city and postal code into the drawer's shipping-country
 * state. The country's validation rules are fetched first, and city and postal code are kept only
 * when those rules require them. Any exception is passed to the handler under the "Checkout" tag
 * instead of being thrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.domain.ShippingRegionalInfoApi
import com.melvovan.mobile.service.prepay.model.Address

class AddressCountryUpdater(
    private val address: Address,
    private val drawer: CartChangeShippingInfoDrawer,
    private val drawerInfo: CartShippingInfoDrawerState,
    private val selectedAddress: Address
){
    suspend fun invokeSuspend() {
        try {
            // Falls back to the account's country code when the address has none.
            var countryCode1 = address.countryCode
            if (countryCode1 == null) {
                countryCode1 = MelvoVanAccountManager.getCountryCode()
            }
            // If both country codes are null, the !! throws and the catch below handles it.
            val cityValid = ShippingRegionalInfoApi.getCityZipCodeValidation(countryCode1!!)
            // The country code is derived again with the same fallback as above.
            drawer.updateShippingCountry(
                drawerInfo.shippingCountry
                    .copy(
                        countryCode = address.countryCode
                            ?: MelvoVanAccountManager.getCountryCode()!!,
                        countryName = address.countryName ?: "",
                        cityValue = if (cityValid?.isCityNeeded == true) {
                            // A null validation result counts as "not needed", so the city is
                            // dropped.
                            address.city
                        } else {
                            null
                        },
                        cityDisplayName = null,
                        isCityNeeded = cityValid?.isCityNeeded == true,
                        isZipCodeNeeded = cityValid?.isZipCodeNeeded == true,
                        postalCode = if (cityValid?.isZipCodeNeeded == true) {
                            // The same rule applies to the postal code, for example dropping it
                            // when isZipCodeNeeded is false.
                            address.postalCode
                        } else {
                            null
                        },
                        addressId = selectedAddress.addressId
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }

}
