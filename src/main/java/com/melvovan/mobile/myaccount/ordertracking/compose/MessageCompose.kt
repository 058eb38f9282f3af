/*
 * Renders an order-tracking message box with a border and a background tint, plus up to two
 * tappable action links. MessageCompose gets the icon and colors from getMessageUIElement and
 * draws the message text. With two actions, it works out an available pixel width and asks
 * getActionColumnCount whether both measured links fit side by side; if not, it stacks them. Each
 * tap passes the context, the action's url and a label string to handleClick. getActionColumnCount
 * remembers a text measurer, so it can only be called during composition.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel
import timber.log.Timber

/**
 *
 *  MessageCompose
 *
 *  Display a message box with optional tooltip actions
 *
 */
@Composable
fun MessageCompose(
    modifier: Modifier,
    type: MessageType?,
    message: String?,
    action: List<OrderTrackingModel.Shipment.Tracking.Tooltip.Action>?
) {
    // A null or blank message, or a null type, draws nothing at all, because the composable
    // returns before emitting any layout.
    if (message == null || message.isBlank() || type == null) {
        return
    }

    // The triple holds an optional icon drawable first, then the background color, then the border
    // color, all as resource ids.
    val messageUIElement = getMessageUIElement(type)
    val iconId = messageUIElement!!.first
    val bg = messageUIElement.second
    val border = messageUIElement.third


    // Border and background use the same roundedCorners8 shape, so the 1dp outline and the fill
    // share their corners.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .border(1.dp, colorResource(border), roundedCorners8)
            .background(colorResource(bg), roundedCorners8)
    ) {
        Row(
            modifier = Modifier.setMargins(Margins(16, 16, 16, 16)),
        ) {
            // Only Warning and Critical types map to an icon; Normal maps to null, so its text
            // starts at the left margin.
            if (iconId != null)
                Image(
                    painter = painterResource(iconId),
                    contentDescription = "warning",
                    modifier = Modifier
                        .padding(end = 8.dp)
                )
            Column {

                ICLText(
                    text = message,
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                )

                // The link style copies the current LocalTextStyle, so attributes it does not
                // override are inherited; only the color, size, weight, underline and line height
                // are set here.
                val textStyle = LocalTextStyle.current.copy(
                    color = colorResource(id = R.color.ToastColorTextBlack),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    lineHeight = 24.sp

                )

                // Only the first two actions are used, and any further entries are ignored; a null
                // or empty list shows no links.
                val fixedAction = action?.take(2)

                val context = LocalContext.current

                if (fixedAction != null && fixedAction.size == 2) {

                    // The available width in pixels is the screen width converted with px, minus
                    // 96dp, and minus another 32dp when an icon is shown. For example, if both
                    // conversions scale by a density of 2 on a 360dp screen, the result is 720 −
                    // 192 − 64 = 464.
                    val maxWidth =
                        if (iconId != null)
                            LocalConfiguration.current.screenWidthDp.px - 96.dp.toPx().toInt() - 32.dp.toPx().toInt()
                        else
                            LocalConfiguration.current.screenWidthDp.px - 96.dp.toPx().toInt()
                    // The decision compares the measured link texts against maxWidth; null texts
                    // are measured as empty strings.
                    val columnCount = getActionColumnCount(
                        fixedAction[0]?.text,
                        fixedAction[1]?.text,
                        maxWidth
                    )

                    // A result of 2 means the two links plus the gap are wider than maxWidth, so
                    // they are stacked one under the other.
                    if (columnCount == 2) {

                        Column(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                        ) {
                            ICLText(
                                text = fixedAction[0]?.text ?: "",
                                modifier = Modifier.clickable {
                                    handleClick(context,fixedAction[0]?.url, "MessageCompose 1")
                                },
                                style = textStyle
                            )
                            ICLText(
                                text = fixedAction[1]?.text ?: "",
                                modifier = Modifier.clickable {
                                    handleClick(context,fixedAction[1]?.url, "MessageCompose 2")
                                },
                                style = textStyle
                            )
                        }
                    } else {
                        // This branch covers both results 1 and 0. The 16dp spacing here matches
                        // the 16dp gap that getActionColumnCount adds when measuring.
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp)

                        ) {
                            ICLText(
                                text = fixedAction[0]?.text ?: "",
                                modifier = Modifier.clickable {
                                    handleClick(context,fixedAction[0]?.url, "MessageCompos 3")
                                },
                                style = textStyle
                            )
                            ICLText(
                                text = fixedAction[1]?.text ?: "",
                                modifier = Modifier.clickable {
                                    handleClick(context,fixedAction[1]?.url, "MessageCompose 4")
                                },
                                style = textStyle
                            )
                        }
                    }

                } else if (fixedAction != null && fixedAction.size == 1) {
                    // A single action is drawn alone, with the same top padding and style as the
                    // paired links.
                    ICLText(
                        text = fixedAction[0]?.text ?: "",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable {
                                handleClick(context,fixedAction[0]?.url, "MessageCompose 5")
                            },
                        style = textStyle
                    )

                }

            }
        }
    }
}

/**
 * getActionColumnCount
 *
 * Determine the number of columns to display the Tooltip Actions.
 *
 */
@Composable
fun getActionColumnCount(
    firstAction: String?,
    secondAction: String?,
    maxWidth: Int
): Int {

    // If both texts are null or blank, the function returns 0 before measuring, and MessageCompose
    // then takes its side-by-side branch.
    if (firstAction.isNullOrBlank() && secondAction.isNullOrBlank()) {
        return 0
    }

    // rememberTextMeasurer keeps its measurer across recompositions, which is why this function
    // must itself be composable.
    val textMeasurer = rememberTextMeasurer()

    val fontSize = 16.sp
    // The style matches the link style in size, weight, underline and line height; the color is
    // left out because it does not change the text width.
    val textStyle = TextStyle(
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
        lineHeight = 24.sp
    )

    // An unbounded max width with maxLines 1 yields the text's natural single-line width, with no
    // wrapping.
    val firstActionWidth = textMeasurer.measure(
        text = firstAction ?: "",
        style = textStyle,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        constraints = Constraints(maxWidth = Int.MAX_VALUE),
    ).size.width

    val secondActionWidth = textMeasurer.measure(
        text = secondAction ?: "",
        style = textStyle,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        constraints = Constraints(maxWidth = Int.MAX_VALUE),
    ).size.width

    // For example, widths of 200px and 250px plus a 32px gap (16dp at density 2) give 482, which
    // exceeds 464, so the result is 2.
    val totalWidth = firstActionWidth + secondActionWidth + 16.dp.toPx().toInt()

    // Debug log of every width that goes into the decision.
    Timber.d("maxWidth $maxWidth totalWidth $totalWidth firstActionWidth $firstActionWidth secondActionWidth $secondActionWidth 16.dp.toPx() ${16.dp.toPx().toInt()}")

    return if (totalWidth > maxWidth) {
        2
    } else {
        1
    }
}

/**
 *
 * getMessageUIElement
 *
 * Get the icon, background color and border color for the message type
 *
 */
fun getMessageUIElement(messageType: MessageType): Triple<Int?, Int, Int>? {
    // The when covers all three MessageType values; any exception is reported through
    // HandleExceptionUtils, and the function then returns null.
    return try {
        when (messageType) {
            MessageType.Warning -> Triple(
                R.drawable.myacc_warning_solid,
                R.color.BoxColorBgWarning,
                R.color.BoxColorBorderWarning
            )

            MessageType.Critical -> Triple(
                R.drawable.myacc_error_solid,
                R.color.BoxColorBgError,
                R.color.BoxColorBorderError
            )

            // Normal has no icon, which is why the first element of the triple is nullable.
            MessageType.Normal -> Triple(
                null,
                R.color.BoxColorBgGeneral,
                R.color.BoxColorBorderGeneral
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMessageUIElement", e, "MyAccount")
        null
    }
}
