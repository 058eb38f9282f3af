package com.melvovan.mobile.product.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the onboarding coupon view call (PAL /api/v1/onboarding/couponview), in PAL's envelope:
 * code 1 means success, and [data] is absent when there is no coupon to show.
 */
data class CouponViewResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: CouponViewData? = null,
    @SerializedName("message")
    val message: String? = null,
)

/**
 * The coupon shown on the onboarding coupon screen: gift icon, the promo code and its headline.
 */
data class CouponViewData(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("promoCode")
    val promoCode: String? = null,
    @SerializedName("title")
    val title: String? = null,
)
