package com.melvovan.android.compose.ui.product

/**
 * 商品卡片 V5 追踪数据。
 *
 * @property price 价格
 * @property currency 货币
 * @property impressionId 曝光 ID
 * @property burl burl 地址
 * @property nurl nurl 地址
 */
data class ProductCardV5TrackingInfo(
    val price: String? = null,
    val currency: String? = null,
    val impressionId: String? = null,
    val burl: String? = null,
    val nurl: String? = null,
)
