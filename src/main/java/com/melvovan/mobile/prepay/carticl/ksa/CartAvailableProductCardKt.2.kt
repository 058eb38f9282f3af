package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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

// Shows the subscription frequency, or the upgrade prompt when no frequency is set,
// followed by the optional subscription caption.
@Composable
fun NewSubscribeLayout(
    modifier: Modifier,
    state: LineItemViewState,
    handler: ActionHandler
) {
    // Only new autoship customers below the subscription limit make the whole column tappable; a
    // null flag counts as false.
    val isApplyToNewUser = state.isAutoshipNewCustomer == true && !reachedMaxSubscription(state)

    val newModifier = if (isApplyToNewUser) {
        modifier.clickable {
            handler.onEditSubscriptionClick(state.productId)
        }
    } else {
        modifier
    }

    Column(
        modifier = newModifier,
        horizontalAlignment = Alignment.End
    ) {
        val frequencyLabel = getFrequencyLabel(state) ?: ""
        val subType = state.prodFrequencyText
        // The null check is repeated beside isNotNullOrBlank so that subType is smart-cast to
        // non-null for the measuring call below.
        if (subType != null && subType.isNotNullOrBlank()) {
            val expectedWidth = 16.sp.toDp() + 50.dp
            // The ratio returned here scales the 14sp base size, so a long frequency text shrinks
            // to fit a box 50dp wider than 16sp; for a ratio of 0.8 the text is drawn at 11.2sp.
            val testProgress = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                subType,
                expectedWidth
            )
            val replace = SpanImages(
                spanSize = 20.sp,
                startImageIcon = R.drawable.icon_ans_label,
                startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
            )
            val pair = buildSpannable(replace) {
                withStyle(SpanStyle(color = ICLTokens.colors.colorTextPrimary)) {
                    append(stringResource(id = R.string.ids_txt_autoship_every))
                }
                withStyle(
                    SpanStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    // The leading space keeps the underlined label apart from the prefix; with no
                    // label only the space is appended, so the underline has nothing to mark.
                    append(" $frequencyLabel")
                }
            }
            Text(
                text = pair.first,
                modifier = Modifier
                    .melvovanId("tv_subscribed_frequency_desc")
                    .clickable {
                        handler.onEditSubscriptionClick(state.productId)
                    },
                inlineContent = pair.second,
                style = ICLTokens.typography.bodySmallB.withoutLineHeight().copy(
                    fontSize = (14 * testProgress).sp,
                ),
                textAlign = TextAlign.End
            )
        } else {
            // The upgrade string is stored as HTML, so it is parsed and flattened to plain text;
            // measuring and span building then see the visible characters and not the markup.
            val stringResource = HtmlCompat.fromHtml(
                stringResource(id = R.string.ids_autoship_upgrade),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            val expectedWidth = 16.sp.toDp() + 50.dp
            val testProgress = measureFontReducedRatio(
                ICLTokens.typography.bodySmallB,
                stringResource,
                expectedWidth
            )
            val replace = SpanImages(
                spanSize = 20.sp,
                startImageIcon = R.drawable.icon_ans_label,
                startImageColor = ICLTokens.colors.colorTextEmphasisTrial,
            )
            // Both Text calls read pair.first as the text and pair.second as the inline content
            // that renders the start icon.
            val pair = buildSpannable(stringResource, replace)
            val newModifier = Modifier
                .fillMaxWidth()
                .clickable {
                    handler.onEditSubscriptionClick(state.productId)
                }
                .melvovanId("tv_subscribed_frequency_desc")
            Text(
                text = pair.first,
                modifier = newModifier,
                inlineContent = pair.second,
                style = ICLTokens.typography.bodySmallB.withoutLineHeight().copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = (14 * testProgress).sp,
                ),
                textAlign = TextAlign.End,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textDecoration = TextDecoration.Underline,
            )
        }

        val subscriptionCaption = state.subscriptionCaption
        // The caption shows only when there is no frequency text, so it appears only under the
        // upgrade prompt branch; a blank caption shows nothing.
        if (!subscriptionCaption.isNullOrBlank() && (state.prodFrequencyText.isNullOrBlank())) {
            Text(
                text = state.subscriptionCaption ?: "",
                modifier = Modifier
                    .padding(top = 4.dp),
                style = ICLTokens.typography.bodyTiny.withoutLineHeight().copy(
                    color = ICLTokens.colors.colorTextSecondary
                ),
                textAlign = TextAlign.End,
            )
        }
    }
}
