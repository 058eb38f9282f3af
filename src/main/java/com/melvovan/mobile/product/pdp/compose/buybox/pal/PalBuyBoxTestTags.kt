/*
 * Test tag strings for the buy box's primary price, secondary price and label.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.pal

object PalBuyBoxTestTags {
    const val PRICE = "PalBuyBoxPrimaryPrice"
    const val SECONDARY_PRICE = "PalBuyBoxSecondaryPrice"
    const val LABEL = "PalBuyBoxLabel"
}
