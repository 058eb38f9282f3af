package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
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
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.getFrequencyLabel
import com.melvovan.mobile.prepay.carticl.model.reachedMaxSubscription
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

@Composable
fun NewSubscribeLayout(
    modifier: Modifier,
    lineItemViewState: LineItemViewState,
    onDispatch: (CartIntent) -> Unit
) {

    // The explicit `== true` treats a null result as not a new autoship customer. The whole card
    // becomes clickable only for new autoship customers who are below the subscription limit;
    // otherwise the caller's modifier is used unchanged.
    val modifier = if (lineItemViewState.isAutoshipNewCustomer() == true && !lineItemViewState.reachedMaxSubscription())
        modifier.clickable {
            // This card-level click omits `updateAutoship`, unlike the frequency text clicks,
            // which pass true.
            onDispatch(
                CartIntent.ShowAutoshipExpress(
                    price = lineItemViewState.price,
                    productUrn = lineItemViewState.productUrn,
                    options = lineItemViewState.autoshipInfo.frequencyOptions,
                    productImage = lineItemViewState.productImage
                )
            )
        } else modifier

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {

        // A null label becomes an empty string here; it is only read in the branch that shows the
        // current frequency.
        val frequencyText = lineItemViewState.getFrequencyLabel().orEmpty()
        val prodFrequencyText = lineItemViewState.prodFrequencyText
        // Without a frequency text the upgrade prompt is shown instead of the current frequency
        if (prodFrequencyText == null || !prodFrequencyText.isNotNullOrBlank()) {
            // The HTML string resource is reduced to plain text, so its markup is not shown and
            // any HTML styling is dropped before the icon span is added.
            val subscribeFrequencyText =
                HtmlCompat.fromHtml(
                    stringResource(id = R.string.ids_autoship_upgrade),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()

            // The ratio scales the base 14sp font so the text fits the space left after the icon
            // allowance (16sp converted to dp, plus 50dp). For example, a ratio of 0.8 gives 14 ×
            // 0.8 = 11.2sp.
            val widthDp = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                subscribeFrequencyText,
                16.sp.toDp() + 50.dp
            )

            // In the returned pair, `first` is the text to display and `second` is the inline
            // content that renders the start icon; both must go to the same `CartText`.
            val subscribeFrequencyPair =
                buildSpannable(
                    subscribeFrequencyText,
                    SpanImages(
                        startImageIcon = R.drawable.icon_ans_label,
                        startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
                        startImageSize = 20.sp
                    )
                )

            // The text is limited to two lines with an ellipsis, and the font is shrunk as well,
            // so long translations stay within the card.
            CartText(
                text = subscribeFrequencyPair.first,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // `updateAutoship = true` marks this as a change of subscription, not the
                        // card-level click.
                        onDispatch(
                            CartIntent.ShowAutoshipExpress(
                                price = lineItemViewState.price,
                                productUrn = lineItemViewState.productUrn,
                                options = lineItemViewState.autoshipInfo.frequencyOptions,
                                productImage = lineItemViewState.productImage,
                                updateAutoship = true
                            )
                        )
                    }
                    .melvovanId("tv_subscribed_frequency_desc"),
                style = ICLTokens.typography.bodySmallB.withoutLineHeight()
                    .copy(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = (14 * widthDp).sp
                    ),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                textDecoration = TextDecoration.Underline,
                inlineContent = subscribeFrequencyPair.second,
                maxLines = 2
            )
        } else {
            val widthDp = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                prodFrequencyText,
                16.sp.toDp() + 50.dp
            )

            val subscribeFrequencyPair =
                buildAutoshipViewSpannable(
                    SpanImages(
                        startImageIcon = R.drawable.icon_ans_label,
                        startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
                        startImageSize = 20.sp
                    ),
                    frequencyText
                )

            CartText(
                text = subscribeFrequencyPair.first,
                modifier = Modifier
                    .melvovanId("tv_subscribed_frequency_desc")
                    .clickable {
                        onDispatch(
                            CartIntent.ShowAutoshipExpress(
                                price = lineItemViewState.price,
                                productUrn = lineItemViewState.productUrn,
                                options = lineItemViewState.autoshipInfo.frequencyOptions,
                                productImage = lineItemViewState.productImage,
                                updateAutoship = true
                            )
                        )
                    },
                style = ICLTokens.typography.bodySmallB.withoutLineHeight()
                    .copy(fontSize = (14 * widthDp).sp),
                textAlign = TextAlign.End,
                inlineContent = subscribeFrequencyPair.second
            )
        }

        // The caption appears only when there is no product frequency text, so it accompanies the
        // upgrade prompt and never the current frequency.
        if (!lineItemViewState.subscriptionCaption.isNullOrBlank() && lineItemViewState.prodFrequencyText.isNullOrBlank()) {
            CartText(
                text = lineItemViewState.subscriptionCaption,
                modifier = Modifier.padding(top = 4.dp)
                    .melvovanId("subscriptionDescription"),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight()
                    .copy(color = ICLTokens.colors.colorTextSecondary),
                textAlign = TextAlign.End
            )
        }
    }
}
