package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

/**
 * Blocking prompt with a title and two actions and no body text.
 */
class CISyncShippingInfoDialog : CheckoutDialogFragment() {

    companion object {
        fun newInstance(): CISyncShippingInfoDialog? {
            return try {
                CISyncShippingInfoDialog()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    @Composable
    override fun ContentView() {
        // Not cancelable, so the dialog is only left through one of its two buttons.
        this.setCancelable(false)
        CheckoutDialogCTAView(
            titleRes = stringResource(id = R.string.ids_sync_shipping_info_title),
            confirmTxtRes = stringResource(id = R.string.ids_sync_shipping_info_button),
            cancelTxtRes = stringResource(id = R.string.ids_update_ci_verification_button),
            content = { }
        )
    }
}
