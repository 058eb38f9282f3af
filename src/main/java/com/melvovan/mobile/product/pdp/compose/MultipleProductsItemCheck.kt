package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem

class MultipleProductsItemCheck(private val items: List<AddToCartSingleItem?>) : Function1<Int, Any?> {
    // The content type is always null; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // An out-of-range index is reported and swallowed, so the content type stays null either
        // way.
        try {
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
