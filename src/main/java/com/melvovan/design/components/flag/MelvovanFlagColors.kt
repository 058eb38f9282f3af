package com.melvovan.design.components.flag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.melvovan.design.theme.Primitives

/**
 * Resolved colour bundle for a [MelvovanFlag] variant.
 *
 * Raw [Primitives] are used directly.
 *
 * @property containerColor fill rendered behind the label.
 * @property contentColor text/icon colour used by the label slot.
 * @property iconColor icon tint for state icons.
 */
@Immutable
data class MelvovanFlagColors(
  val containerColor: Color,
  val contentColor: Color,
  val iconColor: Color,
) {
  /**
   * Each variant gets its own factory even where palettes match, so one variant's colours can
   * change without touching another. Deal and TryIt share orange; QualityPick and Clean share
   * green-600; OnlyAtMelvovan, MelvovanBrand, BestSeller and Ranking share green-100; New and Purchased
   * share neutral-900. Only Indicator is unique. The factories read no composition locals, so the
   * same variant always yields equal bundles, and data-class equality lets Compose skip
   * recomposition when a flag keeps its type.
   */
  companion object {
    // Deal: orange-700, white.
    @Composable
    fun deal(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.orange700,
        contentColor = Primitives.neutral0,
        iconColor = Primitives.neutral0,
      )

    // TryIt: same palette as Deal.
    @Composable
    fun tryIt(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.orange700,
        contentColor = Primitives.neutral0,
        iconColor = Primitives.neutral0,
      )

    // QualityPick: green-600, white.
    @Composable
    fun qualityPick(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.green600,
        contentColor = Primitives.neutral0,
        iconColor = Primitives.neutral0,
      )

    // Clean: green-600, white.
    @Composable
    fun clean(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.green600,
        contentColor = Primitives.neutral0,
        iconColor = Primitives.neutral0,
      )

    // OnlyAtMelvovan: green-100, green-600.
    @Composable
    fun onlyAtMelvovan(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.green100,
        contentColor = Primitives.green600,
        iconColor = Primitives.green600,
      )

    // MelvovanBrand: same baseline as OnlyAtMelvovan.
    @Composable
    fun melvovanBrand(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.green100,
        contentColor = Primitives.green600,
        iconColor = Primitives.green600,
      )

    // BestSeller: green-100, green-600.
    @Composable
    fun bestSeller(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.green100,
        contentColor = Primitives.green600,
        iconColor = Primitives.green600,
      )

    // New: neutral-900, white.
    @Composable
    fun new(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.neutral900,
        contentColor = Primitives.neutral0,
        iconColor = Primitives.neutral0,
      )

    // Purchased: same neutral-900 treatment as New.
    @Composable
    fun purchased(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.neutral900,
        contentColor = Primitives.neutral0,
        iconColor = Primitives.neutral0,
      )

    // Indicator: neutral-200 fill, neutral-900 content.
    @Composable
    fun indicator(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.neutral200,
        contentColor = Primitives.neutral900,
        iconColor = Primitives.neutral900,
      )

    // Ranking: green-100, green-600.
    @Composable
    fun ranking(): MelvovanFlagColors =
      MelvovanFlagColors(
        containerColor = Primitives.green100,
        contentColor = Primitives.green600,
        iconColor = Primitives.green600,
      )
  }
}
