package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.getFrequencyLabel
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.IHBSwitch

// Subscription row of an available product card: frequency or next delivery text with a toggle.
@Composable
fun SubscriptionLayout(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit
) {
    // Nothing at all is drawn unless a next delivery date is present and not blank. This holds
    // even when a frequency label exists, so the toggle also disappears when the date is missing.
    val nextDeliveryDate = lineItemViewState.nextDeliveryDate
    if (nextDeliveryDate != null && nextDeliveryDate.isNotNullOrBlank()) {
        Row(
            modifier = modifier.consumeTouchEvents(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text column take the width left over after the fixed 52x32dp
            // switch, so long text wraps instead of pushing the toggle off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                horizontalAlignment = Alignment.Start
            ) {
                // A non-blank frequency label means the item is shown as subscribed ("every" plus
                // a linked label). Otherwise the next delivery title and date are shown with the
                // date linked.
                val frequencyLabel = lineItemViewState.getFrequencyLabel()
                if (frequencyLabel.isNullOrBlank().not()) {
                    ICLHtmlText(
                        htmlText = "${stringResource(R.string.ids_txt_autoship_every)} ${
                            appendHyperLink(
                                text = frequencyLabel,
                                link = ""
                            )
                        }".toHtmlText(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_subscribed"),
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 20.sp
                        ).withoutLineHeight(),
                        linkStyle = HyperlinkTextStyle(
                            color = colorResource(R.color.ColorTextLink),
                            isUnderEnable = true
                        ),
                        // A link url of "-1" opens nothing
                        onUriClick = { url ->
                            if (url != "-1") {
                                // Clicks are ignored only for the url "-1". Any other url,
                                // including the empty link given above, opens the subscribe drawer
                                // for this item rather than navigating.
                                onDispatch(CartIntent.ShowSubscribeDrawer(lineItemViewState))
                            }
                        }
                    )
                } else {
                    ICLHtmlText(
                        htmlText = "${lineItemViewState.nextDeliveryTitle} ${appendHyperLink(text = lineItemViewState.nextDeliveryDate, link = Paths.getMobileWebUrl())}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("item_subscribe_box_not_subscribed"),
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp
                        ).withoutLineHeight(),
                        linkStyle = HyperlinkTextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            isUnderEnable = true
                        ),
                        onUriClick = {
                            if (it != "-1") {
                                // The link url here is the mobile web url, yet a click dispatches
                                // the same drawer intent as the subscribed branch unless the url
                                // is "-1".
                                onDispatch(CartIntent.ShowSubscribeDrawer(lineItemViewState))
                            }
                        }
                    )
                }
                // The explanation shows only when it has text and no product frequency text is
                // set. So a line with a frequency never gets the explanation, even when the
                // explanation is non-blank.
                if (lineItemViewState.explanationText.isBlank().not() && lineItemViewState.prodFrequencyText.isNullOrBlank()) {
                    // The 12sp base size is scaled by the ratio measured for the explanation text
                    // against a 48dp container. A ratio of 0.75 gives 9sp, and a ratio of 1 keeps
                    // 12sp.
                    val fontSize = (12 * measureFontReducedRatio(
                        textStyle = ICLTokens.typography.bodyTiny,
                        text = lineItemViewState.explanationText,
                        containerWidth = 48.dp
                    )).sp

                    CartText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .id("com.melvovan:id/item_subscribe_box_explanation"),
                        text = lineItemViewState.explanationText,
                        style = ICLTokens.typography.bodyTiny.copy(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = fontSize
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // The switch only dispatches a toggle intent and does not flip its own state. The
            // checked value changes only when a new isToggleOn arrives in the view state.
            IHBSwitch(
                checked = lineItemViewState.isToggleOn,
                onCheckedChange = { onDispatch(CartIntent.ToggleSubscription(lineItemViewState)) },
                enabled = true,
                modifier = Modifier
                    .padding(start = MelvovanTheme.measures.spacingXs)
                    .size(width = 52.dp, height = 32.dp)
                    .melvovanId("subscribe_toggle_button")
                    .semantics {
                        // The accessibility description mirrors isToggleOn, so it reads "On" or
                        // "Off" to match the checked state being shown.
                        contentDescription = if (lineItemViewState.isToggleOn) "Subscribe toggle: On" else "Subscribe toggle: Off"
                    }
            )
        }
    }
}
