/*
 * Maps each emitted number to a Boolean, where any nonzero value means open and zero means closed.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import kotlinx.coroutines.flow.FlowCollector

class SwipeMapCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // For example 0.5 gives true and 0 gives false; since -0f equals 0f it gives false, while
        // NaN gives true.
        val isOpen = value.toFloat() != 0f
        collector.emit(isOpen)
    }
}
