/*
 * Reports a view of the brand's product list to NeoHomeTracker, tagged with the section's event
 * target id, the featured brands config class and the page type; a null product list is sent as
 * empty.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.BrandInfo

internal class BrandProductsTracker(
    private val brand: BrandInfo,
    private val itemConfig: ItemConfig.FeaturedBrandsConfig,
    private val pageType: PageType,
) : () -> Unit {

	override fun invoke() {
		try {
			NeoHomeTracker.trackViewItemList(
				brand.products.orEmpty(),
				itemConfig.eventTargetId,
				ItemConfig.FeaturedBrandsConfig::class,
				pageType,
			)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
		}
	}
}
