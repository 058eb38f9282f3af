/*
 * Collector that drops each Boolean value, true and false alike, and forwards one Unit signal to
 * the wrapped collector.
 */
package com.melvovan.mobile.product.plp.compose

import kotlinx.coroutines.flow.FlowCollector

class PlpRefreshBooleanCollector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(Unit)
    }
}
