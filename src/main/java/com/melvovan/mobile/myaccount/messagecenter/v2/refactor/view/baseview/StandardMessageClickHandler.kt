/*
 * On a standard message click, first clears the open message id, then passes the message to the
 * optional callback; if clearing throws, the callback is skipped and the exception is only
 * reported.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message

internal class StandardMessageClickHandler(
    private val standardMessageClick: ((Message) -> Unit)?,
    private val setOpenMessageId: (String?) -> Unit
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        try {
            setOpenMessageId(null)
            standardMessageClick?.invoke(message)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
