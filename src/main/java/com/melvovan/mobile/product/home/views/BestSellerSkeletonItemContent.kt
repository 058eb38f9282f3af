/*
 * Draws one skeleton card as a lazy list item: a top-aligned column of rounded, solid boxes in the
 * constructor's color, all with fixed dp sizes. The composable is an extension on LazyItemScope,
 * so it is called from a lazy list's item content with that item's index.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BestSellerSkeletonItemContent(
    private val items: List<Any?>,
    private val color: Color
) {

    /**
     * items[index] is read and cast to Number before anything is drawn, so an out-of-range index
     * or a null or non-numeric entry throws here.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        (items[index] as Number).toInt()
        // skeletonHeight (80.dp) is only ever used as a width below, and borderRadius (4.dp)
        // doubles as padding.
        val skeletonHeight = 80.dp
        val skeletonWidth = 160.dp
        val borderRadius = 4.dp
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // 160 by 160 square, since skeletonWidth sets both sides.
            Box(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .width(skeletonWidth)
                    .height(skeletonWidth)
                    .background(color, RoundedCornerShape(borderRadius))
            )
            Box(
                modifier = Modifier
                    .padding(bottom = borderRadius)
                    .width(skeletonWidth)
                    .height(68.dp)
                    .background(color, RoundedCornerShape(borderRadius))
            )
            // Two 16.dp bars, 31.dp and 80.dp wide, 4.dp apart.
            Row(Modifier.padding(bottom = borderRadius), Arrangement.Start, Alignment.Top) {
                Box(
                    modifier = Modifier
                        .padding(end = borderRadius)
                        .width(31.dp)
                        .height(16.dp)
                        .background(color, RoundedCornerShape(borderRadius))
                )
                Box(
                    modifier = Modifier
                        .width(skeletonHeight)
                        .height(16.dp)
                        .background(color, RoundedCornerShape(borderRadius))
                )
            }
            // 80 by 24 block, then 8.dp of space.
            Box(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .width(skeletonHeight)
                    .height(24.dp)
                    .background(color, RoundedCornerShape(borderRadius))
            )
            // Final 72 by 32 block has no bottom padding, so the column ends at its edge.
            Box(
                modifier = Modifier
                    .width(72.dp)
                    .height(32.dp)
                    .background(color, RoundedCornerShape(borderRadius))
            )
        }
    }
}
