/*
 * Renders a rewards promotion banner as two stacked rounded cards that share one background color
 * chosen by dark mode. The first card shows a title, a CMS string formatted with the model's cap
 * text, and a tappable learn-more link. The second card shows a CMS tip string, parsed as HTML,
 * between a reward icon and a tooltip icon. Those icons are inline placeholders whose IDs in the
 * annotated string must match the keys returned by inlineMap. The caller's two click callbacks
 * default to no-ops.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.formatArgs
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.review.model.AnnualRewardsModel

/**
 * UGC promotion rewards banner.
 *
 * @param onLearnMoreClick learn more action.
 * @param onTooltipClick tooltip icon click.
 */
@Composable
fun AnnualRewardsTips(
    model: AnnualRewardsModel,
    onLearnMoreClick: () -> Unit = {},
    onTooltipClick: () -> Unit = {},
) {
    // The theme wrapper must enclose everything that reads ICLTokens, since colors, dimensions,
    // typography and the dark-mode flag all come from it.
    ICLTokenTheme {
        // Both cards reuse this one value, so they always match each other in either mode.
        val backgroundColor = if (ICLTokens.isDarkMode) Color(0xFF092E1E) else Color(0xFFF2F7F1)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            // the first card
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor, roundedCorners8)
                    .padding(horizontal = ICLTokens.dimensions.spacingMd, vertical = ICLTokens.dimensions.spacingXs),
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                horizontalAlignment = Alignment.Start
            ) {
                // Comes from app resources, while the next two texts mix CMS keys and resources.
                Text(
                    text = stringResource(R.string.ids_ugci_promo_banner_title),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodyDefaultB
                )
                // A null capDisplay becomes an empty string, so the format call still receives an
                // argument.
                Text(
                    text = stringFromCmsKey("IDS_UGC_PROMO_BANNER").formatArgs(
                        model.capDisplay ?: ""
                    ),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall
                )
                // Only this text is clickable in the first card. Dark mode swaps in a fixed link
                // color instead of the token link color.
                Text(
                    text = stringResource(R.string.ids_com_learn_more_btn_text),
                    modifier = Modifier.clickable(onClick = onLearnMoreClick),
                    color = if (ICLTokens.isDarkMode) Color(0XFFA9C9FF) else ICLTokens.colors.colorTextLink,
                    style = ICLTokens.typography.bodySmall
                )
            }

            // the second card
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor, roundedCorners8)
                    .padding(horizontal = ICLTokens.dimensions.spacingMd, vertical = ICLTokens.dimensions.spacingXs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The reward text gets a leading space before it is substituted. Legacy mode
                // parses the CMS string's HTML markup before it is converted to an annotated
                // string, so its styling can carry into Compose text.
                val text =
                    HtmlCompat.fromHtml(
                        stringFromCmsKey("IDS_UGC_PROMO_TIP").formatArgs(
                            " " + (model.rewardedDisplay ?: "")
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    ).toAnnotatedString()

                // Produces the sequence reward icon, space, tip text, space, tooltip icon. The IDs
                // passed to appendInlineContent are looked up by key in the map from inlineMap.
                val content = buildAnnotatedString {
                    appendInlineContent("reward")
                    append(" ")
                    append(text)
                    append(" ")
                    // Placed last so the tooltip icon follows the end of the tip text and wraps
                    // with it.
                    appendInlineContent("tooltip")
                }

                // Only the tooltip placeholder handles taps, so a tap on the rest of the tip text
                // does nothing.
                Text(
                    text = content,
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall,
                    inlineContent = inlineMap(onTooltipClick),
                )
            }
        }
    }
}

/**
 * Placeholders are sized in sp, so the reserved space scales with text size.
 * PlaceholderVerticalAlign.TextCenter centers each icon on its line. Tint Unspecified keeps the
 * reward drawable's own colors. With a null callback, the tooltip stays clickable but the tap has
 * no effect.
 */
@Composable
fun inlineMap(onTooltipClick: (() -> Unit)? = null): Map<String, InlineTextContent> = mapOf(
    Pair(
        "reward",
        InlineTextContent(
            Placeholder(
                width = 20.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) { _ ->
            Icon(
                painter = painterResource(R.drawable.ic_reward),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    ),
    Pair(
        "tooltip",
        InlineTextContent(
            Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) { _ ->
            Icon(
                painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                contentDescription = "icon",
                modifier = Modifier
                    .clickable { onTooltipClick?.invoke() }
                    .size(16.dp),
                tint = ICLTokens.colors.colorTextSecondary,
            )
        }
    )
)

/**
 * Exercises the banner with the default no-op callbacks.
 */
@Preview
@Composable
private fun PreviewRewardsTip() {
    // Arguments are positional and follow AnnualRewardsModel's constructor order.
    val model = AnnualRewardsModel(
        5,
        "$5",
        3,
        "$3",
        false
    )

    // Renders both cards, with substituted values taken from this sample model.
    AnnualRewardsTips(model)
}
