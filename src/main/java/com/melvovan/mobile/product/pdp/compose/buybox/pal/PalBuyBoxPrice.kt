/*
 * Renders a price block as a column with two rows: a primary row with the colored main price and
 * an optional parenthesized per-unit price, then a secondary flow row with a discount label, a
 * struck-through secondary price and at most one tooltip icon. Which tooltips appear depends on
 * integer codes in priceTooltips, and the secondary-row ones also need showTooltips. No tooltip is
 * drawn here: each tap dispatches a DisplayTooltip intent through the PDP context read from
 * localPdpContextStore, and does nothing when that context is null.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.pal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.pdp.compose.buybox.fixedRTLPricePerUnit
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.buybox.buildInlineContent
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.promo.PromoDiscountView

/**
 * showTooltips reaches only the secondary row; the primary row's in-cart tooltip depends on
 * priceTooltips alone.
 */
@Composable
fun PalBuyBoxPrice(
    state: PalPriceUiState,
    modifier: Modifier = Modifier,
    showTooltips: Boolean = false
) {
    Column(
        modifier = modifier.testTag("PalBuyBoxPrimaryPrice"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PalPrimaryPriceRow(state = state)
        PalSecondaryPriceRow(state = state, showTooltips = showTooltips)
    }
}

@Composable
private fun PalPrimaryPriceRow(
    state: PalPriceUiState
) {
    // The hex is picked by the current dark-mode flag, and the theme's primary text color is
    // passed as the second argument to the parser, so the price color follows the theme unless the
    // state supplies a color.
    val primaryColorTextColor = Color(
        parseHtmlColorToAndroidColorInt(
            if (Config.isDarkMode.value) state.primaryDarkColorHex else state.primaryColorHex,
            iclColors.primaryText.toArgb()
        )
    )
    val pdpContext = localPdpContextStore.current
    val context = LocalContext.current
    // Tooltip type 1: price is shown in the cart
    val tooltipForPriceEnabled = state.priceTooltips?.contains(1) == true

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = buildAnnotatedString {
                // A null primary price is drawn as an empty string, so the row still renders and
                // can show only the tooltip marker.
                append(state.primaryFormattedPrice ?: "")
                if (tooltipForPriceEnabled) {
                    // The placeholder is appended only under the same flag that supplies the
                    // inline content map below, so both must stay tied to tooltipForPriceEnabled.
                    appendInlineContent("tooltip")
                }
            },
            style = MelvovanTheme.typography.titleH2.copy(
                color = primaryColorTextColor
            ),
            modifier = Modifier.id("iCLPrimaryPrice"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = if (tooltipForPriceEnabled) buildInlineContent {
                // The title and body are resolved from the Android context at tap time, not during
                // composition.
                pdpContext?.dispatchEvent(
                    PdpInteractionIntent.DisplayTooltip(
                        context.getString(R.string.ids_see_price_in_cart_tooltip_title_app),
                        context.getString(R.string.ids_see_price_in_cart_tt_content_app)
                    )
                )
            } else emptyMap()
        )
        // The per-unit text is passed through fixedRTLPricePerUnit, and blank results are dropped,
        // so no spacer or empty parentheses appear; a value such as 1.20/kg is wrapped by the
        // parentheses string resource.
        state.pricePerUnit?.fixedRTLPricePerUnit()?.takeUnless { it.isBlank() }?.let { pricePerUnit ->
            Spacer(modifier = Modifier.width(MelvovanTheme.measures.spacingXs))
            ICLText(
                text = stringResource(id = R.string.parentheses, pricePerUnit),
                modifier = Modifier.id("iCLPDPPricePerUnit"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MelvovanTheme.typography.bodySmall.copy(
                    color = iclColors.secondaryText
                )
            )
        }
    }
}

@Composable
private fun PalSecondaryPriceRow(
    state: PalPriceUiState,
    showTooltips: Boolean
) {
    // Blank labels count as absent, so a whitespace-only label hides the discount UI.
    val hasDiscountLabel = !state.discountLabel.isNullOrBlank()
    val hasSecondaryPrice = !state.secondaryFormattedPrice.isNullOrBlank()
    // Tooltip type 3: clearance sale, type 2: trial price; clearance takes precedence
    val hasClearanceTooltip = showTooltips && state.priceTooltips?.contains(3) == true
    // Example: with priceTooltips [2, 3] and showTooltips true, clearance is true and trial is
    // false; with showTooltips false, both are false whatever the codes are.
    val hasTrialTooltip = showTooltips && !hasClearanceTooltip && state.priceTooltips?.contains(2) == true

    // Returning early skips the FlowRow and its top padding, so the block leaves no empty gap when
    // the row has nothing to show.
    if (!hasDiscountLabel && !hasSecondaryPrice && !hasClearanceTooltip && !hasTrialTooltip) {
        return
    }

    FlowRow(
        modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs)
    ) {
        if (hasDiscountLabel) {
            // Only PERCENTAGE_OFF and SAVE_IN_CART get the orange pill, and COUPON_CODE_APPLIED
            // uses PromoDiscountView. Any other style with a non-blank label draws nothing here.
            if (state.discountLabelStyle == DiscountLabelStyle.PERCENTAGE_OFF ||
                state.discountLabelStyle == DiscountLabelStyle.SAVE_IN_CART
            ) {
                ICLText(
                    text = state.discountLabel,
                    style = MelvovanTheme.typography.bodySmall.copy(
                        color = colorResource(R.color.Gray1400),
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier
                        .testTag("PalBuyBoxLabel")
                        .background(
                            color = colorResource(R.color.ContainerColorBgOrange),
                            shape = roundedCorners4
                        )
                        .padding(horizontal = MelvovanTheme.measures.spacingXs)
                )
            }
            if (state.discountLabelStyle == DiscountLabelStyle.COUPON_CODE_APPLIED) {
                PromoDiscountView(Modifier, state.discountLabel)
            }
        }
        if (hasSecondaryPrice) {
            // The strike-through shows this as the reference price beside the main one, and
            // CenterVertically keeps it level with taller label chips on the same flow line.
            ICLText(
                text = state.secondaryFormattedPrice,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("PalBuyBoxSecondaryPrice"),
                style = MelvovanTheme.typography.bodySmall.copy(
                    color = iclColors.secondaryText,
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
        // The flags exclude each other, so at most one tooltip icon is shown.
        if (hasClearanceTooltip) {
            TooltipIcon(
                tooltipTitle = stringResource(id = R.string.ids_clearance_sale),
                tooltipBody = stringResource(id = R.string.ids_clearance_sale_content),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        } else if (hasTrialTooltip) {
            TooltipIcon(
                tooltipTitle = stringResource(id = R.string.ids_lbl_trial_price),
                tooltipBody = stringResource(id = R.string.ids_cart_trial_product_tooltip),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Draws a 20dp tooltip icon with no content description that dispatches its title and body as a
 * DisplayTooltip intent when tapped. The clip comes before clickable, so the click ripple stays
 * inside the circle.
 */
@Composable
private fun TooltipIcon(
    tooltipTitle: String,
    tooltipBody: String,
    modifier: Modifier = Modifier
) {
    val pdpContext = localPdpContextStore.current
    Icon(
        painter = painterResource(id = R.drawable.ic_compose_pdp_tooltip_20),
        contentDescription = null,
        modifier = modifier
            .size(20.dp)
            .clip(RoundedCornerShape(50))
            .clickable {
                pdpContext?.dispatchEvent(
                    PdpInteractionIntent.DisplayTooltip(
                        title = tooltipTitle,
                        content = tooltipBody
                    )
                )
            },
        tint = colorResource(id = R.color.ColorTextSecondary)
    )
}
