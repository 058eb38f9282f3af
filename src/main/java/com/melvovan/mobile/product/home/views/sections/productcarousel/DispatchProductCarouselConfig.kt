/*
 * Wraps a product carousel config, which may be null, in an UpdateProductCarouselConfig intent and
 * dispatches it to the given ExpansionViewModel.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.expansion.ExpansionIntent
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel

fun dispatchProductCarouselConfig(
        viewModel: ExpansionViewModel,
        config: ItemConfig.ProductCarouselConfig?
) {
    viewModel.dispatchIntent(
            ExpansionIntent.UpdateProductCarouselConfig(productCarouselConfig = config)
    )
}
