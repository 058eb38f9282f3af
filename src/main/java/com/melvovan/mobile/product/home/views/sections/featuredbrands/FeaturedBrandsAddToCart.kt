/*
 * Handles an add-to-cart tap on a featured brands product card. It casts the context to a
 * FragmentActivity, pairs the product id with true on the view model, asks the view model to add
 * the matching DTO, and then fires three A/B tracking events. Nothing happens when the context is
 * not a FragmentActivity or the product has no id, and exceptions are reported rather than thrown.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class FeaturedBrandsAddToCart(
    private val context: Context,
    private val product: ProductCardV2UiState,
    private val viewModel: FeatureBrandsViewModel,
    private val products: List<ProductCardDto>,
    private val index: Int,
    private val itemConfig: ItemConfig.FeaturedBrandsConfig,
    private val productsState: List<ProductCardV2UiState>,
    private val pageType: PageType,
) : () -> Unit {
    override fun invoke() {
        try {
            val activity = context as? FragmentActivity?
            activity?.let {
                val productId = product.productId?.toString()
                productId?.let {
                    viewModel.isAddingToCart = productId to true
                    // The DTO is picked by index while the position is found by id, so products
                    // and productsState must line up. For example, a match at state index 2 gives
                    // requestCode 3.
                    viewModel.addToCart(
                        activity = activity,
                        product = products[index],
                        imageUrl = product.imageUrl ?: "",
                        eventTargetId = itemConfig.eventTargetId,
                        // 1-based position of the product in the carousel, 0 when not found
                        requestCode = (productsState.indexOfFirst { productId == it.productId.toString() }
                            .toLong() + 1),
                        middleware = FeaturedBrandsAddToCartTracking(pageType),
                        isPreload = false
                    )
                    // These events fire only when addToCart returns without throwing; an exception
                    // skips all three.
                    NeoHomeTracker.trackABTestEvent("hp_add_to_cart_featured_brand")
                    NeoHomeTracker.trackAddToCartAB()
                    NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
