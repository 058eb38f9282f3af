/*
 * Shows a non-cancelable dialog that asks the user to pick another payment method, with a title,
 * an HTML body and two buttons whose labels come from string resources.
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
 * The body resource is rendered as HTML in the theme's primary text color, with any links drawn in
 * the link color.
 */
private val selectOtherPaymentMethodsText: @Composable () -> Unit =
    {
        AnnotatedHtmlText(
            text = stringResource(R.string.ids_text_express_select_other_payment),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
        )
    }




class ExpressSelectOtherPaymentMethodsActDialog : CheckoutDialogFragment() {
    companion object {
        /**
         * Takes no arguments. Null is returned only when construction throws, after the failure is
         * reported.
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
        // Back press and outside taps do not dismiss this dialog.
        isCancelable = false
        // The title is passed positionally, and the trailing lambda supplies the body.
        CheckoutDialogCTAView(
            stringResource(R.string.ids_txt_select_other_payment_methods),
            negativeButtonTitle = stringResource(R.string.ids_btn_confirm_a),
            positiveButtonTitle = stringResource(R.string.ids_cancel)) {
            selectOtherPaymentMethodsText()
        }
    }
}
