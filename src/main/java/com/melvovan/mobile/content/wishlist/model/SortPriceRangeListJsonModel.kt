package com.melvovan.mobile.content.wishlist.model

/**
 * All fields are nullable, so callers must handle each one being absent.
 */
data class SortPriceRangeListJsonModel(
    /**
     * (String): 显示给用户的字符串
     */
    val displayName: String?,
    /**
     * (Int): 最小值
     */
    val value: Int?,
    /**
     * (Int): 在该区间的商品个数
     */
    val prodQty: Int?
)
