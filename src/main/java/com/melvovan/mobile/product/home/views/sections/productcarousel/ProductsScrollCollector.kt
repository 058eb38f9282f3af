/*
 * Stores each emitted Int pair in DealsForYouViewModel as productsScrollIndex (first) and
 * productsScrollOffset (second), keeping only the most recent pair.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductsScrollCollector(private val viewModel: DealsForYouViewModel) :
        FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        viewModel.productsScrollIndex = value.first
        viewModel.productsScrollOffset = value.second
    }
}
