/*
 * Renders the subscription row of a cart line item: a text column beside a toggle switch, emitted
 * only when the item has a non-blank next delivery date. The column shows either a frequency link
 * or a title-plus-date link, then an optional explanation line whose font is scaled down to fit.
 * Every click or toggle goes to the ActionHandler as a CartIntent that carries the same
 * LineItemViewState the row was drawn from, so the row never changes its own state. The three
 * private factories build lambdas that dispatch intents in the same way.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.frequencyLabel
import com.melvovan.mobile.prepay.carticl.ksa.model.reachedMaxSubscription
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Each call returns a new closure over the given handler and state, so the intent carries the
 * state captured when the lambda was built, not any later one.
 */
private fun newSubscribeTitleClick(handler: ActionHandler, state: LineItemViewState): () -> Unit = {
    handler.dispatch(CartIntent.ClickSubscriptionTitle(state))
}

private fun newSubscribeFrequencyClick(handler: ActionHandler, state: LineItemViewState): () -> Unit = {
    handler.dispatch(CartIntent.ClickSubscribeFrequency(state))
}

private fun newSubscribeContentClick(handler: ActionHandler, state: LineItemViewState): () -> Unit = {
    handler.dispatch(CartIntent.ClickSubscribeContent(state))
}

// ==================== Subscribe Layout ====================
@Composable
fun SubscriptionLayout(modifier: Modifier, lineItemViewState: LineItemViewState, handler: ActionHandler) {
    // The whole row depends on this value: when it is null or blank the composable emits nothing.
    val autoShipInfo = lineItemViewState.nextDeliveryDate
    if (autoShipInfo != null && autoShipInfo.isNotNullOrBlank()) {
        val newGroup2Modifier = modifier.consumeTouchEvents()
        Row(
            modifier = newGroup2Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the column all the width left after the switch, which takes 52dp
            // plus 8dp of start padding.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                val frequencyLabel = lineItemViewState.frequencyLabel
                // A non-blank frequency label picks the "subscribed" text; otherwise the "not
                // subscribed" text with the delivery title and date is shown.
                if (!frequencyLabel.isNullOrBlank()) {
                    // The text is the localized prefix, a space and the frequency label wrapped as
                    // a hyperlink with an empty target, all converted to HTML. A link value of
                    // "-1" is ignored; any other link dispatches ClickSubscriptionTitle.
                    ICLHtmlText(
                        text = stringResource(R.string.ids_txt_autoship_every).plus(" ").plus(frequencyLabel.appendHyperLink("")).toHtmlText(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_subscribed"),
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 20.sp
                        ).withoutLineHeight(),
                        htmlLinkTextStyle = HyperlinkTextStyle(colorResource(R.color.ColorTextLink), true),
                        onClick = { link -> if (link != "-1") handler.dispatch(CartIntent.ClickSubscriptionTitle(lineItemViewState)) }
                    )
                } else {
                    // This title reaches the output with no blank check, unlike the date, which
                    // the outer condition has already checked.
                    val title = lineItemViewState.nextDeliveryTitle
                    val date = lineItemViewState.nextDeliveryDate
                    // The date is linked to the mobile web URL and its link is styled in the
                    // primary text colour, not the link colour used in the subscribed branch.
                    // Clicks are handled the same way as above: "-1" is ignored, anything else
                    // dispatches ClickSubscriptionTitle.
                    ICLHtmlText(
                        text = title.plus(" ").plus(date.appendHyperLink(Paths.getMobileWebUrl())),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_not_subscribed"),
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        ).withoutLineHeight(),
                        htmlLinkTextStyle = HyperlinkTextStyle(colorResource(R.color.ColorTextPrimary), true),
                        onClick = { link -> if (link != "-1") handler.dispatch(CartIntent.ClickSubscriptionTitle(lineItemViewState)) }
                    )
                }

                // Explanation text
                val explanationText = lineItemViewState.explanationText
                // The explanation appears only when it has text and the product has no frequency
                // text of its own.
                if (explanationText.isNotBlank() && lineItemViewState.prodFrequencyText.isNullOrBlank()) {
                    // The base size of 12sp is multiplied by the ratio measured for this text at
                    // 48dp. For example, a ratio of 0.75 gives 9sp.
                    val fontRatio =
                        measureFontReducedRatio(ICLTokens.typography.bodyTiny, explanationText, 48.dp)
                    // The text is capped at two lines and ellipsized past that, so the scaled font
                    // and the line limit together keep it compact.
                    CartText(
                        text = explanationText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .id("com.melvovan:id/item_subscribe_box_explanation"),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = ICLTokens.typography.bodyTiny.copy(color = colorResource(R.color.ColorTextSecondary), fontSize = (12 * fontRatio).sp)
                    )
                }
            }

            // The switch is controlled: it shows isToggleOn and ignores the new value passed to
            // onCheckedChange, only dispatching ToggleSubscription. It flips only when a new
            // LineItemViewState arrives. It is disabled once reachedMaxSubscription() is true, and
            // only the disabled-checked colours are overridden for that state.
            Switch(
                checked = lineItemViewState.isToggleOn,
                onCheckedChange = { handler.dispatch(CartIntent.ToggleSubscription(lineItemViewState)) },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(width = 52.dp, height = 32.dp)
                    .melvovanId("subscribe_toggle_button"),
                thumbContent = {},
                enabled = !lineItemViewState.reachedMaxSubscription(),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colorResource(R.color.ColorPrimary),
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = colorResource(R.color.ColorBorder),
                    uncheckedBorderColor = Color.Transparent,
                    disabledCheckedThumbColor = colorResource(R.color.ColorBorder),
                    disabledCheckedIconColor = colorResource(R.color.ColorBgGray)
                )
            )
        }
    }
}
