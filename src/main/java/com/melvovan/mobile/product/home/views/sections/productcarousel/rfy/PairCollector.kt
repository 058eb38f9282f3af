/*
 * Flow collector that saves each emitted pair on the view model, the first value as the scroll
 * index and the second as the scroll offset, so the carousel can restore its position.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import kotlinx.coroutines.flow.FlowCollector

class PairCollector(private val viewModel: ProductCarouselViewModel) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        value.let { (first, second) ->
            viewModel.productsScrollIndex = first
            viewModel.productsScrollOffset = second
        }
    }
}
