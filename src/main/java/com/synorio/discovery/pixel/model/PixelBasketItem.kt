package com.synorio.discovery.pixel.model

/**
 * One line of the basket sent with a conversion pixel.
 */
data class PixelBasketItem(
    val prodId: String?,
    val name: String?,
    val sku: String?,
    val quantity: String?,
    val price: String?
)
