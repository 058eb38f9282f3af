/*
 * Returns the AndroidView update callback for a PriceView. It sets the see-price-in-cart flag,
 * then pushes a PriceModel of the product's discount and list prices. Exceptions are caught and
 * handed to HandleExceptionUtils. The trailing Unit fixes the lambda type as (PriceView) -> Unit.
 */
package com.melvovan.mobile.product.compose.search.view.products

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.product.compose.search.model.Product

internal fun ProductItemPriceBinder(showInCartDiscount: Boolean, product: Product) = { it: PriceView ->
    try {
        it.setShowMessageOfSeePriceInCart(showInCartDiscount)
        it.updatePriceView(
            PriceModel(
                product.discountPrice,
                product.listPrice,
                null,
                showInCartDiscount
            )
        )
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
    Unit
}
