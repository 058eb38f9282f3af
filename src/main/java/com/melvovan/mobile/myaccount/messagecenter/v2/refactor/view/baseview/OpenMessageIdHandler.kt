/*
 * Passes the given id to the setter so that message becomes the open one; an exception from the
 * setter is reported and not rethrown.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class OpenMessageIdHandler(
    private val setOpenMessageId: (String?) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        try {
            setOpenMessageId(id)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
