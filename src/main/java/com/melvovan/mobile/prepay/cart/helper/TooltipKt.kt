/*
 * Shows a Tooltip dialog from any Context, but only when that context is a FragmentActivity;
 * otherwise nothing happens.
 */
package com.melvovan.mobile.prepay.cart.helper

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils

fun showTooltip(context: Context, title: String, message: String) {
    try {
        val bundle = Bundle()
        bundle.putString("message", message)
        bundle.putString("messageTitle", title)
        // A ContextWrapper or an application context is not a FragmentActivity, so activity
        // becomes null and no dialog is shown.
        val activity = if (context is FragmentActivity) context else null
        activity?.let {
            Tooltip.newInstance(title, message).show(
                activity.supportFragmentManager,
                "toolTip"
            )
        }
    } catch (ex: Exception) {
        // Errors are reported under this function's name rather than thrown to the caller.
        HandleExceptionUtils.handleException(::showTooltip.name, ex, "Checkout")
    }
}
