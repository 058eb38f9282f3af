/*
 * Wraps an optional click callback for an important message: it passes the captured item, not the
 * argument it receives, does nothing when the callback is null, and reports exceptions.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message

internal class ImportantMessageClickHandler(
    private val importantMessageClick: ((Message) -> Unit)?,
    private val item: Message
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        try {
            importantMessageClick?.invoke(item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
