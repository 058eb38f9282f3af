/*
 * Draws placeholder shapes in the theme's skeleton color that stand in for a product card while it
 * loads. The two public composables place a square image block either above or beside a shared
 * detail column. Both layouts draw that column through the private details composable, so a change
 * there shows in both. Sizes come from the private dp constants below, and gaps come from the
 * theme measures. Both layouts set the same test tag, so a test that finds the tag cannot tell
 * which layout is on screen.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme

/**
 * Loading skeletons for the product card v2, in a vertical and a horizontal layout.
 * The image slot is 160.dp; the detail blocks are stacked at spacing-sm, with the brand and name
 * shells tightened at spacing-4xs. Detail shells use roundedCorners4, the image uses roundedCorners8
 * and the button shell is a circle shape.
 */
@Composable
fun ProductCardV2VerticalSkeleton(modifier: Modifier = Modifier) {
    // Fixing the column width to the image size keeps the fillMaxWidth shells in the details from
    // stretching to the parent's width, so every shell stays within 160.dp.
    Column(
        modifier = modifier
            .testTag("productCardV2_skeleton")
            .width(ImageSlotSize),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .size(ImageSlotSize)
                .background(MelvovanTheme.colors.bgSkeleton, roundedCorners8),
        )
        // No weight is passed here, so the details' fillMaxWidth takes the 160.dp set on the
        // column.
        ProductCardV2SkeletonDetails()
    }
}

/**
 * Side-by-side variant: the image keeps its fixed square, and the details take whatever width the
 * parent leaves.
 */
@Composable
fun ProductCardV2HorizontalSkeleton(modifier: Modifier = Modifier) {
    // The top alignment lines up the first detail shell with the top edge of the image rather than
    // centering it against the taller block.
    Row(
        modifier = modifier.testTag("productCardV2_skeleton"),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(ImageSlotSize)
                .background(MelvovanTheme.colors.bgSkeleton, roundedCorners8),
        )
        // With weight(1f), the details get the row's leftover width; in the 360-wide preview that
        // is 360 minus 160 minus spacingSm.
        ProductCardV2SkeletonDetails(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun ProductCardV2SkeletonDetails(modifier: Modifier = Modifier) {
    // The outer gap separates the text group from the button shell; the nested columns below use
    // smaller gaps so the text lines read as one group.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            horizontalAlignment = Alignment.Start,
        ) {
            // Brand and name sit closest together, at spacing4xs, inside a text group that uses
            // spacingXs.
            Column(
                verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .size(width = BrandRowWidth, height = BrandRowHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, roundedCorners4),
                )
                // Only the name shell fills the width, so its length follows the layout while the
                // other shells keep fixed sizes.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(NameBlockHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, roundedCorners4),
                )
            }

            // The two pills share RatingPillHeight, so they line up along their bottom edges as
            // well as their tops.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .size(width = RatingScorePillWidth, height = RatingPillHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, roundedCorners4),
                )
                Box(
                    modifier = Modifier
                        .size(width = RatingCountPillWidth, height = RatingPillHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, roundedCorners4),
                )
            }

            Box(
                modifier = Modifier
                    .size(width = PriceBlockWidth, height = PriceBlockHeight)
                    .background(MelvovanTheme.colors.bgSkeleton, roundedCorners4),
            )
        }

        // The button shell is a direct child of the outer column, so it sits spacingSm below the
        // price shell.
        Box(
            modifier = Modifier
                .size(width = ButtonWidth, height = ButtonHeight)
                .background(MelvovanTheme.colors.bgSkeleton, CircleShape),
        )
    }
}

// Slot sizes of the real card's image and detail blocks.
private val ImageSlotSize = 160.dp
private val BrandRowHeight = 16.dp
private val BrandRowWidth = 80.dp
private val NameBlockHeight = 48.dp
private val RatingScorePillWidth = 24.dp
private val RatingCountPillWidth = 64.dp
private val RatingPillHeight = 16.dp
private val PriceBlockHeight = 24.dp
private val PriceBlockWidth = 104.dp
private val ButtonHeight = 32.dp
private val ButtonWidth = 76.dp

/**
 * The 220 preview width is wider than the 160.dp card, which shows that the vertical skeleton
 * keeps its fixed width instead of filling the frame.
 */
@Preview(
    name = "ProductCardV2 vertical skeleton",
    group = "Product card",
    widthDp = 220,
    showBackground = true,
)
@Composable
private fun ProductCardV2VerticalSkeletonPreview() {
    CardPreviewContainer { ProductCardV2VerticalSkeleton() }
}

/**
 * At 360 wide, the details fill what the image and gap leave; see the weight note above.
 */
@Preview(
    name = "ProductCardV2 horizontal skeleton",
    group = "Product card",
    widthDp = 360,
    showBackground = true,
)
@Composable
private fun ProductCardV2HorizontalSkeletonPreview() {
    CardPreviewContainer { ProductCardV2HorizontalSkeleton() }
}
