/*
 * Turns a tap on a featured-brand product card's add-to-cart control into an add-to-cart request
 * on the view model, followed by three A/B test events. It only goes ahead when the context is a
 * FragmentActivity and the product has a non-null id. Otherwise the tap does nothing, and any
 * exception goes to the shared handler.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.BrandInfo

internal class BrandAddToCartClick(
    private val context: Context,
    private val viewModel: FeatureBrandsViewModel,
    private val itemConfig: ItemConfig.FeaturedBrandsConfig,
    private val brand: BrandInfo,
    private val pageType: PageType,
) : (ProductCardV5Data) -> Unit {

	override fun invoke(product: ProductCardV5Data) {
		try {
			val productId = product.productId
			if (context is FragmentActivity &&
				productId != null
			) {
				viewModel.addingToCart = Pair(productId, true)
				// listPosition is one-based. A product at index 2 of brand.products gives 3, and a
				// product missing from the list gives -1 + 1 = 0.
				viewModel.addToCart(
					context,
					product,
					product.productImageUrl.orEmpty(),
					listId = itemConfig.eventTargetId,
					listPosition = brand.products.indexOfFirst { productId == it.productId } + 1L,
					pageMiddleware = BrandAddToCartTrackingMiddleware(pageType),
					isPreloadCart = false,
				)
				NeoHomeTracker.trackABTestEvent("hp_add_to_cart_featured_brand")
				NeoHomeTracker.trackAddToCartAB()
				NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
		}
	}
}
