/*
 * Function value that forwards an untyped message to the fragment's showChatErrorToast. Exceptions
 * are caught and handed to HandleExceptionUtils, tagged "invoke" and "Product".
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ShowChatErrorToastReference(
    private val receiver: ProductDetailFragmentIcl,
) : (Any?) -> Unit {
    override fun invoke(
        message: Any?,
    ) {
        try {
            receiver.showChatErrorToast(message)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Product")
        }
    }
}
