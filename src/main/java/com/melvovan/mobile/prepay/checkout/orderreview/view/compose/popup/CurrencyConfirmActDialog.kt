/*
 * Shows a currency confirmation dialog that cannot be cancelled, filling its button labels and
 * message from the "switch" and "continue" strings passed in a bundle.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment

class CurrencyConfirmActDialog: CheckoutDialogFragment(){
    /**
     * Set only by newInstance and not restored after the fragment is recreated, which is why
     * ContentView falls back to arguments.
     */
    var bundle: Bundle? = null

    companion object {
        /**
         * The bundle is also stored as fragment arguments, so it is restored if the system
         * recreates the fragment.
         */
        fun newInstance(bundle: Bundle): CurrencyConfirmActDialog? = try {
            val fragment = CurrencyConfirmActDialog()
            fragment.bundle = bundle
            fragment.arguments = bundle
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }

    @Composable
    override fun ContentView() {
        // With cancelling turned off the dialog cannot be dismissed that way, so the user has to
        // choose one of the buttons.
        isCancelable = false
        // A missing bundle or key gives null, which becomes an empty string in each text below.
        val switch = (bundle ?: arguments)?.getString("switch")
        val continueValue = (bundle ?: arguments)?.getString("continue")
        CheckoutDialogCTAView(
                title = stringResource(R.string.ids_txt_confirm_currency),
                positiveButtonTitle = stringResource(R.string.ids_btn_currency_confirmation_switch).replace("{0}", switch.orEmpty()),
                negativeButtonTitle = stringResource(R.string.ids_btn_currency_confirmation_continue).replace("{0}", continueValue.orEmpty()),
                content = {
                    AnnotatedHtmlText(text = stringResource(R.string.ids_msg_currency_confirmation).replace("{0}", continueValue.orEmpty().bold().orEmpty())
                            .replace("{1}", switch.orEmpty().bold().orEmpty()),
                            style = ICLTokens.typography.bodyDefault,
                            linkStyles = TextLinkStyles(style = SpanStyle(color = ICLTokens.colors.colorTextLink)),
                            color = ICLTokens.colors.colorTextPrimary
                    )
                }
        )
    }
}
