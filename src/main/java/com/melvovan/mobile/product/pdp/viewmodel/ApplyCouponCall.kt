package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.ext.getProductApiService
import com.melvovan.mobile.product.pdp.model.ApplyCouponRequestBody
import com.melvovan.mobile.product.pdp.model.ApplyCouponResponse

/**
 * Applies the given coupon code through the PAL checkout API.
 */
internal suspend fun ProductDetailViewModel.applyCouponCall(code: String): ApplyCouponResponse {
    // The call suspends until the API responds, and any network or HTTP failure propagates to the
    // caller uncaught.
    val api = getProductApiService().palCheckoutApi
    val body = ApplyCouponRequestBody(code)
    return api.applyCoupon(body)
}
