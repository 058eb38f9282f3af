/*
 * Builds a loading placeholder layout out of boxes that each paint shimmerEffect. LandingSkeleton
 * stacks two full-width bars, a two-column row, a large block, a short bar and a wrapping grid of
 * four tiles. In each box the padding and size modifiers come before shimmerEffect, so only the
 * sized area is painted.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2

/**
 * One shimmering placeholder block as wide as its slot; the caller's modifier sets its height.
 */
@Composable
fun Skeleton(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its padding or height wraps the full-width box, and
    // the shimmer then fills the box's measured area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shimmerEffect()
    )
}

@Composable
fun LandingSkeleton() {
    // The 24dp padding on every side narrows the content: on a 360dp-wide parent the children get
    // 312dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding sits before height, so the 16dp top gap stays unpainted and only the 39dp bar
        // shimmers; putting shimmerEffect ahead of padding would paint the gap too.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(39.dp)
                .shimmerEffect()
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(29.dp)
                .shimmerEffect()
        )
        // No width is set here; the weighted children make the row take the column's full width.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The two equal weights split what remains after the 16dp spacer: with 312dp
            // available, each bar is 148dp wide.
            Box(
                modifier = Modifier
                    .weight(weight = 1f)
                    .height(24.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.width(16.dp))
            Box(
                modifier = Modifier
                    .weight(weight = 1f)
                    .height(24.dp)
                    .shimmerEffect()
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(200.dp)
                .shimmerEffect()
        )
        // With a fixed 160dp width, the column's centered alignment puts this bar in the middle
        // instead of stretching it.
        Box(
            modifier = Modifier
                .width(160.dp)
                .padding(top = 16.dp)
                .height(30.dp)
                .shimmerEffect()
        )
        // At most three tiles go in a row, so the four tiles wrap to at least two rows. Three
        // 120dp tiles need 360dp, so on a narrower content width fewer fit per row.
        FlowRow(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = 3,
            content = {
                repeat(4) {
                    // Each tile is 120dp wide, and its 24dp bottom padding is the vertical gap
                    // between wrapped rows.
                    Column(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .width(120.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // 99dp square placeholder, centered in the 120dp tile.
                        Box(
                            modifier = Modifier
                                .width(99.dp)
                                .height(99.dp)
                                .shimmerEffect()
                        )
                        // fillMaxWidth here resolves to the tile's 120dp, not the screen width.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .height(15.dp)
                                .shimmerEffect()
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp)
                                .height(15.dp)
                                .shimmerEffect()
                        )
                        // The last two lines have shorter fixed widths, 52dp and 89dp, and the
                        // tile column centers them.
                        Box(
                            modifier = Modifier
                                .width(52.dp)
                                .padding(top = 4.dp)
                                .height(15.dp)
                                .shimmerEffect()
                        )
                        Box(
                            modifier = Modifier
                                .width(89.dp)
                                .padding(top = 4.dp)
                                .height(15.dp)
                                .shimmerEffect()
                        )
                    }
                }
            }
        )
    }
}

/**
 * IDE preview of LandingSkeleton inside ProductComposeThemeV2.
 */
@Preview
@Composable
fun PreviewSkeleton() {
    ProductComposeThemeV2 {
        LandingSkeleton()
    }
}
