/*
 * Non-suspending function value that forwards ProductCardData to the fragment's openChatProduct.
 * Exceptions are caught and passed to HandleExceptionUtils instead of reaching the caller.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.chatbot.product.ProductCardData

internal class OpenChatProductReference(
    private val receiver: ProductDetailFragmentIcl,
) : (ProductCardData) -> Unit {
    override fun invoke(
        data: ProductCardData,
    ) {
        try {
            receiver.openChatProduct(data)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Product")
        }
    }
}
