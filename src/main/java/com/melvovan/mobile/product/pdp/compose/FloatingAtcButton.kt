/*
 * Draws a floating, pill-shaped loading button from the buy-box part of the page UI state and
 * sends BuyBoxAction.FloatingAtc to the local action store when tapped. When subscription is
 * enabled, the label and colors switch from add-to-cart to subscribe, and the spinner follows
 * atcLoadingState.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.LoadingButton
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.pdp.compose.buybox.localActionStore
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction

@Composable
fun FloatAtcButton(modifier: Modifier = Modifier) {
    // Returns before reading any composition local, so with the flag off nothing is emitted at
    // all.
    if (!Configs.displayAndroidPdpATCFloatingButton()) return
    val pdpUiState = localPdpUiState.current
    val buyBoxState = pdpUiState.buyBoxUiState
    // May be null, in which case a click sends nothing.
    val store = localActionStore.current
    val isSubscribeEnable = buyBoxState.isSubscribeEnable
    val atcLoadingState = buyBoxState.atcLoadingState
    LoadingButton(
        modifier = modifier,
        text = stringResource(
            id = if (isSubscribeEnable) {
                R.string.ids_app_btn_pdp_subscribe
            } else {
                R.string.ids_btn_add_to_cart
            }
        ),
        colors = if (isSubscribeEnable) FilledButtonColors.primary else FilledButtonColors.atc,
        shape = RoundedCornerShape(50),
        loading = atcLoadingState,
        onClick = {
            store?.sendIntent(BuyBoxAction.FloatingAtc)
        },
    )
}
