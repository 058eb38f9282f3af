/*
 * Chooses which price to show in the buy box and passes it to PalBuyBoxPrice together with the
 * modifier and the low-stock flag. A null state is swapped for a remembered state built from no
 * price detail, so every field in that fallback is null.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.pal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.melvovan.mobile.product.pdp.compose.model.pal.PalPriceDetail
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

@Composable
fun PalBuyBox(
    state: PalBuyBoxPriceUiState?,
    modifier: Modifier = Modifier,
    mode: BuyingMode? = BuyingMode.ONE_TIME_PURCHASE,
    lowStock: Boolean = false,
) {
    // Empty fallback used when no price state is provided
    val emptyState = remember { (null as PalPriceDetail?).toBuyBoxUiState() }
    val resolvedState = state ?: emptyState
    // In auto-ship mode, a missing subscription price falls back to the one-time price. A null
    // mode takes the else branch and shows the one-time price.
    val priceState = if (mode == BuyingMode.AUTO_SHIP_AND_SAVE) {
        resolvedState.autoshipAndSave ?: resolvedState.oneTimePurchase
    } else {
        resolvedState.oneTimePurchase
    }
    PalBuyBoxPrice(priceState, modifier, lowStock)
}
