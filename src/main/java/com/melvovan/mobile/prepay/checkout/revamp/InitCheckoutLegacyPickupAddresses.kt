package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType
import kotlinx.coroutines.delay

/**
 * Pickup-address fetch for the legacy flow, started after a
 * 200ms delay.
 */
suspend fun initCheckoutLegacyPickupAddresses(): List<Address> {
    // Pickup starts only after this pause; the 200ms counts against the caller's 15s timeout.
    delay(200)
    return CheckoutKoinContext.get()
        .get<AddressApi>()
        .getAddressList(ShippingType.PickupAddress, true)
}
