package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.CartItemState

/**
 * sticky 渲染状态。
 *
 * @property index     cart item 索引
 * @property state     cart item 状态
 * @property offsetY   Y 方向偏移
 * @property heightPx  高度值（px）
 */
data class StickyRenderState(
val index: Int,
val state: CartItemState,
val offsetY: Float,
val heightPx: Float
)
