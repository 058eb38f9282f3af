/*
 * Wraps an optional click callback as a no-argument function: a null callback makes a click do
 * nothing, and exceptions from the callback are caught and reported.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class NeedHelpClickAction(
    private val onNeedHelpClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        try {
            onNeedHelpClick?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
