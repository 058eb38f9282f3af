/*
 * Mirrors the login flag into view state, inverted: true sets isLoggedOut to false, and false sets
 * it to true.
 */
package com.melvovan.mobile.product.home

import kotlinx.coroutines.flow.FlowCollector

internal class LoginStatusStateCollector<T>(private val viewModel: NeoHomeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.updateState { copy(isLoggedOut = !value) }
    }
}
