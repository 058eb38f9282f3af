package com.melvovan.mobile.product.explore.compose.model

/**
 * Data of one savings item.
 */
data class MoreSavingToLoveItem(

    val imageUrl: String? = null,

    val rtlImageUrl: String? = null,

    val text: String? = null,

    val subText: String? = null,

    val note: String? = null,

    val deeplink: String? = null,
)
