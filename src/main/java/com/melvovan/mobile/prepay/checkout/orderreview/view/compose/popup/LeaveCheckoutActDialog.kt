/*
 * Shows a non-cancelable confirmation before leaving checkout. It has a leave title, an HTML body
 * and buttons to continue checkout or leave.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

/**
 * Renders the confirmation resource as HTML in the primary text color, with links in the link
 * color.
 */
private val leaveCheckoutConfirmationText: @Composable () -> Unit =
    {
        AnnotatedHtmlText(
            text = stringResource(R.string.ids_msg_leave_checkout_confirmation),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
        )
    }




class LeaveCheckoutActDialog : CheckoutDialogFragment() {
    companion object {
        /**
         * Null comes back only if constructing the fragment throws; the exception is reported
         * first.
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
        // With cancel disabled, back press and outside taps do not close the dialog.
        isCancelable = false
        // The continue label sits in the negative slot and the leave label in the positive slot,
        // so the positive action is the one labelled leave.
        CheckoutDialogCTAView(
            stringResource(R.string.ids_lbl_leave_checkout),
            negativeButtonTitle = stringResource(R.string.ids_btn_continue_checkout),
            positiveButtonTitle = stringResource(R.string.ids_lbl_leave)) {
            leaveCheckoutConfirmationText()
        }
    }
}
