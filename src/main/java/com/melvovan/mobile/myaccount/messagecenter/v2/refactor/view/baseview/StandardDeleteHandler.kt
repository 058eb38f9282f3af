/*
 * Forwards a delete request for the given message to the optional standardDelete callback, does
 * nothing when it is null, and reports rather than rethrows any exception.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message

internal class StandardDeleteHandler(
    private val standardDelete: ((Message) -> Unit)?
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        try {
            standardDelete?.invoke(message)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
