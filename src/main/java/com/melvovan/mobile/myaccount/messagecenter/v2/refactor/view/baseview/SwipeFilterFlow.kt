/*
 * Each collect call collects source again, wrapping the caller's collector so that only true
 * values reach it.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwipeFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SwipeFilterCollector<Boolean>(collector))
    }
}
