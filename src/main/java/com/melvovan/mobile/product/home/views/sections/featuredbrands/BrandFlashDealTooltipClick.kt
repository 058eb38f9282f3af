/*
 * Turns a product card callback into a DisplayFlashDealTooltip intent sent through dispatchIntent.
 * The intent carries the title and content fixed at construction, and any exception is passed to
 * the shared handler.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent

internal class BrandFlashDealTooltipClick(
    private val dispatchIntent: (HomeIntent) -> Unit,
    private val toolTipTitle: String,
    private val toolTipContent: String,
) : (ProductCardV5Data) -> Unit {

	override fun invoke(flag: ProductCardV5Data) {
		try {
			dispatchIntent(
				HomeIntent.DisplayFlashDealTooltip(
					toolTipTitle,
					toolTipContent,
				))
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
		}
	}
}
