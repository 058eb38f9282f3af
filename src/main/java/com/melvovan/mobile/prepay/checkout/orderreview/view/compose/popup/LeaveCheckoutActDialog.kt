package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * The confirmation message is read as HTML, so any links in the resource are styled with
 * colorTextLink; plain text uses colorTextPrimary in the bodyDefault style.
 */
private val leaveCheckoutConfirmationText: @Composable () -> Unit =
    {
        AnnotatedHtmlText(
            text = stringResource(R.string.ids_msg_leave_checkout_confirmation),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            hyperLinkStyle = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
        )
    }
