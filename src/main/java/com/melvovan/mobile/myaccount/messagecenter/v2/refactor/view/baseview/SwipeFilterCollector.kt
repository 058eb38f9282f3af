/*
 * Passes only true values on to the wrapped collector and silently drops every false emission.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import kotlinx.coroutines.flow.FlowCollector

class SwipeFilterCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
