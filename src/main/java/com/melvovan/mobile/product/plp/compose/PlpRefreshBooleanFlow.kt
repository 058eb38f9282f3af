/*
 * Adapts a Boolean flow into a Unit flow by collecting it through PlpRefreshBooleanCollector, so
 * every emitted value becomes one refresh signal.
 */
package com.melvovan.mobile.product.plp.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlpRefreshBooleanFlow(private val flow: Flow<Boolean>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(PlpRefreshBooleanCollector<Any>(collector))
    }
}
