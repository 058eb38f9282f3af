package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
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

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.getFrequencyLabel
import com.melvovan.mobile.prepay.carticl.ksa.model.reachedMaxSubscription

// The subscription box of a cart item: the frequency and next-delivery text,
// the explanation text, and the subscription toggle switch with its click handlers.
private fun onSubscriptionTitleClick(handler: ActionHandler, state: LineItemViewState) = catching("NewSubscribeLayout\$lambda\$81\$lambda\$80") {
    // Each click helper wraps its dispatch in catching, so a failure in the handler is caught
    // under the given label rather than escaping the click.
    handler.dispatch(CartIntent.ClickSubscriptionTitle(state))
}

private fun onSubscribeFrequencyClick(handler: ActionHandler, state: LineItemViewState) = catching("NewSubscribeLayout\$lambda\$89\$lambda\$86\$lambda\$85") {
    handler.dispatch(CartIntent.ClickSubscribeFrequency(state))
}

private fun onSubscribeContentClick(handler: ActionHandler, state: LineItemViewState) = catching("NewSubscribeLayout\$lambda\$89\$lambda\$88\$lambda\$87") {
    handler.dispatch(CartIntent.ClickSubscribeContent(state))
}

/**
 * The modifier applies to the outer row only; the inner column and texts build their own
 * modifiers.
 */
@Composable
fun SubscriptionLayout(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    handler: ActionHandler,
) = catching("SubscriptionLayout") {
    val nextDeliveryDate = lineItemViewState.nextDeliveryDate
    // The whole box is drawn only when a next delivery date is present and not blank; with a null
    // or blank date nothing is emitted.
    if (nextDeliveryDate != null && nextDeliveryDate.isNotNullOrBlank()) {
        // Touches on the row are consumed so taps inside the box stay with the box.
        Row(
            modifier = modifier.consumeTouchEvents(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text column takes the remaining width, which leaves the switch its fixed 52 by
            // 32 dp size at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val frequencyLabel = getFrequencyLabel(lineItemViewState)
                // A non-blank frequency label takes the "every <frequency>" form with a link; a
                // null or blank one falls back to the delivery title and date.
                if (!frequencyLabel.isNullOrBlank()) {
                    ICLHtmlText(
                        html = toHtmlText(stringResource(id = R.string.ids_txt_autoship_every) + ' ' + appendHyperLink(frequencyLabel, "")),
                        linkStyle = HyperlinkTextStyle(colorResource(id = R.color.ColorTextLink), underline = true),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_subscribed"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight(400),
                        ).withoutLineHeight(),
                        onClickLinkListener = { linkUrl ->
                            catching("SubscriptionLayout\$lambda\$98\$lambda\$95\$lambda\$92\$lambda\$91") {
                                // A link value of "-1" is ignored, so only other link values
                                // dispatch the title click.
                                if (linkUrl == "-1") {
                                } else {
                                    handler.dispatch(CartIntent.ClickSubscriptionTitle(lineItemViewState))
                                }
                            }
                        },
                    )
                } else {
                    // The date link points to the mobile web URL and uses the primary text colour,
                    // not the link colour used for the frequency.
                    ICLHtmlText(
                        html = lineItemViewState.nextDeliveryTitle + ' ' + appendHyperLink(lineItemViewState.nextDeliveryDate, Paths.getMobileWebUrl()),
                        linkStyle = HyperlinkTextStyle(colorResource(id = R.color.ColorTextPrimary), underline = true),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_not_subscribed"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight.Normal,
                        ).withoutLineHeight(),
                        onClickLinkListener = {
                            catching("SubscriptionLayout\$lambda\$98\$lambda\$95\$lambda\$94\$lambda\$93") {
                                // As in the frequency branch, a "-1" link value does nothing and
                                // any other link dispatches the title click.
                                if (it == "-1") {
                                } else {
                                    handler.dispatch(CartIntent.ClickSubscriptionTitle(lineItemViewState))
                                }
                            }
                        },
                    )
                }
                // The explanation text shows only when it has content and the item has no product
                // frequency text; otherwise the frequency or delivery line above stands alone.
                if (lineItemViewState.explanationText.isNotBlank() && (lineItemViewState.prodFrequencyText.isNullOrBlank())) {
                    // The font shrinks by the ratio that measureFontReducedRatio returns for this
                    // text at a 48.dp minimum width, so a ratio of 0.75 turns the 12sp base into
                    // 9sp.
                    val minFontSizeRatio = measureFontReducedRatio(ICLTokens.typography.bodyTiny, lineItemViewState.explanationText, minWidth = 48.dp)
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .id("com.melvovan:id/item_subscribe_box_explanation"),
                        text = lineItemViewState.explanationText,
                        style = ICLTokens.typography.bodyTiny.copy(
                            color = colorResource(id = R.color.ColorTextSecondary),
                            fontSize = (12 * minFontSizeRatio).sp,
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // The switch is disabled once reachedMaxSubscription holds for this item, so the limit
            // cannot be passed from here.
            Switch(
                checked = lineItemViewState.isToggleOn,
                onCheckedChange = { onSubscriptionToggle(handler, lineItemViewState, it) },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(52.dp, 32.dp)
                    .melvovanId("subscribe_toggle_button"),
                thumbContent = {},
                enabled = !reachedMaxSubscription(lineItemViewState),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colorResource(id = R.color.ColorPrimary),
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = colorResource(id = R.color.ColorBorder),
                    uncheckedBorderColor = Color.Transparent,
                    disabledCheckedThumbColor = colorResource(id = R.color.ColorBorder),
                    disabledCheckedIconColor = colorResource(id = R.color.ColorBgGray),
                ),
            )
        }
    }
}
