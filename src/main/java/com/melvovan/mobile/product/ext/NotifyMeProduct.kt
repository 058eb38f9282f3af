/*
 * Holds the product fields used by trackNotifyMe, where only partNumber must be passed.
 */
package com.melvovan.mobile.product.ext

data class NotifyMeProduct(
    val partNumber: String?,
    val pid: String? = null,
    val brand: String? = null,
    val category: String? = null,
    val productName: String? = null,
    val price: String? = null,
)
