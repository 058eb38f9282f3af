package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType

/**
 * Home/shipping-address fetch for the legacy flow. Returns
 * `Shipping` address type records.
 */
suspend fun initCheckoutLegacyHomeAddresses(): List<Address> =
    CheckoutKoinContext.get()
        .get<AddressApi>()
        .getAddressList(ShippingType.Shipping, true)
