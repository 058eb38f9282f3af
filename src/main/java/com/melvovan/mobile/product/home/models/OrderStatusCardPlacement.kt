package com.melvovan.mobile.product.home.models

/**
 * Position of [ItemConfig.OrderStatusCardConfig] relative to the home banner.
 *
 * - [None]: card hides (also used for any unknown value).
 * - [AboveBanner]: card renders immediately above the first banner-anchor section.
 * - [BelowBanner]: card renders immediately below the first banner-anchor section.
 */
enum class OrderStatusCardPlacement {
  None,
  AboveBanner,
  BelowBanner;

  companion object {
    /**
     * Only 1 and 2 map to a visible placement; 0, negatives and any other integer fall back to
     * None, so the card is hidden.
     */
    fun from(value: Int): OrderStatusCardPlacement = when (value) {
      1 -> AboveBanner
      2 -> BelowBanner
      else -> None
    }
  }
}
