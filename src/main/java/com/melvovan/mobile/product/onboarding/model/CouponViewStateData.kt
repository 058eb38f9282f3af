package com.melvovan.mobile.product.onboarding.model

import com.melvovan.mobile.base.legacy.classes.STATUS

/**
 * What the coupon screen observes: the last coupon fetched (null when empty or failed) and the
 * status of that fetch.
 */
data class CouponViewStateData(
    val data: CouponViewData? = null,
    val status: STATUS = STATUS.EMPTY,
)
