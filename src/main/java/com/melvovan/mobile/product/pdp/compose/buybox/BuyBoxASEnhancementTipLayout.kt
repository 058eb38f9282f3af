/*
 * Renders the auto-ship tip in the product page buy box. It reads subscription detail messages and
 * price state from localPdpUiState. At most one rewards-campaign message goes into a green promo
 * banner, and up to three other typed messages are listed as bullets. Banner text is an
 * AnnotatedString parsed from HTML, while each bullet's text goes through a classic TextView via
 * HtmlCompat. Nothing renders unless the visibility flag matches the auto-ship selection, at least
 * one non-rewards message exists, and no in-cart discount applies.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.localPdpUiState

/**
 * Caps the bullet list: with five eligible messages, only the first three are shown.
 */
const val MESSAGE_THRESHOLD = 3
/**
 * Type that marks the rewards campaign message, which goes to the banner instead of the bullet
 * list.
 */
const val REWARDS_MESSAGE_TYPE = "RewardsCampaign"

@Preview
@Composable
internal fun ASRewardsMessagePreview() {
    // Shows two banners, one with spans parsed from HTML and one with a bold span from the
    // builder, to compare both ways of styling the text.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ASRewardsMessage(
            text = AnnotatedString
                .fromHtml("<span>Subscribe to get <b><span>5%</span></b> Rewards back, plus an <b><span>extra 5% (10% total)</span></b> when you add <strong><span>5 more</span></strong> subscriptions by Dec 29 PST.</span>"),
        )
        Spacer(modifier = Modifier.size(16.dp))
        ASRewardsMessage(
            text = AnnotatedString.Builder().apply {
                append("Subscribe to get ")
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append("10% Rewards")
                pop()
                append(" back (Max 50 USD; Approx. 1,568 TWD) by Jan 31 PST.")
            }.toAnnotatedString(),
        )
    }
}

/**
 * Draws a full-width green rounded box with 12dp inner padding. It holds a 20dp tag icon with the
 * text to its right, both top-aligned so that multi-line text starts beside the icon.
 */
@Composable
internal fun ASRewardsMessage(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ICLTokens.colors.containerColorBgGreen,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_melvovan_tag_solid),
            contentDescription = "Promo",
            modifier = Modifier.size(20.dp),
            tint = ICLTokens.colors.colorTextEmphasisTrial,
        )
        ICLText(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(
                color = ICLTokens.colors.colorTextPrimary,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            ),
        )
    }
}

@Composable
internal fun BuyBoxASEnhancementTipLayout(isVisibleClosedStatus: Boolean = true) {
    // The flag is compared with the selection rather than tested on its own. With the default
    // true, the tip shows only while auto-ship is selected; passing false shows it only while
    // auto-ship is not selected.
    if (isVisibleClosedStatus != localPdpUiState.current.buyBoxUiState.autoShipAndSaveSelected) {
        return
    }

    // Takes only the first rewards message, and its presence alone does not make the block render.
    val rewardsMessage = localPdpUiState.current.subscription?.pdpDetailMessages?.firstOrNull {
        it.type == REWARDS_MESSAGE_TYPE
    }
    // Drops messages whose type is null or empty as well as rewards ones. The filter runs before
    // take, so the cap counts only eligible messages; for example, types [RewardsCampaign, A, "",
    // B, C, D] give [A, B, C].
    val messages = localPdpUiState.current.subscription?.pdpDetailMessages
        ?.filter { !it.type.isNullOrEmpty() && it.type != REWARDS_MESSAGE_TYPE }
        ?.take(MESSAGE_THRESHOLD)
    // Also returns when the subscription or its list is null, so a lone rewards message shows
    // nothing.
    if (messages.isNullOrEmpty()) {
        return
    }

    val palPriceUiState = localPdpUiState.current.palPriceUiState
    // A null price state or null flag counts as no in-cart discount, so only an explicit true
    // hides the tip.
    if (palPriceUiState?.autoshipAndSave?.inCartDiscount == true) {
        return
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(Size.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner appears only when the rewards message exists and has a non-null fullMessage;
        // its 8dp bottom padding adds to the column spacing.
        rewardsMessage?.fullMessage?.let {
            ASRewardsMessage(
                modifier = Modifier.padding(bottom = 8.dp),
                text = AnnotatedString.fromHtml(it),
            )
        }
        for (index in messages.indices) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ICLText(
                    text = "•",
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
                // A TextView renders the HtmlCompat spans, and a null message becomes empty text.
                // The factory sets things up once and update reapplies the same text, appearance
                // and typeface on recomposition, so the two blocks must stay matched. Weight 1f
                // gives the text the rest of the row so it wraps beside the bullet.
                AndroidView(
                    factory = { context ->
                        TextView(context).apply {
                            text = HtmlCompat.fromHtml("<span>${messages[index].message ?: ""}</span>", 0)
                            setTextAppearance(R.style.offblack_16)
                            setCustomTypeface()
                        }
                    },
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f),
                    update = {
                        it.text = HtmlCompat.fromHtml("<span>${messages[index].message ?: ""}</span>", 0)
                        it.setTextAppearance(R.style.offblack_16)
                        it.setCustomTypeface()
                    },
                )
            }
        }
    }
}
