/*
 * Shows a checkout bottom sheet titled with the discount-details string, and renders the caller's
 * message through AnnotatedHtmlText. Theme tokens set the colors: links use the link color and
 * other text uses the primary text color.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheet

@Composable
internal fun BOGODiscountDetailDrawer(message: String, onDismissRequest: () -> Unit) {
    // PaddingValues(horizontal = 0.dp) also leaves vertical at its 0.dp default, so the sheet
    // content gets no padding at all.
    CheckoutBottomSheet(
        title = stringResource(id = R.string.ids_discount_details),
        contentPadding = PaddingValues(horizontal = 0.dp),
        onDismiss = onDismissRequest,
    ) {
        // The message is rendered through AnnotatedHtmlText rather than plain Text, so markup in
        // it can carry links that take the link style below.
        AnnotatedHtmlText(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            style = ICLTokens.typography.bodyDefault,
            linkStyles = TextLinkStyles(
                style = SpanStyle(color = ICLTokens.colors.colorTextLink),
            ),
            color = ICLTokens.colors.colorTextPrimary,
        )
    }
}
