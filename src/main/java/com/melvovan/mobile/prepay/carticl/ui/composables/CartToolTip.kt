/*
 * Defines a dialog fragment that shows a dialog titled with the store credit label through
 * CheckoutDialogFragment's CheckoutDialogView. Its close action dismisses the fragment. A separate
 * top-level composable lambda renders the credit tips HTML string with styled links.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText

class CartToolTip : CheckoutDialogFragment() {

    @Composable
    override fun ContentView() {
        // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
        // plain dismiss would throw.
        val positiveClick: () -> Unit = { dismissAllowingStateLoss() }

        CheckoutDialogView(
            title = stringResource(id = R.string.ids_lbl_store_credit),
            onClosePressed = positiveClick,
            content = {

            }
        )

    }
}

/**
 * Renders the HTML credit tips string at full width, with link spans drawn in colorTextLink over
 * primary body text.
 */
internal val cartCreditTipText: @Composable () -> Unit = {
    AnnotatedHtmlText(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.ids_pa_txt_credit_tips),
        color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary,
        style = com.melvovan.android.compose.ui.theme.ICLTokens.typography.bodyDefault,
        linkStyles = TextLinkStyles(style = SpanStyle(color = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextLink))
    )
}
