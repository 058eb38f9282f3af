/*
 * Shows a NotificationDialog built from the trial-product label and tooltip strings. It returns
 * Unit when the dialog is shown, and null when it is not shown or when an exception is logged
 * under "Checkout".
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.NotificationDialog

import kotlin.jvm.functions.Function0

class TrialFlagDialogClick(private val context: Context) : Function0<Unit?> {
    override fun invoke(): Unit? {
        try {
            return showDialog()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
        return null
    }

    private fun showDialog(): Unit? {
        try {
            // Only a FragmentActivity context supplies a fragment manager; any other Context gives
            // null, and no dialog appears. A null result from newInstance also skips show, and the
            // dialog is added with no tag.
            val manager = (context as? FragmentActivity)?.supportFragmentManager
            return manager?.let {
                NotificationDialog.newInstance(
                    context.getString(R.string.ids_lbl_flag_trial_product),
                    context.getString(R.string.ids_cart_trial_product_tooltip)
                )?.show(it, null)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
        return null
    }
}
