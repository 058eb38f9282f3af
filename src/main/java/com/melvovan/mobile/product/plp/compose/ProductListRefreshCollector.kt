/*
 * Handles each Unit refresh signal by calling the fragment's move2Top first and then having its
 * product list view model load data with LoadState.Refresh.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import kotlinx.coroutines.flow.FlowCollector

class ProductListRefreshCollector<T>(private val fragment: ProductListComposeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.apply {
            move2Top()
            productListViewModel.loadData(LoadState.Refresh)
        }
    }
}
