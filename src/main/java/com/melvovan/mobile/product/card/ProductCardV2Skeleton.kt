/*
 * Draws grey placeholder blocks that stand in for a product card while it loads. There are two
 * layouts: a vertical one with the image above the details, and a horizontal one with the image
 * beside them. Both public composables draw the same image square and call one private details
 * column, so the text, rating, price and button placeholders match in either layout. Only the
 * outer container and the way width is given differ. Both layouts carry the same test tag, so a
 * test finds either one by that tag.
 */
package com.melvovan.mobile.product.card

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
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.MelvovanTheme

/**
 * Side of the square image placeholder. In the vertical card it also sets the width of the whole
 * card.
 */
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

@Composable
fun ProductCardV2VerticalSkeleton(
    modifier: Modifier = Modifier
) {
    // The column's width is fixed to the image size, so fillMaxWidth inside the details fills
    // exactly that width. For example, the name block comes out 160 dp wide.
    Column(
        modifier = modifier
            .testTag("productCardV2_skeleton")
            .width(ImageSlotSize),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .size(ImageSlotSize)
                .background(MelvovanTheme.colors.bgSkeleton, MelvovanTheme.shapes.radiusMd)
        )
        // With the default Modifier, the details' fillMaxWidth takes the 160 dp from this column.
        ProductCardV2SkeletonDetails()
    }
}

@Composable
fun ProductCardV2HorizontalSkeleton(
    modifier: Modifier = Modifier
) {
    // No width is set here, so the row's width comes only from the caller's modifier.
    Row(
        modifier = modifier.testTag("productCardV2_skeleton"),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(ImageSlotSize)
                .background(MelvovanTheme.colors.bgSkeleton, MelvovanTheme.shapes.radiusMd)
        )
        // The weight gives the details the row width left after the 160 dp image and the spacing,
        // and the details' fillMaxWidth then fills that space.
        ProductCardV2SkeletonDetails(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun ProductCardV2SkeletonDetails(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        // The brand, name, rating and price placeholders are spaced spacingXs apart. The outer
        // spacingSm separates this whole group from the button.
        Column(
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            // The brand and name lines sit closest together, with spacing4xs between them.
            Column(
                verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .size(width = BrandRowWidth, height = BrandRowHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, MelvovanTheme.shapes.radiusXs)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(NameBlockHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, MelvovanTheme.shapes.radiusXs)
                )
            }
            // A short score pill sits beside a wider count pill, spacing3xs apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(width = RatingScorePillWidth, height = RatingPillHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, MelvovanTheme.shapes.radiusXs)
                )
                Box(
                    modifier = Modifier
                        .size(width = RatingCountPillWidth, height = RatingPillHeight)
                        .background(MelvovanTheme.colors.bgSkeleton, MelvovanTheme.shapes.radiusXs)
                )
            }
            Box(
                modifier = Modifier
                    .size(width = PriceBlockWidth, height = PriceBlockHeight)
                    .background(MelvovanTheme.colors.bgSkeleton, MelvovanTheme.shapes.radiusXs)
            )
        }
        // CircleShape on a 76 by 32 box rounds both short ends fully, giving a pill-shaped button.
        Box(
            modifier = Modifier
                .size(width = ButtonWidth, height = ButtonHeight)
                .background(MelvovanTheme.colors.bgSkeleton, CircleShape)
        )
    }
}
