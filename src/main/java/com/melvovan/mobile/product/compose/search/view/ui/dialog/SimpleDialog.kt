/*
 * Shows a modal white card with rounded corners holding an optional title, an optional message and
 * a fixed close link, stacked top to bottom by ConstraintLayout. A back press or a tap outside the
 * card goes to onDismiss, and a tap on the link goes to onButtonCloseClick. The Dialog stays on
 * screen while it is composed, so the caller hides it by no longer calling SimpleDialog.
 */
package com.melvovan.mobile.product.compose.search.view.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.dialogBody
import com.melvovan.mobile.product.compose.theme.dialogClose
import com.melvovan.mobile.product.compose.theme.dialogTitle

@Composable
fun SimpleDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    onButtonCloseClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
    ) {
        // The caller's modifier comes first, so its size or other settings apply outside the white
        // background and the padding.
        ConstraintLayout(
            modifier = modifier
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                )
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
        ) {
            val (titleText, messageText, closeText) = createRefs()
            title?.let {
                ICLText(
                    text = it,
                    modifier = Modifier.constrainAs(titleText) {
                        top.linkTo(parent.top)
                        // Linking both sides to the parent, together with fillToConstraints, makes
                        // the title span the full width inside the 24dp side padding, so long text
                        // wraps.
                        linkTo(start = parent.start, end = parent.end)
                        width = Dimension.fillToConstraints
                    },
                    style = dialogTitle
                )
            }
            message?.let {
                ICLText(
                    text = it,
                    modifier = Modifier.constrainAs(messageText) {
                        // The message sits 8dp below the title.
                        top.linkTo(titleText.bottom, 8.dp)
                        linkTo(start = parent.start, end = parent.end)
                        width = Dimension.fillToConstraints
                    },
                    style = dialogBody
                )
            }
            // This link is always shown, whatever title and message are, and it keeps its own
            // width.
            ICLText(
                text = stringResource(id = R.string.ids_lnk_close),
                modifier = Modifier
                    .clickable(onClick = { onButtonCloseClick?.invoke() })
                    .wrapContentWidth()
                    .constrainAs(closeText) {
                        top.linkTo(messageText.bottom, 12.dp)
                        // The link aligns to the right edge, inset 4dp beyond the 24dp padding,
                        // and sits 12dp below the message.
                        end.linkTo(parent.end, margin = 4.dp)
                        width = Dimension.wrapContent
                    },
                style = dialogClose
            )
        }

    }
}
