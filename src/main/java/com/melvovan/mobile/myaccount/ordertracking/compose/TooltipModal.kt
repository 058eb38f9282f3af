/*
 * Shows a modal dialog with HTML-formatted info text above one full-width confirm button, all
 * wrapped in ICLTheme. Both a dismiss request (back press or outside tap) and the button press go
 * to the same onDismiss callback, and link taps in the text go to onLinkClick. The dialog stays on
 * screen as long as it is composed, so the caller must hold the visibility state and stop
 * composing it when onDismiss fires.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.myaccount.R

@Composable
fun TooltipModal(
    info: String,
    onConfirmText: String,
    onLinkClick: ((String) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    ICLTheme{
        // When onDismiss is null, back press and outside taps do nothing and the dialog cannot
        // close itself.
        Dialog(onDismissRequest = { onDismiss?.invoke() }) {
            Card(
                modifier = Modifier.wrapContent(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(R.color.ColorBgWhite)
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 10.dp
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The info string is rendered as HTML by ICLHtmlText, and onLinkClick is
                    // passed through unchanged, including when it is null.
                    ICLHtmlText(
                        text = info,
                        modifier = Modifier,
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 24.sp,
                        ),
                        onLinkClick = onLinkClick
                    )

                    // The button calls onDismiss rather than a separate confirm callback, so the
                    // caller cannot tell a confirm from a plain dismiss.
                    ICLTextButton(
                        text = onConfirmText,
                        onClick = { onDismiss?.invoke() },
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(16.dp)
                    )
                }
            }
        }
    }
}
