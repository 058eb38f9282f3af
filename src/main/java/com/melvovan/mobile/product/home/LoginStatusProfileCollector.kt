/*
 * Logs each profile-change value and, only when it is true, refreshes the home page and then the
 * current category on the given view model.
 */
package com.melvovan.mobile.product.home

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class LoginStatusProfileCollector<T>(private val viewModel: NeoHomeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Timber.tag("NeoHomeViewModel").v("profile changed: $value")
        if (value) {
            viewModel.refreshHome()
            viewModel.refreshCategory()
        }
    }
}
