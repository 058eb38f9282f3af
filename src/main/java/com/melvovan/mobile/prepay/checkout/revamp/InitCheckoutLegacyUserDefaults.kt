package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

/**
 * User-defaults fetch for the legacy flow.
 */
suspend fun runCheckoutLegacyUserDefaults(): LastPurchaseResponse? =
    CheckoutKoinContext.get()
        .get<AddressApi>()
        .getUserDefaults()
