/*
 * Click callback that calls onStandaloneBackToTopClick on the fragment, reporting and swallowing
 * any Exception so that it does not leave the callback.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class StandaloneBackToTopHandler(
    private val receiver: ProductDetailFragmentIcl,
) : () -> Unit {
    override fun invoke() {
        try {
            receiver.onStandaloneBackToTopClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
