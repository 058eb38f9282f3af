package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * The resource string is parsed as HTML, so its links and markup render as styled spans; link text
 * takes colorTextLink while the rest uses colorTextPrimary and bodyDefault.
 */
private val syncShippingInfoContent: @Composable () -> Unit = {
    AnnotatedHtmlText(
        text = stringResource(R.string.ids_kr_sync_shipping_info_content),
        color = ICLTokens.colors.colorTextPrimary,
        style = ICLTokens.typography.bodyDefault,
        hyperLinkStyle = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
    )
}
