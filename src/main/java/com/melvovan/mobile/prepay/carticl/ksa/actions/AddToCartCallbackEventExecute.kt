/*
 * Runs the stored callback only when the result object is a Cart.CartModel or a CartV3; any other
 * value, null included, leaves it uncalled.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.CartV3

internal class AddToCartCallbackEventExecute(
    private val any: Any?,
    private val callback: (() -> Unit)?,
) {
    fun invokeSuspend() {
        try {
            when (any) {
                is Cart.CartModel -> {
                    callback?.invoke()
                }

                is CartV3 -> {
                    callback?.invoke()
                }
            }
        } catch (e: Exception) {
            // An exception from the callback is reported under the "Checkout" tag and is not
            // rethrown.
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
