/*
 * Binds one index and its item to onItemClick as a no-argument callback; any exception from
 * onItemClick is reported through handleException and not rethrown.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import com.melvovan.aop.plugin.HandleExceptionUtils

class ICLChipsClickAction(
    private val onItemClick: (Int, Any?) -> Unit,
    private val i: Int,
    private val item: Any?
) : () -> Unit {

    override fun invoke() {
        try {
            onItemClick(i, item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
