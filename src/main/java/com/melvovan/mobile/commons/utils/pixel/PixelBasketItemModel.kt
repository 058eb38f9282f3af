package com.melvovan.mobile.commons.utils.pixel

/**
 * One purchased line as the order receipt reports it for the conversion pixel; PixelAgent turns
 * each into a PixelBasketItem.
 */
data class PixelBasketItemModel(
    val product_id: String?,
    val product_name: String?,
    val sku: String?,
    val quantity: String?,
    val price_displayed: String?
)
