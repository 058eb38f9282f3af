/*
 * Converts an optional price detail into buy-box UI state by flattening each PalPrice into a
 * PalPriceUiState. The one-time state is never null, but the auto-ship state is null when there is
 * no subscription price, which lets PalBuyBox fall back.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.pal

import com.melvovan.mobile.product.pdp.compose.model.pal.PalPrice
import com.melvovan.mobile.product.pdp.compose.model.pal.PalPriceDetail

data class PalBuyBoxPriceUiState(
    val oneTimePurchase: PalPriceUiState,
    val autoshipAndSave: PalPriceUiState?,
)

/**
 * A null receiver still gives a usable state: a one-time state with all fields null and no
 * auto-ship state.
 */
fun PalPriceDetail?.toBuyBoxUiState(): PalBuyBoxPriceUiState =
    PalBuyBoxPriceUiState(
        oneTimePurchase = this?.oneTimePurchasePrice.toPriceUiState(),
        autoshipAndSave = this?.subscriptionPrice?.toPriceUiState(),
    )

/**
 * On a null receiver every field is null and the style is NONE. A blank discount message becomes
 * null, so whitespace never counts as a label.
 */
private fun PalPrice?.toPriceUiState() = PalPriceUiState(
    primaryFormattedPrice = this?.primaryPrice?.formattedPrice,
    primaryColorHex = this?.primaryPrice?.priceColor,
    primaryDarkColorHex = this?.primaryPrice?.darkPriceColor,
    secondaryFormattedPrice = this?.secondaryPrice?.formattedPrice,
    pricePerUnit = this?.pricePerUnit,
    discountLabel = this?.discountInfo?.message?.takeIf { it.isNotBlank() },
    discountLabelStyle = DiscountLabelStyle.fromDiscountStyle(this?.discountInfo?.style),
    priceTooltips = this?.priceTooltips,
    inCartDiscount = this?.inCartDiscount,
)
