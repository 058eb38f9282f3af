/*
 * Draws the rows of a destination-choice panel: a warning with an icon, a message and a clickable
 * confirm link; a plain warning message; and a ship-to line with a bold destination and a change
 * link. The warning row with the link uses a SubcomposeLayout to measure the link first and fit
 * the message into the width that is left, while the other rows rely on Row spacing and weight.
 * Click callbacks default to empty lambdas, so a link does nothing unless the caller passes a
 * handler. Each Test function stacks a long and a short case of one row, 20dp apart, to show
 * wrapping next to a single-line layout.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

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
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R

@Composable
private fun TestUpdateCityWarning() {
    Column {
        UpdateCityWarning("A very very very very very very very very very long message")
        Spacer(modifier = Modifier.height(20.dp))
        UpdateCityWarning("A short message")
    }
}

/**
 * Every parameter has a default, so it can be called with no arguments. The icon takes its natural
 * size, and the SubcomposeLayout gets the rest of the Row after the 8dp spacing.
 */
@Composable
private fun UpdateCityWarning(
    message: String = "Please select the city for shipping options.",
    onUpdateClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.checkout_lined_warning),
            contentDescription = "info",
            tint = colorResource(R.color.BoxColorTextStrongWarning)
        )
        // The message gets the width left after the confirm link, which is placed right after it.
        SubcomposeLayout { constraints ->
            val confirmTextPlaceable = subcompose("confirmText") {
                // The link is measured with the unchanged constraints, so its width is known
                // before the message's space is worked out.
                ICLText(
                    text = stringResource(R.string.ids_txt_cn_app_update_confrim),
                    modifier = Modifier.clickable(onClick = onUpdateClick),
                    color = colorResource(R.color.ColorTextLink),
                    style = TextStyle(fontSize = 12.sp),
                )
            }[0].measure(constraints)
            val gapWidthPx = 24.dp.roundToPx()
            // Width left for the message after the link and a 24dp gap; e.g. 360px max minus a
            // 60px link minus 63px (24dp at 2.625 density) leaves 237px. Held at zero if the
            // link alone fills the row.
            val availableWidth = (constraints.maxWidth - confirmTextPlaceable.width - gapWidthPx)
                .coerceAtLeast(0)
            // The message is limited to availableWidth twice, by widthIn and by the measure
            // constraints, so a long message wraps onto more lines instead of pushing the link out
            // of the row.
            val messageTextPlaceable = subcompose("messageText") {
                ICLText(
                    text = message,
                    modifier = Modifier.widthIn(min = 0.dp, max = availableWidth.toDp()),
                    color = colorResource(R.color.BoxColorTextStrongWarning),
                    style = TextStyle(fontSize = 12.sp),
                )
            }[0].measure(
                constraints.copy(
                    maxWidth = availableWidth
                )
            )
            // The layout spans the full width but takes only the message's height, so a wrapped
            // message makes the row taller and both pieces sit on the top edge.
            layout(constraints.maxWidth, messageTextPlaceable.height) {
                messageTextPlaceable.placeRelative(0, 0)
                // The link starts 8dp past the measured message width, so after a short message it
                // follows the text rather than sitting at the row's end. For example, a 120px
                // message at density 2.625 puts it at 141px.
                confirmTextPlaceable.placeRelative(
                    messageTextPlaceable.width + 8.dp.roundToPx(),
                    0
                )
            }
        }
    }
}

/**
 * It uses the same icon and warning color as UpdateCityWarning but has no link, so the text wraps
 * within the width the Row leaves after the icon and the 8dp gap.
 */
@Composable
private fun ShippingMessage(
    message: String = "There is no shipping services available for the selected country.",
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.checkout_lined_warning),
            contentDescription = "info",
            tint = colorResource(R.color.BoxColorTextStrongWarning)
        )
        ICLText(
            text = message,
            color = colorResource(R.color.BoxColorTextStrongWarning),
            style = TextStyle(fontSize = 12.sp)
        )
    }
}

@Composable
private fun TestChangeDestinationPanel() {
    Column {
        ChangeDestinationPanel("Saudi Arabia, Faisal bin Abdulaziz Al Muqrin")
        Spacer(modifier = Modifier.height(20.dp))
        ChangeDestinationPanel("Saudi Arabia, Riyadh")
    }
}

@Composable
private fun ChangeDestinationPanel(
    destination: String = "Saudi Arabia, Riyadh",
    onChangeClick: () -> Unit = {}
) {
    // The color is read once and shared by both spans, so the label and the destination match.
    val textColor = colorResource(R.color.ColorTextPrimary)
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The label is in normal weight, then the destination follows in bold after a leading
        // space, both at 16sp. For example, "Saudi Arabia, Riyadh" becomes the label, a space,
        // then that text in bold.
        val shipToPanel = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = 16.sp,
                )
            ) {
                append(stringResource(R.string.ids_cart_ship_to))
            }
            withStyle(
                SpanStyle(
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(" $destination")
            }
        }
        // This text is weighted, so the Row measures the change link first and gives this text the
        // rest. A long destination wraps while the link keeps its natural width at the right.
        ICLText(
            text = shipToPanel,
            modifier = Modifier.weight(1f),
        )
        ICLText(
            text = stringResource(R.string.ids_btn_change),
            modifier = Modifier.clickable(onClick = onChangeClick),
            color = colorResource(R.color.ColorTextLink),
            style = TextStyle(fontSize = 16.sp)
        )
    }
}
