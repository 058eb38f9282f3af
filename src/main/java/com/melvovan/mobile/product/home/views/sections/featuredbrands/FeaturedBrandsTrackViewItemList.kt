/*
 * Reports a view-item-list event for the featured brands products. It passes one
 * ViewItemListProduct per product that has an id, together with the config's event target id, the
 * config class and the page type. Exceptions are reported, not thrown.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.service.ViewItemListProduct

internal class FeaturedBrandsTrackViewItemList(
    private val products: List<ProductCardDto>,
    private val itemConfig: ItemConfig.FeaturedBrandsConfig,
    private val pageType: PageType,
) : () -> Unit {
    override fun invoke() {
        try {
            NeoHomeTracker.trackViewItemList2(
                products.mapNotNull {
                    // Products with no metadata or no productId are dropped, so three cards with
                    // one missing id yield two entries. Null flags compare as false.
                    return@mapNotNull it.metadata?.productId?.let { id ->
                        ViewItemListProduct(
                            pid = id.toString(),
                            sponsored = it.metadata?.isSponsored == true,
                            isASProduct = it.metadata?.isASProduct == true
                        )
                    }
                }, itemConfig.eventTargetId, ItemConfig.FeaturedBrandsConfig::class, pageType
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
