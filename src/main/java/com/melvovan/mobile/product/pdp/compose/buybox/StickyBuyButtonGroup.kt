/*
 * Renders the product page's sticky buy buttons and the hint line under them, all driven by the
 * buy-box part of the shared PDP UI state. StickyBuyButtonGroup picks buttons from that state's
 * flags, and each click sends a BuyBoxAction through the store from localActionStore. It also
 * dispatches an UpdateBuyButtonStyle intent whenever the buying mode or the pal price state
 * changes, so that primaryBuyButtonStyle, whose label most buttons show, is recomputed.
 * ATCLoadingButton is the shared button with a loading overlay. BuyBoxATOHint shows either the
 * no-checkout note or the minimum-quantity hint.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.LoadingIcon
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.localPdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.model.PdpBuyBoxIntent

@Composable
fun StickyBuyButtonGroup() {
    val buyingMode = localPdpUiState.current.buyBoxUiState.buyingMode

    // The return comes before both LaunchedEffect calls, so with no buying mode no buttons render
    // and no style update is dispatched.
    if (buyingMode == null) {
        return
    }

    val uiState = localPdpUiState.current
    val pdpContext = localPdpContextStore.current
    val context = LocalContext.current
    // Each effect runs once when it enters composition and again when its key changes, so on first
    // composition UpdateBuyButtonStyle is dispatched twice, once per effect.
    LaunchedEffect(buyingMode) {
        pdpContext.dispatchEvent(PdpBuyBoxIntent.UpdateBuyButtonStyle(context))
    }

    LaunchedEffect(uiState.palPriceUiState) {
        pdpContext.dispatchEvent(PdpBuyBoxIntent.UpdateBuyButtonStyle(context))
    }

    val buyBoxUiState = localPdpUiState.current.buyBoxUiState
    val actionStore = localActionStore.current

    val isSubscribeEnable = buyBoxUiState.isSubscribeEnable
    val isSubscribeButtonEnable = buyBoxUiState.subscribeButtonEnable
    val isBuyNowEnable = buyBoxUiState.isBuyNowEnable
    val isAddToOrderEnable = buyBoxUiState.isAddToOrderEnable
    val isAddToCartEnable = buyBoxUiState.isAddToCartEnable
    val primaryButtonStyle = buyBoxUiState.primaryBuyButtonStyle
    val atcLoading = buyBoxUiState.atcLoadingState
    val buyNowLoading = buyBoxUiState.buyNowLoadingState

    // The four flags are checked separately. When more than one is true, every matching button is
    // emitted into the caller's layout in this order: subscribe, add-to-order, buy-now row,
    // add-to-cart.
    if (isSubscribeEnable) {
        // Only the subscribe button takes its enabled state from the UI state. The others use the
        // default of true, even while they show the loading icon.
        ATCLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            text = primaryButtonStyle.stringRes,
            enabled = isSubscribeButtonEnable,
            loading = atcLoading,
            onClick = { actionStore.sendIntent(BuyBoxAction.Subscribe) }
        )
    }

    if (isAddToOrderEnable) {
        // This button shares atcLoading with the subscribe and add-to-cart buttons, so one loading
        // flag drives the spinner on all of them.
        ATCLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColors(
                Color.Transparent,
                colorResource(id = R.color.ColorTextLink),
                Color.White,
            ),
            text = primaryButtonStyle.stringRes,
            loading = atcLoading,
            onClick = { actionStore.sendIntent(BuyBoxAction.AddToOrder) })
    }

    if (isBuyNowEnable) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            verticalAlignment = Alignment.Top
        ) {
            // The buy-now label is a fixed string resource, not the primary style's label. Both
            // buttons in the row have weight 1f, so they split the width equally with a spacingXs
            // gap.
            val buyNowPrefix = LocalContext.current.getString(R.string.ids_com_buy_now)
            ATCLoadingButton(
                modifier = Modifier.weight(1f),
                text = buyNowPrefix,
                loading = buyNowLoading,
                onClick = { actionStore.sendIntent(BuyBoxAction.BuyNow) }
            )

            // This sends the same AddToCart action as the standalone button below. If
            // isBuyNowEnable and isAddToCartEnable are both true, two add-to-cart buttons are
            // shown.
            ATCLoadingButton(
                modifier = Modifier.weight(1f),
                colors = FilledButtonColors.atc,
                text = primaryButtonStyle.stringRes,
                loading = atcLoading,
                onClick = { actionStore.sendIntent(BuyBoxAction.AddToCart) }
            )
        }
    }

    if (isAddToCartEnable) {
        ATCLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            colors = FilledButtonColors.atc,
            text = primaryButtonStyle.stringRes,
            loading = atcLoading,
            onClick = { actionStore.sendIntent(BuyBoxAction.AddToCart) }
        )
    }
}

@Composable
fun ATCLoadingButton(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp, 0.dp),
    style: ButtonStyle = ButtonStyle(),
    shape: Shape = roundedCorners8,
    colors: ButtonColors = FilledButtonColors.primary,
    text: String = "",
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Centering lets the loading icon sit over the middle of the button. The padding is applied
    // outside the fixed 48dp-high button.
    Box(
        modifier = modifier.padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // Hide the label while the loading icon is shown on top of the button
        val buttonColor = if (loading) colors.copy(contentColor = Color.Transparent) else colors
        // When onClick is null, a tap does nothing, but the button still looks enabled. Labels
        // wrap to at most two lines.
        ICLTextButton(
            onClick = { onClick?.invoke() },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = enabled,
            shape = shape,
            colors = buttonColor,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            text = text,
            textMaxLines = 2
        )

        if (loading) {
            // The icon uses the original contentColor, not the transparent copy, so the spinner
            // takes the colour the label would have had.
            LoadingIcon(iconColor = colors.contentColor)
        }

    }
}

@Composable
fun BuyBoxATOHint() {
    val buyBoxUiState = localPdpUiState.current.buyBoxUiState

    // When add-to-order is on, this shows the no-checkout note in place of the minimum-quantity
    // hint.
    if (buyBoxUiState.isAddToOrderEnable) {
        ICLText(
            text = LocalContext.current.getString(R.string.ids_lbl_no_checkout_needed),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.ColorTextSecondary),
            textAlign = TextAlign.Start,
            style = ICLTokens.typography.bodySmall
        )
    } else {
        BuyBoxMinQtyHint()
    }
}

@Composable
fun BuyBoxMinQtyHint() {
    val buyBoxUiState = localPdpUiState.current.buyBoxUiState

    val minQty = buyBoxUiState.minPurchaseQuantity
    // The isAddToOrderEnable check is repeated here, so the hint also stays hidden when this is
    // called directly while add-to-order is on. A null minimum shows nothing.
    if (minQty != null && !buyBoxUiState.isAddToOrderEnable) {

        // Every "{0}" in the resource text is replaced with the number. For example, minQty 5 puts
        // "5" in each placeholder's place.
        val prompt = stringResource(R.string.ids_lbl_min_order_quantity).replace("{0}", "$minQty")
        ICLText(
            text = prompt,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.ColorTextSecondary),
            textAlign = TextAlign.Start,
            style = ICLTokens.typography.bodyTiny
        )
    }
}
