/*
 * Click callback that asks CartViewModel for coupon info for the order discount, tagged with the
 * Cart module and "ProductGroup". It then logs a promo detail click through CartViewModelICL. Both
 * view models are taken from Koin's root scope, and any exception is handed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.service.prepay.model.Module

internal class AvailableItemGroupTitleDiscountClick(private val icl: AvailableItemICL, private val orderDiscount: OrderDiscount?) : () -> Unit {
    override fun invoke() {
        try {
            val context: Context = icl.context
            val cartModel: CartViewModel = icl.getKoin().scopeRegistry.rootScope.get()
            // A null discount or coupon code sends an empty string, while the discount type may
            // pass through as null.
            var couponCode = ""
            orderDiscount?.couponCode?.let {
                couponCode = it
            }
            cartModel.getCouponCodeInfoV2(
                context,
                couponCode,
                orderDiscount?.warningMessage?.discountType,
                Module.Cart,
                "ProductGroup",
            )
            // The click is logged only if the coupon request call returned without throwing.
            val cartModelICL: CartViewModelICL = icl.getKoin().scopeRegistry.rootScope.get()
            cartModelICL.logPromoDetailClick("discount info", "product group title")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex)
        }
    }
}
