/*
 * Opens the product detail screen for a featured brands card. It resolves ProductService from the
 * Koin global context, starts the detail activity with a 1-based position and a sequence-parameter
 * builder, and then records A/B and click events. A card without a product id does nothing, and
 * exceptions are reported.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

internal class FeaturedBrandsStartProductDetail(
    private val product: ProductCardV2UiState,
    private val context: Context,
    private val index: Int,
    private val itemConfig: ItemConfig.FeaturedBrandsConfig,
    private val pageType: PageType,
) : () -> Unit {
    override fun invoke() {
        try {
            product.productId?.let { productId ->
                val productService: ProductService = GlobalContext.get().get()
                // index + 1L turns the zero-based index into a Long position, so the first card is
                // sent as 1.
                productService.startProductDetailActivity(
                    context,
                    productId.toString(),
                    null,
                    index + 1L,
                    false,
                    itemConfig.eventTargetId,
                    additionalParameterBuilder = FeaturedBrandsAddSequenceParameter(pageType)
                )
                NeoHomeTracker.trackABTestEvent("hp_select_item_featured_brand")
                NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
                // The click label is eventTargetId followed by " item".
                NeoHomeTracker.trackClick(itemConfig.eventTargetId + " item")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
