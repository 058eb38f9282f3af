package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.image.OnlineImage
import com.melvovan.mobile.product.card.model.CardFlagUiState

/**
 * A small flag rendered on a product card. Two visual shapes:
 *
 * 1. **Generic flag** (default) — rounded rectangle with optional icon + title.
 * 2. **Ranking ribbon** — pill with a notched tail below it. Used when [flag] is a ranking flag.
 *
 * Nothing is drawn when the title is blank.
 */
@Composable
fun ProductFlag(
    flag: CardFlagUiState,
    modifier: Modifier = Modifier,
    /**
     * When true, the flag stretches to fill the parent's width and its content is centred.
     */
    fillsWidth: Boolean = false,
) {
    // This check runs before the ranking branch, so a ranking flag with a blank title draws
    // nothing either.
    if (flag.title.isBlank()) return
    // Only ranking flags get the ribbon shape — every other variant renders as a rounded rectangle.
    if (flag.isRanking) {
        RankRibbon(flag, modifier)
        return
    }

    // Asymmetric corners: large radius on top-start and bottom-end, small on the other two.
    val shape = RoundedCornerShape(
        topStart = MelvovanTheme.shapes.radiusMdDp,
        topEnd = MelvovanTheme.shapes.radiusXxsDp,
        bottomEnd = MelvovanTheme.shapes.radiusMdDp,
        bottomStart = MelvovanTheme.shapes.radiusXxsDp,
    )
    // Width is set before the background, so the shape spans the full width when fillsWidth is on.
    // Padding comes after the background, so the colour also covers the horizontal padding.
    Row(
        modifier = modifier
            .then(if (fillsWidth) Modifier.fillMaxWidth() else Modifier)
            .background(flag.backgroundColor, shape)
            .height(FLAG_HEIGHT)
            .padding(horizontal = MelvovanTheme.measures.spacing2xs),
        horizontalArrangement = Arrangement.spacedBy(
            MelvovanTheme.measures.spacing3xs,
            if (fillsWidth) Alignment.CenterHorizontally else Alignment.Start,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When there is no icon, the title is the Row's only child, so spacedBy adds no leading
        // gap.
        if (!flag.iconUrl.isNullOrBlank()) {
            OnlineImage(
                url = flag.iconUrl,
                contentDescription = null,
                modifier = Modifier.size(MelvovanTheme.measures.dimIconSm),
                contentScale = ContentScale.Fit,
            )
        }
        Text(
            text = flag.title,
            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
            color = flag.titleColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The offset moves only the drawing, not the layout, so the column still reserves the full tail
 * height below the pill. That leaves 2 dp of empty space under the tail.
 */
@Composable
private fun RankRibbon(flag: CardFlagUiState, modifier: Modifier = Modifier) {
    // The pill sets the column's intrinsic width; the tail fills that width below it and
    // both are centred horizontally in the column.
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Pill — square bottom-end corner, rounded elsewhere.
        Box(
            modifier = Modifier
                .widthIn(min = RANK_PILL_MIN_WIDTH)
                .height(FLAG_HEIGHT)
                .background(
                    color = flag.backgroundColor,
                    shape = RoundedCornerShape(
                        topStart = MelvovanTheme.shapes.radiusMdDp,
                        topEnd = MelvovanTheme.shapes.radiusXxsDp,
                        bottomEnd = 0.dp,
                        bottomStart = MelvovanTheme.shapes.radiusXxsDp,
                    ),
                )
                .padding(horizontal = MelvovanTheme.measures.spacing2xs),
            contentAlignment = Alignment.Center,
        ) {
            // The pill only has a minimum width, so a longer title widens the pill, and the tail
            // follows through the intrinsic column width.
            Text(
                text = flag.title,
                style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
                color = flag.titleColor,
                maxLines = 1,
            )
        }

        // Ribbon tail — a band the same width as the pill with a V-shaped notch cut from its
        // bottom edge. It overlaps the pill's bottom by [RANK_TAIL_OVERLAP] so the pill and
        // tail read as one continuous shape.
        Canvas(
            modifier = Modifier
                .offset(y = -RANK_TAIL_OVERLAP)
                .fillMaxWidth()
                .height(RANK_TAIL_HEIGHT),
        ) {
            val w = size.width
            val h = size.height
            // The path traces the band clockwise from the bottom-left corner and returns through
            // the apex, so the V is cut between the two bottom corners.
            val path = Path().apply {
                moveTo(0f, h)
                lineTo(0f, 0f)
                lineTo(w, 0f)
                lineTo(w, h)
                // The notch apex sits at a quarter of the tail height from the top. With the 8 dp
                // tail offset up by 2 dp, the apex lands on the pill's bottom edge, so the notch
                // is 6 dp deep.
                lineTo(w / 2f, h * 0.25f)
                close()
            }
            drawPath(path, flag.backgroundColor)
        }
    }
}

/**
 * Both flag shapes share this height, so generic flags and ranking pills line up when placed side
 * by side.
 */
private val FLAG_HEIGHT = 20.dp
private val RANK_PILL_MIN_WIDTH = 24.dp
private val RANK_TAIL_HEIGHT = 8.dp
/**
 * This must not exceed RANK_TAIL_HEIGHT, or the tail would be hidden behind the pill.
 */
private val RANK_TAIL_OVERLAP = 2.dp
