/*
 * Renders the product page's purchase buttons from the buy-box state read from composition locals.
 * Four flags are each checked on their own: subscribe, add to order, buy now and add to cart. Each
 * flag that is true adds its own block, so several blocks can appear together, in that order. Each
 * click sends a BuyBoxAction intent to the action store from LocalActionStore.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.ui.LoadingButton
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.fontSize

/**
 * Takes no parameters. All labels, flags and loading states come from LocalPdpUiState, and click
 * handling comes from LocalActionStore.
 */
@Composable
fun BuyBoxATCButton(
) {
    // The store is nullable. When it is null, every click handler below does nothing because of
    // the safe calls.
    val store = LocalActionStore.current
    val uiState = LocalPdpUiState.current
    val buyBoxUiState = uiState.buyBoxUiState
    val subscribeEnable = buyBoxUiState.isSubscribeEnable
    val subscribeButtonEnable = buyBoxUiState.subscribeButtonEnable
    val buyNowEnable = buyBoxUiState.isBuyNowEnable
    val addToOrderEnable = buyBoxUiState.isAddToOrderEnable
    val addToCartEnable = buyBoxUiState.isAddToCartEnable
    val primaryBuyButtonStyle = buyBoxUiState.primaryBuyButtonStyle
    val atcLoadingState = buyBoxUiState.atcLoadingState
    val buyNowLoadingState = buyBoxUiState.buyNowLoadingState

    // Only the subscribe button passes an explicit enabled value, taken from
    // subscribeButtonEnable. The other buttons rely on LoadingButton's default.
    if (subscribeEnable) {
        // This button, the add-to-order button and both add-to-cart buttons share atcLoadingState,
        // so one loading flag puts all of them that are visible into the loading state.
        LoadingButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = primaryBuyButtonStyle.stringRes,
            enabled = subscribeButtonEnable,
            loading = atcLoadingState,
        ) {
            store?.sendIntent(BuyBoxAction.Subscribe)
        }
    }
    if (addToOrderEnable) {
        // The Column stacks the button above a caption, both starting at the left edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A transparent container, link-coloured text and a white border give this button a
            // lighter look than the filled add-to-cart style.
            LoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = primaryBuyButtonStyle.stringRes,
                colors = ButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = colorResource(R.color.ColorTextLink),
                    borderColor = Color.White,
                ),
                loading = atcLoadingState,
            ) {
                store?.sendIntent(BuyBoxAction.AddToOrder)
            }
            // The caption is resolved from string resources through the current Context, with a
            // spacingXs gap above it.
            ICLText(
                text = LocalContext.current.getString(R.string.ids_lbl_no_checkout_needed),
                modifier = Modifier
                    .padding(
                        start = 0.dp, top = Size.spacingXs, end = 0.dp, bottom = 0.dp,
                    )
                    .fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = fontSize.bodySm,
                )
            )
        }
    }
    if (buyNowEnable) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This shows the primary label and uses the filled add-to-cart colours, and its click
            // sends AddToCart rather than BuyNow.
            LoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = primaryBuyButtonStyle.stringRes,
                colors = FilledButtonColors.atc,
                loading = atcLoadingState,
            ) {
                store?.sendIntent(BuyBoxAction.AddToCart)
            }
            // The buy-now button has its own buyNowLoadingState, so it can show loading apart from
            // the add-to-cart buttons. Its PaddingValues add spacingSm above it.
            LoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = LocalContext.current.getString(R.string.ids_com_buy_now),
                values = PaddingValues(
                    top = Size.spacingSm,
                ),
                loading = buyNowLoadingState,
            ) {
                store?.sendIntent(BuyBoxAction.BuyNow)
            }
        }
    }
    // The plain add-to-cart block has the same label, colours, loading state and intent as the
    // first button in the buy-now block.
    if (addToCartEnable) {
        LoadingButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = primaryBuyButtonStyle.stringRes,
            colors = FilledButtonColors.atc,
            loading = atcLoadingState,
        ) {
            store?.sendIntent(BuyBoxAction.AddToCart)
        }
    }
}
