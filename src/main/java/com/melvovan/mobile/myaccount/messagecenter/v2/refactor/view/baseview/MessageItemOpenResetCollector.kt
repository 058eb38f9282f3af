/*
 * Collects a Boolean flow and clears the open message id each time true arrives; false emissions
 * are ignored.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import kotlinx.coroutines.flow.FlowCollector

internal class MessageItemOpenResetCollector<T>(
    private val setOpenMessageId: (String?) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) setOpenMessageId(null)
    }
}
