/*
 * Fetches the user's defaults from an AddressApi resolved through Koin. If resolution or the call
 * throws, it prints the stack trace and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import org.koin.core.component.get

internal suspend fun OrderReviewViewModelR.getUserDefaults(): LastPurchaseResponse? {
    return try {
        val addressApi: AddressApi = this.get()
        addressApi.getUserDefaults()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}
