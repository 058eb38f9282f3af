package com.melvovan.mobile.prepay.wishlist

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType

/**
 * Auto-apply promo codes are shown in orange and other discounts use the primary text color. If
 * the wrapper yields null, the result is 0.
 */
fun WishListProduct.getDiscountTextColor(ctx: Context): Int = HandleExceptionUtils.handleException("getDiscountTextColor", "Checkout") {
    if (item.productInfo?.discountType == DiscountType.AutoApplyPromoCode.value) {
        ctx.getColor(R.color.orange)
    } else {
        ctx.getColor(R.color.ColorTextPrimary)
    }
} ?: 0
