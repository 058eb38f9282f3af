/*
 * Zero-argument callback that asks the view model's data source, if present, to load again with
 * LoadState.Load.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.product.plp.compose.datasource.LoadState

internal class RetryLoadAction(
    private val productListViewModel: ProductListViewModel
) : () -> Unit {
    override fun invoke() {
        productListViewModel.dataSource?.load(LoadState.Load)
    }
}
