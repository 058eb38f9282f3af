/*
 * Collector that ignores each String value and emits one Unit per value to the wrapped collector.
 */
package com.melvovan.mobile.product.plp.compose

import kotlinx.coroutines.flow.FlowCollector

class PlpRefreshStringCollector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(Unit)
    }
}
