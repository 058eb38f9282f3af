/*
 * Draws a bottom overlay with a tip, a row holding the quantity selector and buy buttons, and a
 * hint, but only while a buying mode is set and is not OUT_OF_STOCK. Whenever the overlay's
 * measured height changes, the new pixel height is sent to the PDP context store as an
 * UpdateStickyOverlayHeightPx intent.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.localPdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiIntent
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

/**
 * Sticky add-to-cart overlay displayed at the bottom of the screen.
 */
@Composable
fun StickyAddToCartLayout() {
    val uiState = localPdpUiState.current
    val buyingMode = uiState.buyBoxUiState.buyingMode
    // This check runs before any remember call, so when the overlay is hidden its remembered
    // height is dropped and no height update is sent.
    if (buyingMode == null || buyingMode == BuyingMode.OUT_OF_STOCK) return

    // Holds the last measured height, starting at 0, so the intent is sent only on change: a first
    // measure of 180 sends 180, and later measures of 180 send nothing.
    val height = remember { mutableIntStateOf(0) }
    // May be null; the height is then still cached but not sent, so an unchanged size is not sent
    // again later.
    val context = localPdpContextStore.current
    // Remembered so one source survives recomposition; with indication null, taps on the overlay
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable and onSizeChanged modifiers come before padding, so the padded area also
    // blocks taps and counts in the height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .melvovanShadow(
                shape = topRoundedCorners8,
                elevation = 16.dp
            )
            .background(
                color = colorResource(R.color.ColorBgWhite),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            // Consumes taps so they don't reach the content underneath the overlay
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            )
            .onSizeChanged { size ->
                if (height.intValue != size.height) {
                    height.intValue = size.height
                    // The height is in pixels, as measured outside the padding, so it
                    // includes the padding but not the shadow drawn outside the bounds.
                    context?.dispatchEvent(
                        PdpStickyUiIntent.UpdateStickyOverlayHeightPx(height.intValue)
                    )
                }
            }
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            ),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        // Children stack top to bottom as tip, buy row, hint, with spacingSm between them.
        BuyBoxATOTip()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                ICLTokens.dimensions.spacingXs
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Selector and buttons sit side by side, spacingXs apart and top-aligned.
            StickyQuantitySelector()
            StickyBuyButtonGroup()
        }
        BuyBoxATOHint()
    }
}
