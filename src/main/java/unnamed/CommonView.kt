/*
 * Draws a prompt that shows a message from the caller above two full-width stacked buttons: a
 * filled confirm button and an outlined cancel button. The main function takes the text and two
 * optional callbacks, and wires each callback to one button's click. The preview function calls it
 * with sample text and no callbacks. No state is kept here, so whatever a tap should do, such as
 * closing a dialog, is left to the callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R

/**
 * Both callbacks default to null, and a button whose callback is null still takes taps and shows
 * click feedback but does nothing.
 */
@Composable
fun TipsMarkMsgReadContent(
    tipDesc: String,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    // The context is used only to look up the two button labels from string resources.
    val context = LocalContext.current
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                text = tipDesc,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // In the confirm button, heightIn sets a 48 dp floor rather than a fixed height, so a
            // label that wraps or uses a larger font makes the button taller instead of being cut
            // off.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .clickable {
                        onConfirm?.invoke()
                    }
                    .background(
                        colorResource(id = R.color.ButtonColorBgPrimary),
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                ICLText(
                    text = context.getString(R.string.ids_confirm),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colorResource(id = R.color.ButtonColorText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )

            }

            // An 8 dp gap separates the two buttons, half the 16 dp gap between the message and
            // the buttons.
            Spacer(modifier = Modifier.height(8.dp))

            // The cancel button matches the confirm one in size and corner shape but uses a white
            // fill and a 1 dp outline in the same color as its label, both on 8 dp rounded corners
            // so the fill and border line up.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .clickable {
                        onCancel?.invoke()
                    }
                    .background(
                        colorResource(id = R.color.ButtonColorBgWhite),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.ButtonColorTextSecondary),
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                ICLText(
                    text = context.getString(R.string.ids_cancel),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colorResource(id = R.color.ButtonColorTextSecondary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )

            }

        }

    }
}

/**
 * The preview passes no callbacks, so both buttons render but taps have no effect.
 */
@Composable
@Preview
fun TipsMarkMsgReadContentPreview() {
    TipsMarkMsgReadContent(
        tipDesc = "Are you sure you want to mark all notifications as read?",
    )
}
