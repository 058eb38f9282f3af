/*
 * Copies each emitted pair from a products scroll flow onto the view model, with the first value
 * as the scroll index and the second as the offset, replacing the earlier values.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductCarouselSectionViewProductsScrollCollector(
    private val viewModel: ProductCarouselViewModel
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        viewModel.productsScrollIndex = value.first
        viewModel.productsScrollOffset = value.second
    }
}
