/*
 * When invoked, goes from a cart line item to its product detail screen, tagged "SharedCart". It
 * sends the item's bundle and a quantity-1 product built from the line item. Failures are logged
 * under "Checkout" by both invoke and goToDetail.
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.domain.getItemParam

import kotlin.jvm.functions.Function0

class ProductDetailClick(
    private val context: Context,
    private val lineItem: LineItemViewState,
    private val index: Int,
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
            // The position is one-based: index 0 is sent as 1 in both the bundle and the product's
            // Long index. A null bundle from getItemParam is replaced with an empty one. Unlike
            // SharedProductDetailClick, the price comes from listPricePostDiscount.
            CartUtils.goToProductDetail(
                context,
                "SharedCart",
                lineItem.getItemParam(
                    (index + 1),
                    "SharedCart"
                ) ?: android.os.Bundle(),
                AddToCartRequestBody.Product(
                    pid = lineItem.pid,
                    index = index + 1L,
                    price = lineItem.listPricePostDiscount,
                    qty = 1
                )
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
    }
}
