/*
 * Extends the shared add-to-cart listener so that an optional callback runs after the base class
 * handles a finished add or an error. Any Exception thrown by the base handling or by the callback
 * is caught and passed to HandleExceptionUtils, tagged with the method name and "Product".
 */
package com.melvovan.mobile.product

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.service.product.AddToCartLightResponse

internal class ProductServiceImplAddToCartListener(activity: FragmentActivity, private val callback: (() -> Unit)?) :
    AddToCartListener.CommonAddToCartListener(activity) {

    override fun onAddToCartFinish(
        products: AddToCartItemsModel,
        request: AddToCartLightRequest,
        response: AddToCartLightResponse,
    ) {
        try {
            super.onAddToCartFinish(products, request, response)
            // This runs only after super returns normally, so if the base handling throws, the
            // callback is skipped.
            callback?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddToCartFinish", e, "Product")
        }
    }

    override fun onAddToCartError(e: Throwable) {
        try {
            super.onAddToCartError(e)

            callback?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddToCartError", e, "Product")
        }
    }
}
