package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * The resource string goes through AnnotatedHtmlText as HTML, so its links render with
 * colorTextLink while the surrounding text keeps colorTextPrimary and bodyDefault.
 */
private val selectOtherPaymentMethodsText: @Composable () -> Unit =
    {
        AnnotatedHtmlText(
            text = stringResource(R.string.ids_text_express_select_other_payment),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            hyperLinkStyle = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
        )
    }
