/*
 * Composables and helpers for the buy box price area. BuyBoxPrice reads the PDP UI state from a
 * composition local and passes its price state to PalBuyBox with a resolved buying mode.
 * buildInlineContent supplies a clickable tooltip icon that annotated text can embed under the
 * "tooltip" id. fixedRTLPricePerUnit adjusts unit-price strings for right-to-left layouts.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.pal.PalBuyBox
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

@Composable
fun BuyBoxPrice(
    enabled: Boolean = false,
    mode: BuyingMode? = null,
) {
    val state = LocalPdpUiState.current
    val buyBoxState = state.buyBoxUiState
    // The mode comes from the explicit argument first, then the state's buying mode, then
    // ONE_TIME_PURCHASE; with both null, one-time purchase is shown. The enabled flag is forwarded
    // as lowStock.
    PalBuyBox(
        state.palPriceUiState,
        mode = mode ?: buyBoxState.buyingMode ?: BuyingMode.ONE_TIME_PURCHASE,
        lowStock = enabled,
    )
}

/**
 * The map key "tooltip" must match the id that the annotated string uses for its inline content,
 * or the icon is not placed. The placeholder is 24 by 24, converted through getDp2TextUnit, and
 * centred vertically on the text line.
 */
@Composable
fun buildInlineContent(
    onClickTooltip: (() -> Unit)? = null,
): Map<String, InlineTextContent> = mapOf(
    "tooltip" to InlineTextContent(
        placeholder = Placeholder(
            width = getDp2TextUnit(24),
            height = getDp2TextUnit(24),
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) {
        // The icon fills the placeholder after a 4dp start inset and is clipped to a circle.
        // Clicking is disabled when no callback is given, so a null onClickTooltip gives a plain,
        // inert icon.
        Icon(
            painter = painterResource(R.drawable.ic_compose_pdp_tooltip_20),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 4.dp)
                .clip(CircleShape)
                .clickable(enabled = onClickTooltip != null) { onClickTooltip?.invoke() },
            tint = colorResource(id = R.color.ColorTextSecondary)
        )
    }
)

@Composable
fun String.fixedRTLPricePerUnit(): String {
    // In RTL layouts, put a right-to-left mark before each `/` so the unit price is displayed correctly
    val currentLayoutDirection = LocalLayoutDirection.current
    // The layout direction is read from the composition, so the result is recomputed when the
    // direction changes. Left-to-right layouts get the string back unchanged.
    if (currentLayoutDirection != LayoutDirection.Rtl) {
        return this
    }
    return replace("/", "\u200F/")
}
