/*
 * Opens the product detail screen for a tapped featured-brand product and tracks the selection.
 * Nothing happens when the product has no deep link. With a deep link but no product id, the
 * screen is not opened, yet the three tracking events still fire.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.content.Context
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

internal class BrandProductDetailOpener(
    private val product: ProductCardV5Data,
    private val itemConfig: ItemConfig.FeaturedBrandsConfig,
    private val context: Context,
    private val index: Int,
    private val pageType: PageType,
) : () -> Unit {

	override fun invoke() {
		try {
			if (product.productPageDeeplink != null) {
				val productId = product.productId
				if (productId != null) {
					// ProductService comes from the global Koin container. The index is shifted to
					// one-based, so the first card reports 1, and BrandDetailBundleSetup adds the
					// sequence parameter.
					GlobalContext.get().get<ProductService>().startProductDetailActivity(
						context,
						productId,
						extraBundle = null,
						index = index + 1L,
						sponsored = false,
						location = itemConfig.eventTargetId,
						additionalParameterBuilder = BrandDetailBundleSetup(pageType),
					)
				}

				NeoHomeTracker.trackABTestEvent("hp_select_item_featured_brand")
				NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
				NeoHomeTracker.trackClick("${itemConfig.eventTargetId} item")
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
		}
	}
}
