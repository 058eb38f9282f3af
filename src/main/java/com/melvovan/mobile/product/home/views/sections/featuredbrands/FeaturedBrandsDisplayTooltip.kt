/*
 * Callback that sends HomeIntent.DisplayTooltip through the supplied dispatcher every time it
 * runs. An exception from dispatching is reported to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent

internal class FeaturedBrandsDisplayTooltip(
    private val dispatchIntent: (HomeIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            dispatchIntent.invoke(HomeIntent.DisplayTooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
