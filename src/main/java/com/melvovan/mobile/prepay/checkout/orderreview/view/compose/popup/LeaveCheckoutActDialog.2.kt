package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

/**
 * A confirmation dialog for leaving checkout. It takes no arguments, and only its two buttons
 * close it.
 */
class LeaveCheckoutActDialog : CheckoutDialogFragment() {
    companion object {
        /**
         * Returns null when building the fragment throws, after the error is reported under
         * "Checkout".
         */
        fun newInstance(): LeaveCheckoutActDialog? {
            try {
                return LeaveCheckoutActDialog()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }

    @Composable
    override fun ContentView() {
        // Dismissal through back or an outside tap is turned off, so the user must choose leave or
        // continue.
        isCancelable = false
        CheckoutDialogCTAView(
            stringResource(R.string.ids_lbl_leave_checkout),
            negativeBtn = stringResource(R.string.ids_btn_continue_checkout),
            positiveBtn = stringResource(R.string.ids_lbl_leave)) {
            Text(stringResource(R.string.ids_lbl_leave_checkout), modifier = Modifier)
        }
    }
}
