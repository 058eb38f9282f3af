/*
 * Copies each emitted Int pair into the same chipsScrollIndex and chipsScrollOffset fields that
 * ChipsScrollCollector writes, so a later emission from either collector overwrites the stored
 * values.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChipsV2ScrollCollector(private val viewModel: DealsForYouViewModel) :
        FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        viewModel.chipsScrollIndex = value.first
        viewModel.chipsScrollOffset = value.second
    }
}
