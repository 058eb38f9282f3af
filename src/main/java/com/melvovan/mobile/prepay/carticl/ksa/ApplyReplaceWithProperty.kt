/*
 * Scrolls the cart list to a replaced product once a replacement request returns a cart. The
 * product id from the ReplacementRequest is looked up in the shared CartStore view state, and the
 * found position is sent to the view model as a scroll effect. Returns Unit when done, or null
 * after an exception is logged.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

import timber.log.Timber

internal
class ApplyReplaceWithProperty(
    val request: ReplacementRequest,
    val callback: CartSplitShipmentViewModel
) {
    suspend operator fun invoke(
        cartRequest: CartRequest,
        resultValue: Any?
    ): Unit? {
        try {
            val cartView: CartViewState = CartStore.viewState

            // Only a result of either cart model type leads to a scroll; any other result, null
            // included, just returns Unit.
            if (resultValue is Cart.CartModel || resultValue is CartV3) {
                val replacedProductId = request.replaceProductId.toString()
                val offset = cartView.findPositionOfProduct(replacedProductId)

                Timber
                    .tag("AdjustItemProperties")
                    .i("find offset of replaced product: $offset")
                // An offset of -1 means the product is not in the current view state, so no effect
                // is sent.
                if (-1 != offset) {
                    // View state version 2 scrolls with no extra offset; every other version
                    // passes minus 100 dp converted to pixels.
                    callback.setEffect {
                        CartUiEffect.ScrollReplacedPositionToVisible(
                            offset,
                            if (cartView.version == 2) 0 else -NonBusinessUtils.dpToPx(100)
                        )
                    }
                }
            }
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
            return null
        }
    }
}
