/*
 * Shows a confirmation dialog asking whether to leave, with a title, a scrollable message and two
 * full-width buttons, one to stay and one to leave. LeaveDialog never closes itself. It only
 * reports the choice through onLeave or onDismissRequest, so the caller must stop showing it.
 * CheckoutRawDialog hosts the content and applies the cancelable flag, and CheckoutComposeTheme
 * styles everything inside. A preview renders it with sample text and empty callbacks.
 */
package com.melvovan.mobile.prepay.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

/**
 * Preview with showBackground off and no-op callbacks, so it only shows the layout and does
 * nothing when tapped.
 */
@Preview(showBackground = false)
@Composable
fun PreviewLeaveDialog() = LeaveDialog(
    title = "Sure you want to leave now?",
    message = "All information you filled in will be lost.",
    onLeave = {},
    onDismissRequest = {}
)

/**
 * cancelable defaults to true and only controls dismissal from outside the dialog. Even when it is
 * false, the Cancel button still calls onDismissRequest.
 */
@Composable
internal fun LeaveDialog(
    title: String,
    message: String,
    cancelable: Boolean = true,
    onLeave: () -> Unit,
    onDismissRequest: () -> Unit
) {
    var dialogVisible by remember { mutableStateOf(false) }
    // onDismissRequest is passed here and is also the click handler of the first button, so closing
    // from outside and tapping that button end in the same callback. The second button calls onLeave.
    CheckoutRawDialog(
        dismissible = cancelable,
        onDismiss = onDismissRequest
    ) {
        // The theme is applied inside the dialog, so the ICL tokens used below take effect within
        // the dialog's content.
        CheckoutComposeTheme {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NavHostTitleLayout(title = title)
                // weight(1f, fill = false) lets the list use at most the height left over after
                // the title and buttons, without stretching to fill it. A long message scrolls
                // while both buttons stay on screen.
                CheckoutLazyColumn(
                    modifier = Modifier
                        .weight(1f, fill = false)
                ) {
                    item {
                        // The melvovanId tag gives the message a fixed id for lookups, independent of
                        // the text shown.
                        ICLText(
                            text = message,
                            modifier = Modifier
                                .fillMaxWidth()
                                .melvovanId("delete_message"),
                            style = ICLTokens.typography.bodyDefault,
                            color = ICLTokens.colors.colorTextPrimary
                        )
                    }
                }
                // The buttons sit below the list, inset 20dp on each side and 16dp from the
                // message, with 8dp between them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Cancel comes first and uses the filled primary style, so staying is the
                    // emphasized choice.
                    ICLTextButton(
                        onClick = onDismissRequest,
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.ids_btn_cancel),
                        colors = ICLButtonColors.filledPrimaryColors
                    )

                    // Leave uses the outlined style and is the only control that calls onLeave.
                    ICLTextButton(
                        onClick = onLeave,
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.ids_lbl_leave),
                        colors = ICLButtonColors.outlinedGeneral
                    )
                }
            }
        }
    }
}
