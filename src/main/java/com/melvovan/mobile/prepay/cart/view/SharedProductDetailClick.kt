/*
 * Opens the product detail screen for a shared-cart item, with "SharedCart" as the source, the
 * item's bundle and a product of quantity 1. Any exception is logged under "Checkout".
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.domain.getItemParam

import kotlin.jvm.functions.Function0

class SharedProductDetailClick(
    private val context: Context,
    private val item: LineItemViewState,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        try {
            goToDetail()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
    }

    private fun goToDetail() {
        try {
            // Same call as ProductDetailClick, except that no price is set on the product. Index 2
            // becomes position 3, and a null getItemParam result becomes an empty Bundle.
            CartUtils.goToProductDetail(
                context,
                "SharedCart",
                item.getItemParam(
                    index + 1,
                    "SharedCart"
                ) ?: android.os.Bundle(),
                AddToCartRequestBody.Product(
                    qty = 1,
                    pid = item.pid,
                    index = index + 1L,
                )
            )

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
    }
}
