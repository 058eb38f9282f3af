package com.melvovan.mobile.product.pdp.compose.model.pal

/**
 * 商品组合中的选项项。
 */
data class PalGroupOptionItem(
    val attributeValue: String? = null,

    val productImageUrl: String? = null,

    val productUrl: String? = null,

    val productName: String? = null,

    val productId: Int? = null,

    val price: PalPrice? = null,

    val subscriptionPrice: PalPrice? = null,

    val hasStock: Boolean? = null,

    val available: Boolean? = null,

    val selected: Boolean? = null
)
