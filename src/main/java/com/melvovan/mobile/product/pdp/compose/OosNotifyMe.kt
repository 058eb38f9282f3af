/*
 * Renders the out-of-stock part of the product detail page in Compose, reading page state and
 * context from composition locals rather than from parameters. Both public entry composables stop
 * early when the state has no out-of-stock data, and otherwise stack their sections in a padded,
 * evenly spaced column. Private helpers decide, by out-of-stock type, whether the price and the
 * notify-me control appear. Taps are not handled here; they are sent as PdpInteractionIntent
 * events through the PdpContext, and the state's subscribed flag then decides whether the button
 * or the confirmation box shows.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green200
import com.melvovan.android.compose.ui.theme.green800
import com.melvovan.android.compose.ui.theme.green900
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.pdp.compose.component.AlternativeOptionLayout
import com.melvovan.mobile.product.pdp.compose.component.RelatedCategoryLayout
import com.melvovan.mobile.product.pdp.compose.component.UnderlineText
import com.melvovan.mobile.product.pdp.compose.buybox.pal.PalPriceUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

/**
 * Out-of-stock information block shown when [PdpUiState.outOfStock] is non-null.
 *
 * Displays: top spacing, OOS prices, selling points, seeded question chips.
 */
@Composable
fun OutOfStockInfoLayout() {
    val state = localPdpUiState.current
    // The Elvis return leaves the composable before anything is emitted, so an in-stock product
    // gets not even the top padding.
    val outOfStockState = state.outOfStock ?: return
    Column(
        modifier = Modifier
            .padding(top = ICLTokens.dimensions.spacingMd)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
    ) {
        OutOfStockPriceInfo(outOfStockState, state)
        Box(
            modifier = Modifier
                .padding(horizontal = ICLTokens.dimensions.spacingMd)
        ) {
            SellingPointsSection(state)
        }
        SeededQuestionChips(state, Modifier.padding(top = MelvovanTheme.measures.spacingXs))
    }
}

/**
 * Out-of-stock product layout, shown when [PdpUiState.outOfStock] is non-null.
 *
 * Shows notify-me, alternative options, similar items (once the product detail is loaded),
 * related categories and, when there is no Q&A section, the sponsored product carousel.
 */
@Composable
fun OutOfStockProductLayout(productDetailViewModelLazy: ProductDetailViewModel) {
    // Without a context store the notify-me actions would have nowhere to dispatch, so the whole
    // layout is skipped rather than drawn partly.
    val context = localPdpContextStore.current ?: return
    val state = localPdpUiState.current
    val outOfStockState = state.outOfStock ?: return
    // A null section list counts as having no Q&A section, so in that case the sponsored carousel
    // below is shown.
    val hasQnaSection = state.visibleSections().orEmpty().contains(PdpSection.QNA)
    Column(
        modifier = Modifier
            .padding(top = ICLTokens.dimensions.spacingMd)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
    ) {
        NotifyMeLayout(outOfStockState, state, context)
        AlternativeOptionLayout()
        // Similar items appear only after the product detail has loaded, and their visibility
        // callback logs through the view model.
        if (state.isProductDetailLoaded) {
            SimilarItemsLayout(onVisibilityChanged = { productDetailViewModelLazy.logSimilarItemsVisible() })
        }
        RelatedCategoryLayout()
        if (!hasQnaSection) {
            SponsoredProductCarouselSection()
        }
    }
}

@Composable
private fun OutOfStockPriceInfo(outOfStockState: OutOfStockState, state: PdpUiState) {
    // Prohibited and Discontinued items show no price, the same two types for which NotifyMeLayout
    // hides the button.
    if (outOfStockState.type in listOf(OutOfStockType.Prohibited, OutOfStockType.Discontinued)) {
        return
    }
    // A missing value at either level hides the row without any placeholder, and only the one-time
    // purchase price of the price state is read here.
    val palPriceUiState = state.palPriceUiState ?: return
    val oneTimePurchaseState = palPriceUiState.oneTimePurchase ?: return

    OutOfStockPALPriceRow(oneTimePurchaseState)
}

@Composable
private fun OutOfStockPALPriceRow(state: PalPriceUiState) {
    // The hex is chosen by the global dark-mode flag, and the theme's primary text colour is
    // passed to the parser as its default ARGB int.
    val primaryTextColor = Color(
        parseHtmlColorToAndroidColorInt(
            if (Config.isDarkMode.value) state.primaryDarkColorHex else state.primaryColorHex,
            iclColors.primaryText.toArgb(),
        ),
    )
    // Without a formatted primary price no row is emitted at all, so a per-unit price is never
    // shown on its own.
    state.primaryFormattedPrice?.let { primaryFormattedPrice ->
        Row(
            modifier = Modifier
                .padding(horizontal = ICLTokens.dimensions.spacingMd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ICLText(
                text = primaryFormattedPrice,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MelvovanTheme.typography.titleH2.copy(color = primaryTextColor),
            )
            // A blank per-unit string is dropped the same as null. Otherwise it follows a small
            // spacer, wrapped by the parentheses string resource in the secondary text colour.
            state.pricePerUnit?.takeIf { it.isNotBlank() }?.let { pricePerUnit ->
                Spacer(Modifier.width(MelvovanTheme.measures.spacingXs))
                ICLText(
                    text = stringResource(R.string.parentheses, pricePerUnit),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MelvovanTheme.typography.bodySmall.copy(color = iclColors.secondaryText),
                )
            }
        }
    }
}

@Composable
private fun NotifyMeLayout(outOfStockState: OutOfStockState, state: PdpUiState, context: PdpContext) {
    if (outOfStockState.type in listOf(OutOfStockType.Prohibited, OutOfStockType.Discontinued)) {
        return
    }

    // Products with status 6 get no notify-me option
    val productStatus =
        context.state.value.product?.productStatus
    // The status comes from the context's current state value, not from the PdpUiState passed in.
    // A null product or null status does not match, so the button still shows.
    if (productStatus == 6) {
        return
    }

    Box(
        modifier = Modifier
            .padding(horizontal = ICLTokens.dimensions.spacingMd),
    ) {
        // When subscribed, the confirmation box with its remove link is shown. Otherwise the
        // button dispatches ClickAddNotifyMe, and the view switches only once the state's flag
        // changes.
        if (state.notifyMeSubscribed) {
            NotifyMeInfoBox(context)
        } else {
            ICLTextButton(
                text = stringResource(R.string.ids_gen_notify_me),
                onClick = { context.dispatchEvent(PdpInteractionIntent.ClickAddNotifyMe) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
            )
        }
    }
}

@Composable
fun NotifyMeInfoBox(pdpContext: PdpContext) {
    // The border and background use the darker greens in dark mode and the lighter greens
    // otherwise.
    val borderColor = if (Config.isDarkMode.value) green800 else green200
    val backgroundColor = if (Config.isDarkMode.value) green900 else green100
    // Clipping comes before the border and background so both stay inside the 8dp rounded shape.
    // Padding is applied last, so it insets the content and not the fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedCorners8)
            .border(width = 1.dp, color = borderColor, shape = roundedCorners8)
            .background(color = backgroundColor)
            .padding(ICLTokens.dimensions.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description marks the icon as decorative, and an unspecified tint keeps
        // the drawable's own colours.
        Icon(
            painter = painterResource(R.drawable.check_circle_solid),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Column {
            // The notice text is looked up by CMS key, while the remove label below comes from a
            // bundled string resource.
            ICLText(
                text = stringFromCmsKey("IDS_CATA_NOTIFY_ME_NOTICE"),
                color = productResources.textColor,
            )
            // The whole underlined text is the tap target. Tapping dispatches ClickRemoveNotifyMe
            // and changes no local state.
            UnderlineText(
                modifier = Modifier.clickable { pdpContext.dispatchEvent(PdpInteractionIntent.ClickRemoveNotifyMe) },
                text = stringResource(R.string.ids_lbl_rm_notification),
            )
        }
    }
}
