/*
 * Compose building blocks for the cart's shipping destination section: a warning row with a
 * tappable confirm text placed right after the message, a warning row that only shows a message,
 * and a "ship to" row with a tappable change text. Each tap is passed to a callback from the
 * caller, which does nothing by default. UpdateCityWarning measures its confirm text before its
 * message so that the message's width can be limited by the confirm text's width.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.blue700
import com.melvovan.mobile.prepay.R

@Composable
@Preview(showBackground = true)
private fun TestUpdateCityWarning() {
    Column {
        // The long message shows the wrapped layout, and the short one shows the confirm text
        // sitting just after a single line.
        UpdateCityWarning("A very very very very very very very very very long message")
        Spacer(Modifier.height(20.dp))
        UpdateCityWarning("A short message")

    }
}

/**
 * The warning icon and the message block are spaced 8dp apart in the row, and both are aligned to
 * the top so the icon stays level with the first line of a wrapped message.
 */
@Composable
internal fun UpdateCityWarning(message: String = "Please select the city for shipping options.", onUpdateClick: () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
            8.dp
        ),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.checkout_lined_warning),
            contentDescription = "info",//ACC
            tint = Color(0xFF8A6702),
        )
        // The message takes the width left over after the confirm text, which is placed right after it
        SubcomposeLayout { constraints ->
            val confirmText = subcompose("confirmText") {
                // This is measured with the full incoming constraints, so its width is its natural
                // width unless the row is too narrow for it.
                ICLText(
                    stringResource(R.string.ids_txt_cn_app_update_confrim),
                    modifier = Modifier.clickable(onClick = onUpdateClick),
                    color = blue700,
                    style = TextStyle(fontSize = 12.sp),
                )
            }.get(0).measure(constraints)
            // Reserves the confirm text width plus 24dp, so the message wraps early and the
            // confirm text always has room beside it. On a narrow row this is held at zero.
            val maxWidth = (constraints.maxWidth - confirmText.width - 24.dp.roundToPx()).coerceAtLeast(0)
            // For example, with maxWidth 300px, a 80px confirm text and 24dp equal to 48px, the
            // message is limited to 172px and wraps beyond that.
            val messageText = subcompose("messageText") {
                ICLText(
                    message,
                    modifier = Modifier.widthIn(0.dp, maxWidth.toDp()),
                    color = Color(0xFF8A6702),
                    style = TextStyle(fontSize = 12.sp),
                )
            }.get(0).measure(constraints.copy(maxWidth = maxWidth))
            // The block takes the full width, but its height comes only from the message, and both
            // pieces are placed at the top.
            layout(constraints.maxWidth, messageText.height) {
                messageText.placeRelative(0, 0)
                // The 8dp gap fits inside the 24dp that was reserved, so with a 172px message at
                // 2x density the confirm text starts at 188px and ends at 268px, within 300px.
                confirmText.placeRelative(messageText.width + 8.dp.roundToPx(), 0)
            }
        }
    }
}

/**
 * This row has the same icon and styling as UpdateCityWarning but no action, so the message fills
 * whatever width the row has left.
 */
@Composable
internal fun ShippingMessage(message: String = "There is no shipping services available for the selected country.") {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.checkout_lined_warning),
            contentDescription = "info",//ACC
            tint = Color(0xFF8A6702),
        )
        ICLText(
            message,
            color = Color(0xFF8A6702),
            style = TextStyle(fontSize = 12.sp),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun TestChangeDestinationPanel() {
    Column {
        // The long destination checks wrapping beside the change text.
        ChangeDestinationPanel("Saudi Arabia, Faisal bin Abdulaziz Al Muqrin")
        Spacer(Modifier.height(20.dp))
        ChangeDestinationPanel("Saudi Arabia, Riyadh")

    }
}

@Composable
internal fun ChangeDestinationPanel(destination: String = "Saudi Arabia, Riyadh", onChangeClick: () -> Unit = {}) {
    // Both spans share this color, so the prefix and the bold destination look the same apart from
    // weight.
    val primaryTextColor = Color(0xFF323233)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = primaryTextColor,
                        fontSize = 16.sp,
                    ),
                ) {
                    append(stringResource(id = R.string.ids_cart_ship_to))
                }
                withStyle(
                    style = SpanStyle(
                        color = primaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    // The leading space separates the localized prefix from the bold destination.
                    append(" " + destination)
                }
            },
            modifier = Modifier.weight(1f),
        )
        val changeText = stringResource(id = R.string.ids_btn_change)
        ICLText(
            text = changeText,
            modifier = Modifier.clickable(onClick = onChangeClick),
            color = blue700,
            style = TextStyle(fontSize = 16.sp),
        )
    }
}
