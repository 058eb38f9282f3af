package com.melvovan.mobile.prepay.carticl.model

import android.os.Bundle

/**
 * The cart line shown at the top of the similar-items sheet: its state picks the sheet's style
 * (discontinued, out of stock, unavailable), and pid, price and bundle feed the product-detail
 * link and its tracking.
 */
data class SimilarItem(
    val pid: String,
    val isDiscontinued: Boolean,
    val isOutOfStock: Boolean,
    val isAvailable: Boolean,
    val productImage: String,
    val productName: String,
    val price: String? = null,
    val bundle: Bundle? = null
)
