/*
 * Wraps dispatchIntent as the card's two-string flash-deal callback, turning a header and
 * description into a DisplayFlashDealTooltip intent.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent

internal class ProductCardV2FlashDeal (
    val dispatchIntent: (HomeIntent) -> Unit
): (String?, String?) -> Unit {
    override fun invoke(dynamicHeader: String?, descriptionMessage: String?) {
        try {
            // Both strings are nullable and are forwarded as title and content exactly as given,
            // even when null.
            dispatchIntent(
                HomeIntent.DisplayFlashDealTooltip(
                    title = dynamicHeader,
                    content = descriptionMessage
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
