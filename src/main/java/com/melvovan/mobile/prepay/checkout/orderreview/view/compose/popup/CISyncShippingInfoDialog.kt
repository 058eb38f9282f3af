/*
 * Shows a non-cancelable checkout dialog with a sync-shipping-info title and two buttons, one to
 * sync the shipping information and one to update the verification. The dialog passes an empty
 * content slot. Below it, a private composable lambda renders the sync-shipping-info body text as
 * HTML with the theme's primary text colour and link styling.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens

class CISyncShippingInfoDialog : CheckoutDialogFragment() {

    companion object {
        /**
         * Any construction exception is reported and turned into a null result, so callers must
         * handle null.
         */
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
        // With cancel off, the user can leave only through a button.
        this.setCancelable(false)
        CheckoutDialogCTAView(
            title = stringResource(id = R.string.ids_sync_shipping_info_title),
            positiveButtonTitle = stringResource(id = R.string.ids_sync_shipping_info_button),
            negativeButtonTitle = stringResource(id = R.string.ids_update_ci_verification_button),
            content = { }
        )
    }
}




/**
 * Renders the body string with its links styled in the theme's link colour.
 */
private val syncShippingInfoContent: @Composable () -> Unit = {
    AnnotatedHtmlText(
        text = stringResource(R.string.ids_kr_sync_shipping_info_content),
        color = ICLTokens.colors.colorTextPrimary,
        style = ICLTokens.typography.bodyDefault,
        linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
    )
}
