/*
 * Logs each customer-role change, including null, and re-fetches the free shipping threshold,
 * which does not use the emitted value.
 */
package com.melvovan.mobile.product.home

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class LoginStatusRoleCollector<T>(private val viewModel: NeoHomeViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Timber.tag("NeoHomeViewModel").v("customer role changed: $value")
        viewModel.getFreeShippingThresholdByCountry()
    }
}
