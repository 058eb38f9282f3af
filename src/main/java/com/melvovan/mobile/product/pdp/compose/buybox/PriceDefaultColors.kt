/*
 * Builds preset PriceColors for four price styles; each preset overrides at most two colors and
 * leaves the rest at the PriceColors defaults.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import com.melvovan.android.compose.ui.theme.iclColors

internal object PriceDefaultColors {

    fun origin(): PriceColors {
        return PriceColors()
    }

    fun discount(): PriceColors {
        return PriceColors(
            primary = iclColors.primaryRed,
            percentage = iclColors.primaryRed
        )
    }

    fun trial(): PriceColors {
        return PriceColors(
            primary = iclColors.primary
        )
    }

    /**
     * Only percentage changes here, so primary stays primaryText, unlike discount.
     */
    fun saveInCart(): PriceColors {
        return PriceColors(
            percentage = iclColors.promoText
        )
    }
}
