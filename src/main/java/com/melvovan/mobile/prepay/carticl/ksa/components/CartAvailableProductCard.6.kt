/*
 * Lays out a product card's subscription area as a Column whose children align to the end. What it
 * shows depends on prodFrequencyText. When that text is present, the code builds an
 * AnnotatedString by hand, with an inline icon placeholder and an underlined frequency label.
 * Otherwise it turns the HTML upgrade string into plain text and passes it to buildSpannable. Both
 * branches shrink a 14sp base font by a ratio from measureFontReducedRatio. Taps go to the
 * ActionHandler through subscribedFrequencyClick, upgradeFrequencyClick or, for the whole column,
 * subscribeClick.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.common.measureFontReducedRatio
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.getFrequencyLabel
import com.melvovan.mobile.prepay.carticl.ksa.model.reachedMaxSubscription
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * display the subscription line of a product card:
 * the autoship frequency when one is set, otherwise the upgrade prompt,
 * followed by the subscription caption when there is no frequency text.
 * The whole layout is clickable for a new autoship customer below the subscription limit.
 */
@Composable
fun NewSubscribeLayout(modifier: Modifier, lineItemViewState: LineItemViewState, handler: ActionHandler) {
    // isAutoshipNewCustomer is compared with true, so both null and false leave the modifier
    // unchanged. Only a new customer for whom reachedMaxSubscription() returns false gets the
    // column-wide subscribe click.
    val localModifier = if (lineItemViewState.isAutoshipNewCustomer == true) {
        if (lineItemViewState.reachedMaxSubscription()) {
            modifier
        } else {
            modifier.clickable { subscribeClick(handler, lineItemViewState) }
        }

    } else {
        modifier
    }

    Column(
        modifier = localModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // A null label becomes an empty string. The line then still shows the "every" prefix
        // followed by a lone space.
        val frequencyLabel = lineItemViewState.getFrequencyLabel().orEmpty()
        val prodFrequencyText = lineItemViewState.prodFrequencyText
        // The explicit null check smart-casts prodFrequencyText to String, which lets it be passed
        // straight into measureFontReducedRatio.
        if (prodFrequencyText != null && prodFrequencyText.isNotNullOrBlank()) {
            val spanText: AnnotatedString
            val inlineMap: MutableMap<String, InlineTextContent>

            with(lineItemViewState) {
                // The ratio comes from bodySmallB, the frequency text and a width of 16sp
                // (converted to dp) plus 50dp. It scales the 14sp base further down, so a ratio of
                // 0.8 gives 11.2sp.
                val fontSizeReduceRatio = measureFontReducedRatio(
                    ICLTokens.typography.bodySmallB,
                    prodFrequencyText,
                    16.sp.toDp() + 50.dp
                )

                // Only start-icon fields are set here. The end-icon block below runs only if
                // SpanImages itself supplies a non-null endImageIcon by default.
                val images = SpanImages(
                    startImageIcon = R.drawable.icon_ans_label,
                    startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
                    startImageSize = 20.sp,
                )
                val imageDrawablePadding = 2.dp

                // The keys put in this map must match the ids passed to appendInlineContent when
                // the text is built, or a placeholder has no composable to draw.
                inlineMap = mapOf<String, InlineTextContent>().toMutableMap()
                if (images.startImageIcon != null) {
                    // The placeholder is a square as wide and as tall as startImageSize (20sp),
                    // centred vertically on the text line.
                    inlineMap["startImageId"] = InlineTextContent(
                        Placeholder(
                            images.startImageSize,
                            images.startImageSize,
                            PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // The 2dp end padding separates the icon from the text that follows.
                        // fillMaxSize makes the image fill the placeholder box. The click is
                        // attached only when startClick is set.
                        val middleModifier = if (images.startClick != null) {
                            Modifier
                                .padding(0.dp, 0.dp, imageDrawablePadding, 0.dp)
                                .fillMaxSize()
                                .clickable { images.startClick?.invoke() }
                                .melvovanId(images.startImageId)
                        } else {
                            Modifier
                                .padding(0.dp, 0.dp, imageDrawablePadding, 0.dp)
                                .fillMaxSize()
                                .melvovanId(images.startImageId)
                        }
                        Image(
                            modifier = middleModifier,
                            painter = painterResource(images.startImageIcon!!),
                            contentDescription = "start",
                            colorFilter = ColorFilter.tint(images.startImageColor),
                        )
                    }
                }
                if (images.endImageIcon != null) {
                    inlineMap["endImageIcon"] = InlineTextContent(
                        Placeholder(
                            images.endImageSize,
                            images.endImageSize,
                            PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // This mirrors the start icon, but the padding is on the start side
                        // because this icon follows the text.
                        val startModifier = if (images.endClick != null) {
                            Modifier
                                .padding(imageDrawablePadding, 0.dp, 0.dp, 0.dp)
                                .fillMaxSize()
                                .clickable { images.endClick?.invoke() }
                                .melvovanId(images.endImageId)
                        } else {
                            Modifier
                                .padding(imageDrawablePadding, 0.dp, 0.dp, 0.dp)
                                .fillMaxSize()
                                .melvovanId(images.endImageId)
                        }
                        Image(
                            painter = painterResource(images.endImageIcon!!),
                            modifier = startModifier,
                            contentDescription = images.endImageIcon.toString(),
                            colorFilter = ColorFilter.tint(images.endImageColor),
                        )
                    }
                }

                // Spans are appended in reading order: start icon, the "every" resource text, then
                // a space and the label. Only the space and label are underlined.
                spanText = AnnotatedString.Builder().apply {
                    // add start image
                    if (images.startImageIcon != null) {
                        appendInlineContent("startImageId")
                    }

                    // Add shipment text
                    withStyle(
                        style = SpanStyle(
                            color = ICLTokens.colors.colorTextPrimary,
                        )
                    ) {
                        append(stringResource(id = R.string.ids_txt_autoship_every))
                    }

                    // Add frequency text
                    withStyle(
                        style = SpanStyle(
                            color = ICLTokens.colors.colorTextPrimary,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(" ")
                        append(frequencyLabel)
                    }

                    // add end image
                    if (images.endImageIcon != null) {
                        appendInlineContent("endImageIcon")
                    }
                }.toAnnotatedString()
                // The colour comes from the spans, so this style only carries the reduced font
                // size.
                val style = ICLTokens.typography.bodySmallB.withoutLineHeight().copy(
                    fontSize = (14 * fontSizeReduceRatio).sp
                )
                // Taps on the text go to this inner clickable rather than the column-level one.
                // subscribedFrequencyClick therefore runs here, and subscribeClick runs only for
                // taps on the rest of the column.
                CartText(
                    text = spanText,
                    modifier = Modifier
                        .melvovanId("tv_subscribed_frequency_desc")
                        .clickable { subscribedFrequencyClick(handler, lineItemViewState) },
                    inlineContent = inlineMap,
                    textAlign = TextAlign.End,
                    style = style,
                )

            }

        } else {
            // FROM_HTML_MODE_LEGACY parses the markup, and toString() then drops the resulting
            // spans. Only plain text reaches measuring and buildSpannable.
            val spanText = HtmlCompat.fromHtml(stringResource(id = R.string.ids_autoship_upgrade), HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString()

            with(lineItemViewState) {
                val fontSizeReduceRatio = measureFontReducedRatio(
                    ICLTokens.typography.bodySmallB,
                    spanText,
                    16.sp.toDp() + 50.dp
                )

                // buildSpannable returns a pair that is destructured into the display text and its
                // matching inline-content map. The icon settings match those of the frequency
                // branch.
                val (txt, inlineMap) = with(lineItemViewState) {
                    spanText.buildSpannable(
                        images = SpanImages(
                            startImageIcon = R.drawable.icon_ans_label,
                            startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
                            startImageSize = 20.sp,
                        )
                    )
                }
                // Unlike the frequency branch, colour is set on the style here because the text
                // built from the resource carries no colour spans.
                val style = ICLTokens.typography.bodySmallB.withoutLineHeight().copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = (14 * fontSizeReduceRatio).sp,
                )
                // fillMaxWidth gives End alignment the full width to push against. Long upgrade
                // text is cut to two lines with an ellipsis, and the underline covers the whole
                // text.
                CartText(
                    text = txt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { upgradeFrequencyClick(handler, lineItemViewState) }
                        .melvovanId("tv_subscribed_frequency_desc"),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = style,
                    inlineContent = inlineMap,
                )

            }
        }

        // The caption appears only when prodFrequencyText is null or blank, so it sits under the
        // upgrade prompt rather than under a frequency line.
        if (!lineItemViewState.subscriptionCaption.isNullOrBlank() &&
            lineItemViewState.prodFrequencyText.isNullOrBlank()
        ) {
            // Because isNullOrBlank was checked, subscriptionCaption is smart-cast to non-null
            // here. The caption uses the smaller bodyTiny style in the secondary colour, 4dp below
            // the text above.
            CartText(
                text = lineItemViewState.subscriptionCaption,
                modifier = Modifier.padding(top = 4.dp),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
                    color = ICLTokens.colors.colorTextSecondary
                ),
                textAlign = TextAlign.End,
            )
        }
    }

}
