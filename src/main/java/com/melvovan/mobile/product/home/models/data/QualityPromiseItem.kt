/*
 * One entry of QualityPromise.itemList: light and dark icon URLs plus text, all nullable.
 */
package com.melvovan.mobile.product.home.models.data

data class QualityPromiseItem(
    val iconUrl: String? = null,
    val iconDarkUrl: String? = null,
    val content: String? = null
)
