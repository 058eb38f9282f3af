/*
 * Each collect call collects source again and passes along one Boolean per number through
 * SwipeMapCollector.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwipeMapFlow(private val source: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SwipeMapCollector<Boolean>(collector))
    }
}
