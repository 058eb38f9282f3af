/*
 * Callback that dismisses the fragment. An exception from dismiss goes to handleException under
 * the MyAccount tag and is not rethrown.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class OrderAsFlowPageDismiss(private val fragment: OrderASFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.dismiss()
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
