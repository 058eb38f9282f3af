/*
 * Shows a non-cancelable express payment error dialog, titled for Google Pay or PayPal, whose body
 * combines two generic warnings with a message from the caller. newInstance sets three plain
 * properties (message, expressPay and showCancelBtn), which ContentView2 reads while composing;
 * ContentView disables cancel and delegates to it. Unlike fragment arguments, these properties are
 * not saved. A fragment recreated by the system therefore starts with a null message, a null
 * expressPay and no cancel button.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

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
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource.Companion.ExpressPay
import com.melvovan.mobile.prepay.compose.common.CTAColumn
import com.melvovan.mobile.prepay.compose.common.CTAColumnModifier
import com.melvovan.mobile.prepay.compose.common.CTAPositiveButton
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

/**
 * Warning icon at 24 dp height, tinted with the theme warning color.
 */
private val leaveExpressPayWarningIcon: @Composable () -> Unit =
    {
        Image(
            painter = painterResource(R.drawable.ic_compose_info_box_waring),
            contentDescription = "warning",
            modifier = Modifier.height(24.dp),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextWarning),
        )
    }




class LeaveExpressPayActDialog : CheckoutDialogFragment() {
    /**
     * The getter and the setter each catch any exception and report it under the accessor's name.
     * On failure the getter falls back to null and the setter leaves the field unchanged.
     */
    var message: String? = null
        get() {
            try {
                return field
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException(
                    "getMessage",
                    e,
                    "Checkout"
                )
            }
            return null
        }
        set(value) {
            try {
                field = value
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException(
                    "setMessage",
                    e,
                    "Checkout"
                )
            }
        }
    /**
     * Uses the same guarded pattern. A null value here picks the PayPal title in ContentView2.
     */
    var expressPay: ExpressPay? = null
        get() {
            try {
                return field
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException(
                    "getExpressPay",
                    e,
                    "Checkout"
                )
            }
            return null
        }
        set(value) {
            try {
                field = value
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException(
                    "setExpressPay",
                    e,
                    "Checkout"
                )
            }
        }
    /**
     * Chooses between the two-button layout and the single proceed button. If the guarded read
     * fails it yields false, which selects the single-button layout.
     */
    var showCancelBtn: Boolean = false
        get() {
            try {
                return field
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException(
                    "getShowCancelBtn",
                    e,
                    "Checkout"
                )
            }
            return false
        }
        set(value) {
            try {
                field = value
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException(
                    "setShowCancelBtn",
                    e,
                    "Checkout"
                )
            }
        }

    companion object {
        fun newInstance(
            message: String,
            expressPay: ExpressPay,
            showCancelBtn: Boolean = false
        ): LeaveExpressPayActDialog? {
            // All three properties are assigned on the fresh instance before it is returned to the
            // caller.
            try {
                val dialog = LeaveExpressPayActDialog()
                dialog.message = message
                dialog.expressPay = expressPay
                dialog.showCancelBtn = showCancelBtn
                return dialog
            } catch (e: Exception) {
                // On failure the exception is reported and the method falls through to return
                // null.
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            }
            return null
        }
    }

    @Composable
    fun ContentView2() {
        // Only GooglePay picks the Google Pay title; PayPal, null or any other value picks the
        // PayPal one.
        val isGooglePay = expressPay == ExpressPay.GooglePay
        val titleRes =
            if (isGooglePay) R.string.ids_lbl_express_gp_error else R.string.ids_lbl_express_paypal_error
        CheckoutDialog(
            title = stringResource(titleRes),
            dismissible = false,
            trailing = {
                if (showCancelBtn) {
                    // When showCancelBtn is true, both actions are offered. The callbacks are
                    // nullable, so a missing one makes the tap do nothing. An exception thrown by
                    // the negative callback is caught by runCatching and dropped.
                    CTAColumn(
                        modifier = Modifier.CTAColumnModifier(),
                        positiveTitle = stringResource(R.string.ids_lnk_proceed_to_checkout),
                        negativeTitle = stringResource(R.string.ids_cancel),
                        onPositiveAction = {
                            onPositiveAction?.invoke()
                        },
                        onNegativeAction = {
                            runCatching { onNegativeAction?.invoke() }
                        }
                    )
                } else {
                    // Without the cancel option, only proceed is shown. An exception from its
                    // callback is not caught here, unlike the negative one.
                    CTAPositiveButton(stringResource(R.string.ids_lnk_proceed_to_checkout)) {
                        onPositiveAction?.invoke()
                    }
                }
            },
            content = {
                // Missing or blank parts are skipped; the rest is shown as separate HTML paragraphs
                AnnotatedHtmlText(
                    text = listOf(
                        stringResource(R.string.ids_txt_express_paypal_warning_generic_1),
                        message,
                        stringResource(R.string.ids_txt_express_paypal_warning_generic_2)
                    ).filter { !it.isNullOrBlank() }.joinToString("<br><br>"),
                    style = ICLTokens.typography.bodyDefault,
                    color = ICLTokens.colors.colorTextPrimary,
                    linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink))
                )
            }
        )
    }

    @Composable
    override fun ContentView() {
        // Back press and outside taps cannot dismiss the dialog, so the shown buttons are the way
        // out.
        isCancelable = false
        ContentView2()
    }
}
