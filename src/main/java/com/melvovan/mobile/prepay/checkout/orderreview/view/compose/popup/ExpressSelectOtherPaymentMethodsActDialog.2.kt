package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

/**
 * A dialog that only shows a title, a message and two buttons. It takes no arguments, so it builds
 * nothing that needs to be restored.
 */
class ExpressSelectOtherPaymentMethodsActDialog : CheckoutDialogFragment() {
    companion object {
        /**
         * Returns null, after reporting under "Checkout", if building the fragment throws. Callers
         * must handle null before showing it.
         */
        fun newInstance(): ExpressSelectOtherPaymentMethodsActDialog? {
            try {
                return ExpressSelectOtherPaymentMethodsActDialog()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }

    @Composable
    override fun ContentView() {
        // The dialog can't be dismissed with back or an outside tap, so the user must press one of
        // the two buttons.
        isCancelable = false
        CheckoutDialogCTAView(
            stringResource(R.string.ids_txt_select_other_payment_methods),
            negativeBtn = stringResource(R.string.ids_btn_confirm_a),
            positiveBtn = stringResource(R.string.ids_cancel)) {
            Text(
                stringResource(R.string.ids_txt_select_other_payment_methods), modifier = Modifier
            )
        }
    }
}
