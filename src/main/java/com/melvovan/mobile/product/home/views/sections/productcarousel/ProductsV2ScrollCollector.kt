/*
 * Writes each emitted pair into the same productsScrollIndex and productsScrollOffset fields as
 * ProductsScrollCollector, so both collectors share and overwrite one stored pair.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductsV2ScrollCollector(private val viewModel: DealsForYouViewModel) :
        FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        viewModel.productsScrollIndex = value.first
        viewModel.productsScrollOffset = value.second
    }
}
