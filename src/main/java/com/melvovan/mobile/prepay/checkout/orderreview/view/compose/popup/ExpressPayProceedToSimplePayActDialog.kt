/*
 * Shows a non-cancelable error dialog for a failed express payment, titled for Google Pay or
 * PayPal, that offers to proceed to checkout or cancel. newInstance packs the message and the
 * payment type into the fragment arguments. The message and expressPay getters read them back on
 * every access, and ContentView2 builds the title and the HTML body from them. The title bar's
 * close action uses dismissAllowingStateLoss, so closing does not fail when the fragment state has
 * already been saved.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

private val expressPayWarningIcon: @Composable () -> Unit =
    {
        Image(
            painter = painterResource(R.drawable.ic_compose_info_box_waring),
            contentDescription = "warning",
            modifier = Modifier.height(24.dp),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextWarning),
        )
    }



class ExpressPayProceedToSimplePayActDialog() : CheckoutDialogFragment() {
    /**
     * This is null when arguments were never set or hold no message. A null or blank message is
     * dropped from the body rather than shown as an empty paragraph.
     */
    val message: String?
        get() = arguments?.getString(KEY_MESSAGE)
    /**
     * The safe cast yields null instead of throwing when the stored value is missing or has
     * another type.
     */
    val expressPay: ExpressPayDataSource.Companion.ExpressPay?
        get() = arguments?.getSerializable(KEY_EXPRESS_PAY) as? ExpressPayDataSource.Companion.ExpressPay

    companion object {
        /**
         * Both keys must match between newInstance and the getters above, or every read returns
         * null.
         */
        private const val KEY_MESSAGE = "message"
        private const val KEY_EXPRESS_PAY = "expressPay"

        /**
         * Message and payment type travel in the fragment arguments, so they are restored if the
         * system recreates the fragment; the button callbacks are not.
         */
        fun newInstance(message: String, expressPay: ExpressPayDataSource.Companion.ExpressPay): ExpressPayProceedToSimplePayActDialog? = try {
            val fragment = ExpressPayProceedToSimplePayActDialog()
            fragment.arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
                putSerializable(KEY_EXPRESS_PAY, expressPay)
            }
            fragment
        } catch (e: Exception) {
            // A failure is reported and null is returned, so callers must handle a missing dialog.
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }

    @Composable
    override fun ContentView() {
        // With cancel turned off, back press and outside taps do not dismiss the dialog; the
        // buttons and the close action remain the ways out.
        isCancelable = false
        ContentView2()
    }

    @Composable
    fun ContentView2() {
        // Any value other than GooglePay, null included, selects the PayPal title. For example, a
        // dialog built without newInstance shows the PayPal error.
        val titleRes = if(expressPay == ExpressPayDataSource.Companion.ExpressPay.GooglePay) {
            R.string.ids_lbl_express_gp_error
        } else {
            R.string.ids_lbl_express_paypal_error
        }

        // The same title string feeds both the view and the title bar. The body joins the first
        // generic warning, the message and the second generic warning, skipping null or blank
        // parts, with a blank HTML line between them. A null message gives
        // generic1<br><br>generic2.
        CheckoutDialogCTAView(
            title = stringResource(titleRes),
            positiveButtonTitle = stringResource(R.string.ids_lnk_proceed_to_checkout),
            negativeButtonTitle = stringResource(R.string.ids_cancel),
            titleBar =  {
                PopupTitleLayout(
                    modifier = Modifier,
                    title = stringResource(titleRes),
                    onClose = {
                        dismissAllowingStateLoss()
                    }
                )
            },
            content = {
                val contentInfo = listOf(
                    stringResource(R.string.ids_txt_express_paypal_warning_generic_1),
                    message,
                    stringResource(R.string.ids_txt_express_paypal_warning_generic_2)
                ).filter { !it.isNullOrBlank() }.joinToString("<br><br>")
                AnnotatedHtmlText(
                    text = contentInfo,
                    style = ICLTokens.typography.bodyDefault,
                    linkStyles = TextLinkStyles(style = SpanStyle(color = ICLTokens.colors.colorTextLink)),
                    color = ICLTokens.colors.colorTextPrimary
                )
            }
        )

    }
}
