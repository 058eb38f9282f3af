/*
 * Wraps an optional callback as a clickable text span, so tapping the span runs it.
 */
package com.melvovan.mobile.myaccount.account.v2

import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

class ClickSpan(private val click: (() -> Unit)?) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            click?.invoke()
        } catch (e: Exception) {
            // Callback exceptions are reported here rather than thrown into the view's click
            // handling.
            HandleExceptionUtils.handleException("onClick", e, "MyAccount")
        }
    }
}
