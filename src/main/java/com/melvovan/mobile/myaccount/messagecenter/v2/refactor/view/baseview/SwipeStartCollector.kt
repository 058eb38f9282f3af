/*
 * Calls onSwipeStart once for every emitted value, ignoring whether it is true or false.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import kotlinx.coroutines.flow.FlowCollector

private class SwipeStartCollector<T>(
    private val onSwipeStart: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onSwipeStart()
    }
}
