package com.melvovan.mobile.product.plp.v2.card.model

/**
 * 商品卡主要 CTA 動作類型。
 */
enum class ProductActionType {
  /**
   * Primary CTA kinds; each entry picks which action the product card button shows.
   */
  AddToCart,
  NotifyMe,
  NotifyMeRegistered, // 已訂閱到貨通知
  ViewSimilar,
  AddToCartDisabled, // 停用的加入購物車按鈕
}
