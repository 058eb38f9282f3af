/*
 * Wraps convertAddress for a shipping address and returns null, instead of throwing, when the
 * conversion fails with any Throwable.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.location.Address
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

internal fun OrderReviewViewModelR.coordinatesFor(address: ShippingAddress): Address? {
    return try {
        convertAddress(address)
    } catch (e: Throwable) {
        null
    }
}
