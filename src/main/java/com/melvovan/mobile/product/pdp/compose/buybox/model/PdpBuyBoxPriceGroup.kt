/*
 * Pairs a required one-time purchase price with an auto-ship-and-save price that may be null.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.model

internal data class PdpBuyBoxPriceGroup(
    val oneTimePurchase: PdpBuyBoxPrice,
    val autoShipAndSave: PdpBuyBoxPrice?,
)
