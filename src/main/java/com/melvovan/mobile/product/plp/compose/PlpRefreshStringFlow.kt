/*
 * Maps a String flow to a Unit flow through PlpRefreshStringCollector, producing one refresh
 * signal per emitted string.
 */
package com.melvovan.mobile.product.plp.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlpRefreshStringFlow(private val flow: Flow<String>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(PlpRefreshStringCollector<Any>(collector))
    }
}
