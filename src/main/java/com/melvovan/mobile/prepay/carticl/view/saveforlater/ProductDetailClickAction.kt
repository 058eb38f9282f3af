/*
 * Click handler that first tracks an item selection labelled by its source. It then opens product
 * detail with an analytics bundle and a one-unit add-to-cart request for the product.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import android.content.Context
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getSavedForLaterItemBundle

internal class ProductDetailClickAction(
    private val eventSource: String,
    private val context: Context,
    private val product: Product,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only this exact source string maps to save for later; every other source is tracked as
        // my list.
        if (eventSource == "save for later carousel") {
            CartTrackingUtils.recommendationsSelectItemAB("save for later")
        } else {
            CartTrackingUtils.recommendationsSelectItemAB("my list")
        }
        // Positions are one-based, so index 0 becomes 1 in both the bundle and the request. A null
        // bundle is replaced by an empty one.
        CartUtils.goToProductDetail(
            context, eventSource,
            product.getSavedForLaterItemBundle(index + 1, eventSource) ?: android.os.Bundle(),
            AddToCartRequestBody.Product(
                pid = product.productId.toString(),
                qty = 1,
                index = index + 1L,
                price = product.discountPrice
            )
        )
    }
}
