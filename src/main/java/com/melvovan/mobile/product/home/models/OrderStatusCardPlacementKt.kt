@file:JvmName("OrderStatusCardPlacementKt")

package com.melvovan.mobile.product.home.models

import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.models.data.hasRenderableContent
import timber.log.Timber

/** Section types treated as the "banner slot" anchor for [OrderStatusCardPlacement] positioning. */
private val BANNER_ANCHOR_TYPES: Set<SectionType> = setOf(
  SectionType.banner,
  SectionType.bentoBanner
)

/**
 * Reorders / hides the [ItemConfig.OrderStatusCardConfig] in this config list to match [placement].
 *
 * - [OrderStatusCardPlacement.None] removes the card entirely.
 * - [OrderStatusCardPlacement.AboveBanner] / [OrderStatusCardPlacement.BelowBanner] move the card
 *   relative to the first banner section
 *   ([SectionType.banner], [SectionType.bentoBanner]).
 * - When no banner anchor is present, the card keeps its original position.
 *
 * Side-effect: if the card has renderable data, this also calls
 * [com.melvovan.mobile.product.config.Configs.orderTrackingPosition] with `false`.
 */
fun List<ItemConfig>.withOrderStatusCardPlacement(
  placement: OrderStatusCardPlacement
): List<ItemConfig> {
  val cardIndex = indexOfFirst { it is ItemConfig.OrderStatusCardConfig }
  if (cardIndex < 0) return this

  // The cast cannot fail because cardIndex was found by the same type check; only the first card
  // is handled, later duplicates stay untouched.
  val card = this[cardIndex] as ItemConfig.OrderStatusCardConfig
  val hasData = card.data?.hasRenderableContent() == true
  if (hasData) {
    Configs.orderTrackingPosition(false)
  }

  if (placement == OrderStatusCardPlacement.None) {
    Timber.d("orderStatusCard hidden: placement=$placement, hasData=$hasData")
    return filterIndexed { index, _ -> index != cardIndex }
  }

  val without = filterIndexed { index, _ -> index != cardIndex }
  // The anchor is searched in the list without the card, so insertAt indexes the final list
  // directly; e.g. card at 0, banner at 2 gives anchor 1.
  val anchorIndex = without.indexOfFirst { it.type in BANNER_ANCHOR_TYPES }
  if (anchorIndex < 0) {
    Timber.d("orderStatusCard kept at server position: placement=$placement, no banner anchor")
    // Returning this keeps the card unchanged, so its placement field is not updated here.
    return this
  }

  val insertAt = when (placement) {
    OrderStatusCardPlacement.AboveBanner -> anchorIndex
    OrderStatusCardPlacement.BelowBanner -> anchorIndex + 1
    // None already returned above; this branch only makes the when exhaustive.
    OrderStatusCardPlacement.None -> return this
  }
  // Both values already lie in 0..without.size, since BelowBanner on the last item gives
  // without.size, which appends.
  val clamped = insertAt.coerceIn(0, without.size)
  Timber.d("orderStatusCard moved: placement=$placement, index=$clamped, anchor=$anchorIndex")
  return without.toMutableList().apply {
    add(clamped, card.copy(placement = placement))
  }
}
