/*
 * Shows a discount message in a checkout bottom sheet titled with the discount-details string. The
 * message is rendered full width as HTML-annotated text, and dismissing the sheet calls the
 * caller's callback.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheet

@Composable
fun BOGODiscountDetailDrawer(
    message: String,
    onDismissRequest: () -> Unit
) {
    // Horizontal content padding is set to zero, so the sheet adds no side insets around the text.
    CheckoutBottomSheet(
        title = stringResource(com.melvovan.mobile.prepay.R.string.ids_discount_details),
        contentPadding = PaddingValues(horizontal = 0.dp),
        onDismiss = onDismissRequest
    ) {
        // Links inside the message use the theme's link color, while the rest uses the primary
        // text color and the default body style.
        AnnotatedHtmlText(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            linkStyles = TextLinkStyles(
                SpanStyle(color = ICLTokens.colors.colorTextLink)
            )
        )
    }
}
