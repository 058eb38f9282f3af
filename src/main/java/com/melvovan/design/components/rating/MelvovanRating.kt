package com.melvovan.design.components.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.melvovan.design.theme.MelvovanTheme

/**
 * Displays product rating as any of four [MelvovanRatingType] variants:
 * [MelvovanRatingType.Full] (5 stars), [MelvovanRatingType.Simplified14] and
 * [MelvovanRatingType.Simplified12] (single filled star + bold score) or
 * [MelvovanRatingType.Skeleton] (a loading placeholder that ignores the value
 * and the count).
 *
 * The row wraps its own content (stars, score, count), spaced by the
 * theme's `spacing3xs`.
 *
 * @param value The score, clamped to 0.0–5.0. Ignored by [MelvovanRatingType.Skeleton].
 * @param count Total review count, clamped to at least 0. Ignored by
 *   [MelvovanRatingType.Skeleton].
 * @param modifier Applied to the whole rating. Its semantics are replaced by
 *   a single content description.
 * @param type Which rendering variant to use.
 * @param colors Color tokens.
 * @param testTag Optional test tag propagated to the root node; attached
 *   only when explicitly provided.
 */
@Composable
fun MelvovanRating(
    value: Float,
    count: Int,
    modifier: Modifier = Modifier,
    type: MelvovanRatingType = MelvovanRatingType.Full,
    colors: MelvovanRatingColors = MelvovanRatingColors.defaults(),
    testTag: String? = null,
) {
    if (type == MelvovanRatingType.Skeleton) {
        Box(
            modifier = modifier
                .clearAndSetSemantics {
                    contentDescription = "Rating loading"
                    // The tag is set inside the cleared semantics block because
                    // clearAndSetSemantics would otherwise drop any tag on its children.
                    if (testTag != null) this.testTag = testTag
                }
                .size(MelvovanRatingDefaults.SkeletonWidth, MelvovanRatingDefaults.SkeletonHeight)
                .clip(MelvovanTheme.shapes.radiusXs)
                .background(colors.skeleton),
        )
        // Skeleton draws only the placeholder, so value and count are never read or formatted.
        return
    }

    // Out-of-range scores are clamped before both the star fill and the spoken score, so a value
    // of 7 reads and draws as 5 and -1 as 0.
    val safeValue = value.coerceIn(0f, 5f)
    val safeCount = count.coerceAtLeast(0)
    // formatCount's output is shown in parentheses in the count label, so they are trimmed here to
    // keep the spoken description free of brackets.
    val formattedCount = MelvovanRatingDefaults.formatCount(safeCount).trim('(', ')')
    val description =
        "Rated ${MelvovanRatingDefaults.formatScore(safeValue)} out of 5 stars, $formattedCount reviews"
    // Simplified12 uses the smaller type scale; Full and Simplified14 share bodySmall for both
    // score and count.
    val labelStyle: TextStyle =
        if (type == MelvovanRatingType.Simplified12) {
            MelvovanTheme.typography.bodyTiny
        } else {
            MelvovanTheme.typography.bodySmall
        }

    Row(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = description
            if (testTag != null) this.testTag = testTag
        },
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Skeleton already returned above, so its branch here is unreachable and exists only to
        // keep the when exhaustive.
        when (type) {
            MelvovanRatingType.Full -> {
                // Stars with index below the filled count are drawn filled; the rest stay empty,
                // always five in total.
                val filled = MelvovanRatingDefaults.filledStars(safeValue)
                repeat(START_COUNT) { index ->
                    RatingStar(filled = index < filled, colors = colors)
                }
            }
            MelvovanRatingType.Simplified14,
            MelvovanRatingType.Simplified12,
            -> {
                Text(
                    text = MelvovanRatingDefaults.formatScore(safeValue),
                    color = colors.score,
                    maxLines = 1,
                    style = labelStyle.copy(fontWeight = FontWeight.Bold),
                )
                RatingStar(filled = true, colors = colors)
            }
            MelvovanRatingType.Skeleton -> Unit
        }
        Text(
            text = MelvovanRatingDefaults.formatCount(safeCount),
            color = colors.count,
            maxLines = 1,
            style = labelStyle,
        )
    }
}

private const val START_COUNT = 5
