package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.OrderDiscount

/**
 * Result of a coupon request.
 */
class CouponResult(
    val cart: Any?,
    val rawResponse: Any?,
    val warning: OrderDiscount?
)
