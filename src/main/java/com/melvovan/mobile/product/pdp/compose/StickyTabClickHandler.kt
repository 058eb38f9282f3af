/*
 * Passes the clicked PdpStickyTab to the fragment's onStickyTabClick; an Exception is reported
 * with the "Product" tag and dropped, so the click callback returns normally.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class StickyTabClickHandler(
    private val receiver: ProductDetailFragmentIcl,
) : (com.melvovan.mobile.product.pdp.compose.component.PdpStickyTab) -> Unit {
    override fun invoke(tab: com.melvovan.mobile.product.pdp.compose.component.PdpStickyTab) {
        try {
            receiver.onStickyTabClick(tab)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
