package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.AppPaletteDesign26
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.lineThrough
import com.melvovan.android.compose.ui.toColor

/**
 * Secondary text colour for the current theme. It is used only for the struck-through secondary
 * price.
 */
@Composable
private fun textSecondaryColor(): Color =
    if (ICLTokens.isDarkMode()) AppPaletteDesign26.Neutral300 else AppPaletteDesign26.Neutral600

/**
 * Shows the "see price in cart" label when the product has one, otherwise the primary price
 * followed by the struck-through secondary price.
 */
@Composable
fun DefaultPriceLayout(product: ProductCardV5Data) {
    // A non-null seePriceInCart replaces the whole price row, so neither price is shown. Both
    // branches keep a minimum height of 24dp, so the card keeps the same height whichever branch
    // is shown.
    product.seePriceInCart?.let { seePriceInCart ->
        ICLText(
            text = seePriceInCart,
            modifier = Modifier
                .id("iCLSeePriceInCart")
                .heightIn(min = 24.dp),
            style = ICLTokens.typography.cta.small,
            color = textPrimaryColor(),
        )
    } ?: Box(
        modifier = Modifier.heightIn(min = 24.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Both prices are placed by PriceMeasurePolicy.
        Layout(
            content = {
                // The server colour for the current theme; no fallback to the other theme's colour.
                val color = if (ICLTokens.isDarkMode()) {
                    // If the current theme's colour is null, the price uses textPrimaryColor()
                    // below.
                    product.primaryPriceDarkColor?.toColor()
                } else {
                    product.primaryPriceColor?.toColor()
                }
                ICLText(
                    modifier = Modifier.id("iCLPrimaryPrice"),
                    text = product.primaryPrice ?: "",
                    style = ICLTokens.typography.price.current,
                    color = color ?: textPrimaryColor(),
                )
                product.secondaryPrice?.let { secondaryPrice ->
                    ICLText(
                        text = secondaryPrice,
                        modifier = Modifier.id("iCLSecondaryPrice"),
                        style = ICLTokens.typography.body.small.lineThrough(),
                        color = textSecondaryColor(),
                    )
                }
            },
            measurePolicy = PriceMeasurePolicy(),
        )
    }
}
