/*
 * Shows discount details in a checkout dialog: a titled header above a scrolling list that holds
 * the message rendered from HTML. Body text uses the primary text colour and the default body
 * style.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog

@Composable
fun DiscountDetailTooltip(
    message: String,
    onDismissRequest: () -> Unit
) {
    // Dismissing the dialog and pressing back in the title both call onDismissRequest, so the
    // caller owns whether the dialog stays visible.
    CheckoutRawDialog(
        onDismiss = onDismissRequest
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NavHostTitleLayout(
                title = stringResource(R.string.ids_discount_details),
                onBack = onDismissRequest,
            )
            // The list fills the dialog's width, and consumeTouchEvents is applied to it.
            CheckoutLazyColumn(modifier = Modifier
                .fillMaxWidth()
                .consumeTouchEvents()) {
                // A single item holds the whole message, so long text scrolls within the lazy
                // column.
                item {
                    AnnotatedHtmlText(
                        modifier = Modifier.fillMaxWidth(),
                        text = message,
                        color = ICLTokens.colors.colorTextPrimary,
                        linkStyles = TextLinkStyles(
                            style = SpanStyle(
                                color = ICLTokens.colors.colorTextLink,
                                textDecoration = TextDecoration.None
                            )
                        ),
                        style = ICLTokens.typography.bodyDefault
                    )
                }
            }
        }
    }
}
