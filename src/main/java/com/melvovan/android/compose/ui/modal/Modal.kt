/*
 * Builds themed Compose dialogs: a one-button info dialog, plus a set of Modal overloads. Most
 * overloads turn a string title or a plain message into composables and hand off to one general
 * card dialog; the BoxScope-content variant hands its layout to ModalConstraintContent instead.
 * Each dialog is wrapped in ICLTheme and turns off the platform's default dialog width, so the
 * card spans the window with a 16dp margin on each side. A Compose Dialog stays shown while it is
 * in composition, and the callbacks here only report events, so the caller closes a dialog by no
 * longer calling it. Preview functions at the end show sample setups.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Shows a one-line title, an HTML body and one full-width button. Back press or a tap outside also
 * calls onConfirm, so dismissing counts as confirming. With onConfirm null, neither the button nor
 * dismissal does anything, and the dialog stays until the caller stops composing it.
 */
@Composable
fun InfoModal(
    title: String,
    info: String,
    onConfirmText: String,
    onInfoClick: ((String) -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) = ICLTheme {
    // With usePlatformDefaultWidth = false the platform's fixed dialog width no longer applies, so
    // the card's 16dp horizontal padding alone sets the side margins.
    Dialog(
        onDismissRequest = {
            onConfirm?.invoke()
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The other dialogs in this file use the same Card setup, so a change to its padding,
        // colours, shape or elevation should be made in all of them.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContent(),
            colors = CardDefaults.cardColors(
                containerColor = iclColors.primaryContainer,
            ),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(10.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp, horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // maxLines = 1 with Ellipsis cuts a long title to one line ending in an ellipsis
                // instead of letting it wrap.
                ICLText(
                    text = title,
                    modifier = Modifier,
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700),
                    ),
                )
                // The info string is handed to ICLHtmlText as HTML, and onInfoClick is passed
                // through unchanged as its link handler.
                ICLHtmlText(
                    html = info,
                    modifier = Modifier.padding(top = 20.dp),
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 16.sp,
                    ),
                    onLinkClick = onInfoClick,
                )
                // No colors argument is given, so this button takes ICLTextButton's defaults,
                // unlike the buttons in the general Modal.
                ICLTextButton(
                    onClick = {
                        onConfirm?.invoke()
                    },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    text = onConfirmText,
                )
            }
        }
    }
}

/**
 * Wraps a non-null string title in ICLText, leaving an empty title slot when it is null, and
 * forwards everything to the general overload that takes a composable title and content. The title
 * lambda runs inside that overload's ICLTheme, so iclColors is read there.
 */
@Composable
fun Modal(
    onDismissRequest: (() -> Unit)? = null,
    title: String? = null,
    showCloseButton: Boolean = true,
    cancelText: String? = null,
    onCancel: () -> Unit = {},
    confirmText: String? = null,
    onConfirm: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Modal(
        onDismissRequest = onDismissRequest,
        title = {
            if (title != null) {
                ICLText(
                    text = title,
                    style = TextStyle(
                        color = iclColors.primaryText,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        },
        showCloseButton = showCloseButton,
        confirmText = confirmText,
        onConfirm = onConfirm,
        cancelText = cancelText,
        onCancel = onCancel,
        content = content,
    )
}

/**
 * Message-only variant with no content parameter: the body is one ICLText of message. The trailing
 * lambda makes it resolve to the general overload. Both button texts default to null, so by
 * default no buttons appear.
 */
@Composable
fun Modal(
    onDismissRequest: (() -> Unit)? = null,
    title: String? = null,
    message: String = "",
    showCloseButton: Boolean = true,
    onCancel: () -> Unit = {},
    cancelText: String? = null,
    onConfirm: () -> Unit = {},
    confirmText: String? = null,
) {
    Modal(
        onDismissRequest = onDismissRequest,
        title = {
            if (title != null) {
                ICLText(
                    text = title,
                    style = ModalStyle.title.copy(color = iclColors.primaryText),
                )
            }
        },
        showCloseButton = showCloseButton,
        confirmText = confirmText,
        onConfirm = onConfirm,
        cancelText = cancelText,
        onCancel = onCancel,
    ) {
        ICLText(
            text = message,
            style = ModalStyle.message.copy(color = iclColors.primaryText),
        )
    }
}

/**
 * cancelText is a non-null String that defaults to the ids_lbl_close resource, so this variant
 * always shows a cancel button. The default is read through stringResource during composition.
 */
@Composable
fun Modal(
    onDismissRequest: (() -> Unit)? = null,
    title: @Composable () -> Unit,
    message: String = "",
    showCloseButton: Boolean = true,
    cancelText: String = stringResource(R.string.ids_lbl_close),
    onCancel: () -> Unit = {},
    confirmText: String? = null,
    onConfirm: () -> Unit = {},
) {
    Modal(
        onDismissRequest = onDismissRequest,
        title = title,
        showCloseButton = showCloseButton,
        confirmText = confirmText,
        onConfirm = onConfirm,
        cancelText = cancelText,
        onCancel = onCancel,
    ) {
        ICLText(
            text = message,
            style = ModalStyle.message.copy(color = iclColors.primaryText),
        )
    }
}

/**
 * Both button labels are required, and layout is delegated to ModalConstraintContent, whose
 * content gets a BoxScope. Back press or an outside tap calls onCancel, and onCancel is also
 * handed on as that function's onDismissRequest.
 */
@Composable
fun Modal(
    content: @Composable BoxScope.() -> Unit,
    title: String,
    onConfirmText: String,
    onCancelText: String,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) = ICLTheme {
    Dialog(
        onDismissRequest = {
            onCancel?.invoke()
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContent(),
            colors = CardDefaults.cardColors(
                containerColor = iclColors.primaryContainer,
            ),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(10.dp),
        ) {
            // this is the ConstraintLayout's scope receiver, passed on so ModalConstraintContent
            // can place its parts within this layout.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                ModalConstraintContent(
                    scope = this,
                    content = content,
                    title = title,
                    onDismissRequest = onCancel,
                    onConfirmText = onConfirmText,
                    onCancelText = onCancelText,
                    onConfirmation = onConfirm,
                )
            }
        }
    }
}

/**
 * The general dialog that the string-title and message overloads all call. Back press, an outside
 * tap, the close icon and both buttons all call onDismissRequest; the buttons call it before
 * onConfirm or onCancel. If onDismissRequest is null, nothing closes the dialog, though the
 * buttons still run their own callbacks.
 */
@Composable
fun Modal(
    onDismissRequest: (() -> Unit)? = null,
    title: @Composable () -> Unit = { },
    showCloseButton: Boolean = true,
    cancelText: String? = null,
    onCancel: () -> Unit = {},
    confirmText: String? = null,
    onConfirm: () -> Unit = {},
    content: @Composable () -> Unit,
) = ICLTheme {
    Dialog(
        onDismissRequest = {
            onDismissRequest?.invoke()
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContent(),
            colors = CardDefaults.cardColors(
                containerColor = iclColors.primaryContainer,
            ),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(10.dp),
        ) {
            Box(
                contentAlignment = Alignment.TopEnd,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // The 48dp minimum applies inside the 8dp vertical padding, so the header is
                    // at least 64dp tall (48 + 8 + 8) even with an empty title and no close
                    // button.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .padding(
                                start = 20.dp, end = 8.dp,
                            )
                            .sizeIn(minHeight = 48.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the title all the width left after the close button,
                        // which pushes the icon to the end edge and keeps a long title from
                        // running under it.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            title()
                        }
                        if (showCloseButton) {
                            // The close icon calls only onDismissRequest; neither onConfirm nor
                            // onCancel runs.
                            IconButton(
                                onClick = { onDismissRequest?.invoke() },
                                modifier = Modifier.id("iCLModalClose"),
                            ) {
                                modalCloseIcon()
                            }
                        }
                    }
                    // The 20dp horizontal padding lines the body up with the title's 20dp start
                    // inset, and the 16dp spacing separates the content from the button column.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        content()
                        // The button column is only emitted when at least one button is shown
                        if (confirmText != null || cancelText != null) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                if (confirmText != null) {
                                    // Confirm is placed above cancel and gets filled primary
                                    // colours; cancel gets outlined secondary colours.
                                    ICLTextButton(
                                        onClick = {
                                            onDismissRequest?.invoke()
                                            onConfirm()
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        text = confirmText,
                                        colors = FilledButtonColors.primary,
                                    )
                                }

                                if (cancelText != null) {
                                    // Runs onDismissRequest first, then onCancel, the same order
                                    // as the confirm button.
                                    ICLTextButton(
                                        onClick = {
                                            onDismissRequest?.invoke()
                                            onCancel()
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        text = cancelText,
                                        colors = ICLButtonColors.outlinedSecondaryColors,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The Dialog opens in its own window, so the 50dp Column does not limit its size. Both callbacks
 * are null, so nothing happens on dismissal in this preview.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun ModalPreview() {
    Column(modifier = Modifier.size(50.dp)) {
        InfoModal(
            title = "Want it sooner?",
            info = "<a href=\"https://www.sina.com\" target=\"_blank\">Terms of Use</a>By setting up your subscription, you agree to ExampleStore's <a href=\"https://www.baidu.com\" target=\"_blank\">Terms of Use</a>. You also allow ExampleStore to process subscription payments using the the payment method you provided.",
            onConfirmText = "Understood",
            onInfoClick = null,
            onConfirm = null,
        )
    }
}

/**
 * The string title with a trailing lambda resolves to the string-title content overload. It shows
 * both buttons and no close icon, and remember keeps the same onConfirm lambda instance across
 * recompositions.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun PreviewModel() {
    Modal(
        showCloseButton = false,
        title = "hello world",
        cancelText = "Cancel",
        confirmText = "Ok",
        onConfirm = remember {
            {}
        },
    ) {
        modalSampleMessage()
    }
}

/**
 * Both button texts are left null, so the button column is skipped and only the header and content
 * show. The close icon does nothing here because onDismissRequest is null.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun PreviewModel2() {
    Modal(
        showCloseButton = true,
        title = "hello world",
    ) {
        modalSampleMessageSecondary()
    }
}
