/*
 * On every emitted value, true or false alike, refreshes the home page and then the current
 * category.
 */
package com.melvovan.mobile.product.home

import kotlinx.coroutines.flow.FlowCollector

internal class LoginStatusRefreshCollector<T>(private val viewModel: NeoHomeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.refreshHome()
        viewModel.refreshCategory()
    }
}
