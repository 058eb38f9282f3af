package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.myaccount.R

@Composable
fun MessageSkeletonViewItem() {
    // Padding order matters: the 16dp horizontal inset comes before the background, so the white
    // fill stops short of the screen edges. The 16dp vertical padding comes after it, so the fill
    // spans the vertical padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 0.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // 图标骨架
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        colorResource(R.color.ColorSkeleton),
                        shape = RoundedCornerShape(8.dp),
                    ),
            )

            // The weighted column takes the row width left after the 48dp icon and this 12dp gap.
            Spacer(modifier = Modifier.width(12.dp))

            // 文本内容区域骨架
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 标题占位条（模拟标题文本骨架）
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(4.dp),
                        ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // 描述文本骨架
                Box(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(8.dp),
                        ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // 操作文本骨架
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth(0.3f)
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(8.dp),
                        ),
                )
            }
        }
    }
}

/**
 * The test tag lives only in the default value, so a caller passing its own modifier loses it
 * unless they add it again.
 */
@Composable
fun MessageSkeletonView(
    modifier: Modifier = Modifier
        .testTag("MessageSkeletonView"),
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Each item is 16 + (24 + 8 + 60 + 8 + 20) + 16 = 152dp tall, because the text column
        // outgrows the 48dp icon. Four fixed items need 608dp, and this Column does not scroll.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 4个重复的MessageSkeletonViewItem
            MessageSkeletonViewItem()

            MessageSkeletonViewItem()

            MessageSkeletonViewItem()

            MessageSkeletonViewItem()
        }
    }
}
