/*
 * Shows a dismissible dialog with an HTML-formatted tip and a full-width close button. Both the
 * close button and dialog dismissal route to the caller's onClose. The tip sits in a lazy list
 * placed above the button inside a column, themed by CartComposeTheme.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme

/**
 * onClose is invoked on dialog dismissal and on the close button tap alike, so one handler covers
 * both exits.
 */
@Composable
public fun TooltipWithoutTitlePopup(
    tipDescription: String?,
    onClose: () -> Unit,
) {
    val description = tipDescription
    CheckoutRawDialog(onDismiss = onClose) {
        CartComposeTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A weight with fill set to false lets the list take at most the height left after
                // the button. Short text keeps the dialog compact, while long text scrolls instead
                // of pushing the button out of view.
                CheckoutLazyColumn(
                    modifier = Modifier.weight(1f, fill = false),
                ) {
                    item {
                        // A null description becomes empty text, so the dialog still opens with
                        // only the close button. Links inside the HTML take the link colour token.
                        AnnotatedHtmlText(
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .melvovanId("free_shipping_tool_tip"),
                            text = description ?: "",
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodySmall,
                            linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
                        )
                    }
                }
                // The padding comes before fillMaxWidth, so the button spans the column width
                // minus 20dp on each side.
                ICLTextButton(
                    text = stringResource(R.string.ids_lbl_close),
                    onClick = { onClose() },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    testId = "InfoToolTipActionButton1",
                )
            }
        }
    }
}
