/*
 * Draws static loading placeholders made only of boxes filled with the skeleton colour, shaped
 * either by roundedCorners8 or by CircleShape. QnaListSkeleton stacks a heading group and an
 * input-like group, then places one AnswerCardSkeleton beneath them. Any change to
 * AnswerCardSkeleton therefore also changes the list skeleton. Neither function takes parameters
 * or reads state, so each recomposition draws the same layout. The preview at the end renders the
 * full list skeleton.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.storelanding.roundedCorners8

/**
 * The outer column pads 16dp on every side and puts 16dp between its three children: the heading
 * group, the input group and the answer card.
 */
@Composable
fun QnaListSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(top = 4.dp, bottom = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding comes before height, so this slot is 48dp tall (12 + 24 + 12) while the
            // painted bar is only 24dp, because background draws inside the padding.
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .height(24.dp)
                    .fillMaxWidth(0.5f)
                    .background(iclColors.skeleton, roundedCorners8)
            )
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .background(iclColors.skeleton, roundedCorners8)
            )
            // Bars at 50%, 100% and 30% of the column width give the heading group an uneven,
            // text-like edge, with 4dp between them.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(24.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }
        // No spacing is set on this column, so the gaps between its blocks come only from the
        // row's 16dp top padding and the last bar's 8dp top padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(iclColors.skeleton, roundedCorners8)
            )
            Row(
                modifier = Modifier
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives this bar whatever width is left after the 8dp spacer and the
                // 48dp square, which keeps the square at the row's end.
                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f)
                        .background(iclColors.skeleton, roundedCorners8)
                )
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(iclColors.skeleton, roundedCorners8)
                )
            }
            // This bar is 70% of the group's width and sits 8dp below the row.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(20.dp)
                    .fillMaxWidth(0.7f)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }
        AnswerCardSkeleton()
    }
}

/**
 * Draws one answer-card placeholder inside a 1dp outline in the progressBar colour. The border is
 * applied before the padding, so the outline follows the outer edge while the content is inset
 * 16dp at the top and sides. The card has no bottom padding, and its last 48dp box supplies the
 * space at the bottom.
 */
@Composable
fun AnswerCardSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth()
            .border(1.dp, iclColors.progressBar, roundedCorners8)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Padding before size makes this slot 44dp wide and 48dp tall, while the painted
            // circle stays 40dp.
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .padding(end = 4.dp)
                    .size(40.dp)
                    .background(iclColors.skeleton, CircleShape)
            )
            // A Row measures its unweighted children in order against the width still free.
            // fillMaxWidth here therefore covers what remains after the 44dp avatar slot, and the
            // 8dp start padding is taken out of that width.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .padding(end = 4.dp)
                    .size(40.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
            // The weighted spacer is measured after the fixed boxes and takes all the remaining
            // width, which pushes the 24dp square to the row's end.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }

        // This 1dp divider uses the card's outline colour and leaves 8dp of space below it.
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 8.dp),
            thickness = 1.dp,
            color = iclColors.progressBar
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .padding(end = 4.dp)
                    .size(40.dp)
                    .background(iclColors.skeleton, CircleShape)
            )
            // The fraction applies to the width still free. For example, with 300dp of content
            // width, 256dp is left after the 44dp circle, and 8dp of padding leaves 248dp. Half of
            // that is 124dp, so this slot takes 132dp. The next bar then gets 40% of the remaining
            // 124dp, about 49.6dp, and the spacer takes the rest.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(20.dp)
                    .fillMaxWidth(0.5f)
                    .background(iclColors.skeleton, roundedCorners8)
            )
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth(0.4f)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // These two 18dp-tall pills of 120dp each sit directly side by side, with no spacer
            // between them.
            Box(
                modifier = Modifier
                    .height(18.dp)
                    .width(120.dp)
                    .background(iclColors.skeleton, CircleShape)
            )
            Box(
                modifier = Modifier
                    .height(18.dp)
                    .width(120.dp)
                    .background(iclColors.skeleton, CircleShape)
            )
        }

        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(20.dp)
                .fillMaxWidth()
                .background(iclColors.skeleton, roundedCorners8)
        )
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(40.dp)
                .fillMaxWidth()
                .background(iclColors.skeleton, roundedCorners8)
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each pair is a 40dp circle followed by a 36dp label 8dp to its right, so a pair
            // spans 84dp. The pairs are 8dp apart. Unlike the earlier avatar slots, these circles
            // have no end padding.
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(40.dp)
                    .background(iclColors.skeleton, CircleShape)
            )
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(20.dp)
                    .width(36.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(40.dp)
                    .background(iclColors.skeleton, CircleShape)
            )
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(20.dp)
                    .width(36.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
            // The weighted spacer pushes the 24dp square to the end of the row.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }

        // This full-width 48dp box centres a 120×20dp bar in both directions. As the card's last
        // child, it also forms the card's bottom margin.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(width = 120.dp, height = 20.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }
    }
}

/**
 * The preview calls QnaListSkeleton, so it shows both the heading and input groups and the answer
 * card.
 */
@Preview(showBackground = true)
@Composable
private fun SkeletonPreview() = QnaListSkeleton()
