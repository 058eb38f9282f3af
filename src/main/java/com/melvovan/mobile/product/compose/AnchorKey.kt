package com.melvovan.mobile.product.compose

/**
 * AnchorKey
 * 锚点 Key 标记接口
 */
interface AnchorKey
