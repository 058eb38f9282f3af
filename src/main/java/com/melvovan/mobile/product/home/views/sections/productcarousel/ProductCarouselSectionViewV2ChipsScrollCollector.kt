/*
 * Stores each emitted pair from a chips scroll flow on the view model, with the first value as the
 * scroll index and the second as the offset.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductCarouselSectionViewV2ChipsScrollCollector(
    private val viewModel: ProductCarouselViewModel
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        viewModel.chipsScrollIndex = value.first
        viewModel.chipsScrollOffset = value.second
    }
}
