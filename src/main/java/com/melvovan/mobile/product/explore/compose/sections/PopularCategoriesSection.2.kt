package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.compose.melvovanShadow

/**
 * The skeleton mirrors the layout of the categories preview below, so spacing changes need to be
 * made in both to keep the loading state aligned with the loaded one.
 */
@Preview("Skeleton", apiLevel = 33)
@Composable
internal fun PopularCategoriesSectionSkeletonPreview() {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .background(iclColors.primaryContainer),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(250.dp, 24.dp)
                .background(iclColors.skeleton, roundedCorners4)
        )
        val childrenNumberInRow = 3
        // The width comes from the display metrics rather than the layout constraints, so it
        // ignores any horizontal padding or insets of the parent and assumes the section spans the
        // whole screen.
        val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toDp()
        // Three columns share the width minus 16dp each; on a 360dp-wide screen that is (360 - 48)
        // / 3 = 104dp per item. Raising childrenNumberInRow without shrinking the 16dp gutter
        // shrinks items fast, and a very narrow screen can push the width to zero or below.
        val itemWidth = (screenWidth - 16.dp * childrenNumberInRow) / childrenNumberInRow
        FlowRow(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Six items at three per row give exactly two full rows; a count that is not a
            // multiple of three leaves a short last row that the centered arrangement shifts
            // toward the middle.
            repeat(6) { i ->
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .padding(start = if (i % 3 != 0) 8.dp else 0.dp)
                        .width(itemWidth),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .melvovanShadow(CircleShape)
                            .size(itemWidth - 20.dp)
                            .background(iclColors.skeleton, CircleShape)
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .padding(top = 8.dp)
                            .background(iclColors.skeleton, roundedCorners4)
                    )
                }
            }
        }
    }
}

@Preview("Categories")
@Composable
internal fun CategoriesSectionPreview() {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .background(iclColors.primaryContainer),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ICLText(
            text = "Discover popular categories",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        val childrenNumberInRow = 3
        val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toDp()
        val itemWidth = (screenWidth - 16.dp * childrenNumberInRow) / childrenNumberInRow
        FlowRow(
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            repeat(6) { i ->
                Column(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .padding(start = if (i % 3 != 0) 8.dp else 0.dp)
                        .width(itemWidth),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .melvovanShadow(CircleShape)
                            .size(itemWidth - 20.dp)
                            .background(iclColors.primaryContainer, CircleShape)
                    ) {
                        // The empty model loads nothing, so the preview shows only the circular
                        // background; padding keeps a real image 16dp inside the circle edge.
                        GlideImage(
                            model = "",
                            contentDescription = "",
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxSize()
                        )
                    }

                    // The second item uses a long label to preview how a two-line wrap with
                    // ellipsis looks beside single-line neighbours in the same row.
                    if (i == 1) {
                        ICLText(
                            text = "K-Beauty K-Beauty K-Beauty",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = iclColors.primaryBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    } else {

                        ICLText(
                            text = "K-Beauty",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = iclColors.primaryBlack,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}
