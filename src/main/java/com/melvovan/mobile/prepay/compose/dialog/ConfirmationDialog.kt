/*
 * Shows a confirmation prompt inside CheckoutRawDialog: a title, an HTML-formatted message, and a
 * positive and a negative button. The button labels fall back to string resources when the caller
 * passes none. Each press is forwarded to the matching callback. The dialog keeps no shown or
 * hidden state of its own, so it stays on screen for as long as the caller keeps composing it.
 */
package com.melvovan.mobile.prepay.compose.dialog

import androidx.compose.foundation.background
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

import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CTAColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn

@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    positiveText: String = stringResource(R.string.ids_btn_confirm_a),
    negativeText: String = stringResource(R.string.ids_btn_cancel),
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit
) {
    // The outer column uses the same full width and white roundedCorners16 background as the inner
    // one, and it hosts the dialog.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ICLTokens.colors.colorBgWhite,
                shape = roundedCorners16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // dismissOnClickOutside is false, so a tap outside is not meant to close the dialog, which
        // leaves the two buttons as the way out.
        CheckoutRawDialog(dismissOnClickOutside = false, content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ICLTokens.colors.colorBgWhite,
                        shape = roundedCorners16
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NavHostTitleLayout(title = title)
                // The message is the only item of CheckoutLazyColumn and sits between the title
                // and the buttons.
                CheckoutLazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        item {
                            // The message string is rendered as HTML, and its links are drawn in
                            // the link colour.
                            AnnotatedHtmlText(
                                modifier = Modifier.fillMaxWidth(),
                                text = message,
                                color = ICLTokens.colors.colorTextPrimary,
                                style = ICLTokens.typography.bodyDefault,
                                linkStyles = TextLinkStyles(style = SpanStyle(color = ICLTokens.colors.colorTextLink)))

                        }
                    }
                )
                // The 20 dp side padding and 16 dp top padding set the buttons apart from the
                // message above them.
                CTAColumn(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp),
                    positiveTitle = positiveText,
                    negativeTitle = negativeText,
                    onPositiveAction = { onPositiveAction() },
                    onNegativeAction = { onNegativeAction() }
                )
            }
        })
    }
}
