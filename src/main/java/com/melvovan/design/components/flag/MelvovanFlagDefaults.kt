package com.melvovan.design.components.flag

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.authentic
import com.melvovan.design.icons.generated.cleanLabel
import com.melvovan.design.theme.MelvovanTheme

/**
 * Shared size, radius, and palette tokens for [MelvovanFlag]
 * and [MelvovanRankingFlag].
 */
internal object MelvovanFlagDefaults {
  /** Single-band flag height (20dp). */
  internal val FlagHeight: Dp = 20.dp

  /** Ranking flag width (24dp). */
  internal val RankingWidth: Dp = 24.dp

  /** Ranking flag box height (20dp). */
  internal val RankingBoxHeight: Dp = 20.dp

  /** Ranking flag tail height (8dp). */
  internal val RankingTailHeight: Dp = 8.dp

  /** Ranking tail overlap — tail starts 2dp above the box bottom edge. */
  internal val RankingTailOverlap: Dp = 2.dp

  /** Ranking flag total height = [RankingBoxHeight] + [RankingTailHeight] - [RankingTailOverlap]. */
  internal val RankingTotalHeight: Dp = RankingBoxHeight + RankingTailHeight - RankingTailOverlap

  /** Ranking tail notch apex fraction (25% along the flag width). */
  internal const val RankingTailNotchApexFraction: Float = 0.25f

  /** Single-band flag shape — asymmetric corners (md on top-start and bottom-end, xxs on the others). */
  @Composable
  fun flagShape(): Shape {
    // Radii come from the theme, so the corners follow whatever shape scale the current MelvovanTheme
    // supplies rather than fixed dp values.
    val shapes = MelvovanTheme.shapes
    // Top-start and bottom-end share the larger radius, giving the diagonal tag look; the other
    // two corners stay nearly square.
    return RoundedCornerShape(
      topStart = shapes.radiusMdDp,
      topEnd = shapes.radiusXxsDp,
      bottomEnd = shapes.radiusMdDp,
      bottomStart = shapes.radiusXxsDp,
    )
  }

  /** Ranking-flag box shape — like the flag shape, with a square bottom-end corner. */
  @Composable
  internal fun rankingBoxShape(): Shape {
    // The bottom-end corner is square because the tail overlaps the box bottom by
    // RankingTailOverlap; a rounded corner there would leave a notch where the two shapes meet.
    val shapes = MelvovanTheme.shapes
    return RoundedCornerShape(
      topStart = shapes.radiusMdDp,
      topEnd = shapes.radiusXxsDp,
      bottomEnd = 0.dp,
      bottomStart = shapes.radiusXxsDp,
    )
  }

  /** Resolves the colour bundle for [type]. */
  @Composable
  fun colorsFor(type: MelvovanFlagType): MelvovanFlagColors =
    when (type) {
      // The when has no else branch, so adding an MelvovanFlagType value stops this from compiling
      // until a colour bundle is chosen for it.
      MelvovanFlagType.Deal -> MelvovanFlagColors.deal()
      MelvovanFlagType.TryIt -> MelvovanFlagColors.tryIt()
      MelvovanFlagType.QualityPick -> MelvovanFlagColors.qualityPick()
      MelvovanFlagType.Clean -> MelvovanFlagColors.clean()
      MelvovanFlagType.OnlyAtMelvovan -> MelvovanFlagColors.onlyAtMelvovan()
      MelvovanFlagType.MelvovanBrand -> MelvovanFlagColors.melvovanBrand()
      MelvovanFlagType.BestSeller -> MelvovanFlagColors.bestSeller()
      MelvovanFlagType.New -> MelvovanFlagColors.new()
      MelvovanFlagType.Purchased -> MelvovanFlagColors.purchased()
      MelvovanFlagType.Indicator -> MelvovanFlagColors.indicator()
      MelvovanFlagType.Ranking -> MelvovanFlagColors.ranking()
    }

  /** Text label paired with each text-bearing type. Ranking has no text. */
  fun labelFor(type: MelvovanFlagType): String? =
    when (type) {
      // These strings are fixed English text, so they ignore the device locale.
      MelvovanFlagType.Deal -> "Deal"
      MelvovanFlagType.TryIt -> "Try it!"
      MelvovanFlagType.QualityPick -> "Quality Pick"
      MelvovanFlagType.Clean -> "Clean"
      MelvovanFlagType.OnlyAtMelvovan -> "Only at melvoVan"
      MelvovanFlagType.MelvovanBrand -> "melvoVan Brand"
      MelvovanFlagType.BestSeller -> "Best Seller"
      MelvovanFlagType.New -> "New"
      MelvovanFlagType.Purchased -> "Purchased"
      MelvovanFlagType.Indicator -> "This Item"
      // Ranking returns null because its content is a rank number supplied by the caller, not a
      // fixed label; callers must handle a missing label.
      MelvovanFlagType.Ranking -> null
    }

  /** State icon for types that paint one. Other types render no icon. */
  fun iconFor(type: MelvovanFlagType): ImageVector? =
    when (type) {
      // Only QualityPick and Clean paint a state icon; the else branch means a new type gets no
      // icon by default, unlike colorsFor and labelFor, which force an explicit choice.
      MelvovanFlagType.QualityPick -> MelvovanIcons.Shopping.authentic
      MelvovanFlagType.Clean -> MelvovanIcons.Shopping.cleanLabel
      else -> null
    }
}
