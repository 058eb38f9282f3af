/*
 * Wraps fragment dismissal as a no-argument callback, sending any exception from dismiss to
 * HandleExceptionUtils instead of the caller.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class DismissFragmentAction(
    private val fragment: OrderASFragment,
) : () -> Unit {

    override fun invoke() = dismissFragment()

    private fun dismissFragment() {
        try {
            fragment.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
