/*
 * Clears the open message id by passing null to the supplied setter, and reports any exception
 * instead of rethrowing it.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ClearOpenMessageHandler(
    private val setOpenMessageId: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        try {
            setOpenMessageId(null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
