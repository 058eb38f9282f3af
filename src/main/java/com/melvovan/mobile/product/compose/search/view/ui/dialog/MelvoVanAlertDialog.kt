/*
 * Provides two dialog composables and a preview of one of them. MelvoVanAlertDialog wraps the
 * Material3 AlertDialog with an 8dp rounded shape and a white container, and passes the caller's
 * title, text and confirm button through unchanged. MelvovanDialog builds its own card inside a
 * plain Dialog, using a ConstraintLayout that stacks an optional title, an optional message and up
 * to two full-width buttons from top to bottom. Each element is composed only when its inputs are
 * present, and each is placed relative to the element above it through shared constraint
 * references. Both dialogs forward a dismiss request to the optional callback, or ignore it when
 * none is given.
 */
package com.melvovan.mobile.product.compose.search.view.ui.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.dialogBody
import com.melvovan.mobile.product.compose.theme.dialogTitle
import com.melvovan.mobile.product.compose.theme.gray30
import com.melvovan.mobile.product.compose.theme.green08
import com.melvovan.mobile.product.compose.theme.offBlack

private val alertDialogLambda: @Composable () -> Unit = {}

@Composable
fun MelvoVanAlertDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: (() -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    confirmButton: @Composable () -> Unit = {}
) {
    // The non-null dismiss lambda calls onDismissRequest only when one was supplied. With no
    // callback, a back press or outside tap does nothing, and the dialog stays shown while the
    // caller keeps composing it.
    AlertDialog(
        onDismissRequest = {
            onDismissRequest?.invoke()
        },
        confirmButton = confirmButton,
        modifier = modifier,
        title = title,
        text = text,
        shape = RoundedCornerShape(8.dp),
        containerColor = Color.White,
    )
}

@Composable
internal fun MelvovanDialog(
    title: String? = null,
    message: String? = null,
    button1: String? = null,
    button2: String? = null,
    onButton1Click: (() -> Unit)? = null,
    onButton2Click: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null
) {
    // Dismissal is forwarded the same way as in MelvoVanAlertDialog, so the caller decides when
    // the dialog leaves composition.
    Dialog(
        onDismissRequest = {
            onDismissRequest?.invoke()
        }
    ) {
        // The white rounded background is applied before the padding, so the 24dp sides, 16dp top
        // and 24dp bottom insets fall inside the white card.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, shape = RoundedCornerShape(8.dp))
                .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 24.dp)
        ) {
            // All four references are created on every composition, even when their matching child
            // is not shown, so later constraints can always name them.
            val (titleText, messageText, buttonContinue, buttonCancel) = createRefs()
            // A null title composes no title text at all. An empty string still composes an empty
            // text element.
            if (title != null) {
                ICLText(
                    text = title,
                    style = dialogTitle,
                    modifier = Modifier.constrainAs(titleText) {
                        top.linkTo(parent.top)
                        // Centers the text horizontally between the padded edges. Together with
                        // fillToConstraints below, the text takes the full inner width and wraps
                        // within it.
                        linkTo(parent.start, parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
            }
            if (message != null) {
                ICLText(
                    text = message,
                    style = dialogBody,
                    modifier = Modifier.constrainAs(messageText) {
                        // The message sits 8dp below the title reference.
                        top.linkTo(titleText.bottom, margin = 8.dp)
                        linkTo(parent.start, parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
            }
            // A button is only shown when both its label and its click handler are given
            if (button1 != null && onButton1Click != null) {
                // The primary filled button is green, 48dp tall and 16dp below the message.
                Button(
                    onClick = {
                        onButton1Click.invoke()
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = green08),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .constrainAs(buttonContinue) {
                            top.linkTo(messageText.bottom, margin = 16.dp)
                            linkTo(parent.start, parent.end)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    // The label is drawn white, bold and 16sp so that it stands out on the green
                    // fill.
                    ICLText(
                        text = button1,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The second button uses the same label-and-handler rule as the first.
            if (button2 != null && onButton2Click != null) {
                // The secondary button is outlined with a 1dp gray30 border and is placed 8dp
                // below the primary button reference.
                OutlinedButton(
                    onClick = {
                        onButton2Click.invoke()
                    },
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, gray30),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .constrainAs(buttonCancel) {
                            top.linkTo(buttonContinue.bottom, margin = 8.dp)
                            linkTo(parent.start, parent.end)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    ICLText(
                        text = button2,
                        color = offBlack,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreViewGenericDialog() {
    // All four button arguments are non-null, so both buttons appear in the preview, and their
    // empty click handlers do nothing.
    MelvovanDialog(
        title = stringResource(id = R.string.ids_ttl_barcode_scanner_installation),
        message = stringResource(id = R.string.ids_txt_barcode_scanner_installation),
        button1 = stringResource(id = R.string.ids_btn_yes),
        button2 = stringResource(id = R.string.ids_btn_cancel),
        onButton1Click = {},
        onButton2Click = {}
    )
}
