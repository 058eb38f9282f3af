/*
 * Checkbox handler that inverts the fragment's auMelatoninChecked flag, which
 * OrderAsFlowPageSubscribeGuard reads before it allows subscribe.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class OrderAsFlowPageToggleMelatonin(private val fragment: OrderASFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        try {
            // Each call flips the flag from its current value, so repeated calls switch it back
            // and forth.
            fragment.auMelatoninChecked = !fragment.auMelatoninChecked
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
