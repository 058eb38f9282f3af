/*
 * Sets the shared open message id to null only while it still equals this item's messageId, so
 * closing one item leaves another item's open state alone; exceptions are reported, not rethrown.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message

internal class ClearOpenMessageIfMatchesHandler(
    private val item: Message,
    private val openMessageId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        try {
            if (openMessageId.value == item.messageId) {
                openMessageId.value = null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
