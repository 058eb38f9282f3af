/*
 * Callback that takes two nullable strings and dispatches them unchanged and in order as a
 * DisplayFlashDealTooltip intent. Nulls pass through as they are, and dispatch exceptions are
 * reported rather than rethrown.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent

internal class FeaturedBrandsFlashDealTooltip(
    private val dispatchIntent: (HomeIntent) -> Unit,
) : (String?, String?) -> Unit {
    override fun invoke(first: String?, second: String?) {
        try {
            dispatchIntent.invoke(HomeIntent.DisplayFlashDealTooltip(first, second))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
