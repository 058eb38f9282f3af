/*
 * Shows a tooltip as a dialog: a title bar whose back action dismisses it, above a full-width list
 * whose only item renders the tooltip body as HTML-annotated text. The caller supplies the title
 * and body through GeneralToolTipData and decides what dismissal does through onDismiss.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog

@Composable
fun GeneralToolTip(
    data: GeneralToolTipData,
    onDismiss: () -> Unit,
) {
    CheckoutRawDialog {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back control in the title layout is the only dismissal path wired here, so
            // onDismiss must close the dialog itself.
            NavHostTitleLayout(
                title = data.title,
                onBack = onDismiss,
            )
            // The body sits in a lazy list so that long tooltip text can scroll inside the dialog
            // rather than overflow it.
            CheckoutLazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .consumeTouchEvents(),
            ) {
                item {
                    // Links inside the HTML take the link color token, and their underline is
                    // removed by TextDecoration.None, so they are marked by color alone; the rest
                    // of the text uses the primary text color.
                    AnnotatedHtmlText(
                        modifier = Modifier.fillMaxWidth(),
                        text = data.toolTip,
                        style = ICLTokens.typography.bodyDefault,
                        color = ICLTokens.colors.colorTextPrimary,
                        linkStyles = TextLinkStyles(
                            style = SpanStyle(
                                color = ICLTokens.colors.colorTextLink,
                                textDecoration = TextDecoration.None
                            )
                        )
                    )
                }
            }
        }
    }
}
