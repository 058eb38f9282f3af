/*
 * Forwards a ready PdpScrollController to the fragment's onScrollControllerReady, so that the
 * controller reaches the fragment without an Exception escaping the callback.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ScrollControllerReadyHandler(
    private val receiver: ProductDetailFragmentIcl,
) : (com.melvovan.mobile.product.pdp.compose.component.PdpScrollController) -> Unit {
    override fun invoke(controller: com.melvovan.mobile.product.pdp.compose.component.PdpScrollController) {
        try {
            receiver.onScrollControllerReady(controller)
        } catch (e: Exception) {
            // The Exception is swallowed after reporting, and the caller sees a normal return.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
