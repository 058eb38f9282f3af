package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.product.ProductCardV5Defaults
import com.melvovan.android.compose.ui.theme.iclColors
import androidx.compose.ui.unit.dp

/** Placeholder of a large (default width) V5 product card while the carousel loads. */
@Composable
fun LargeProductCardV5LoadingCard() {
    ProductCardV5LoadingCard(ProductCardV5Defaults.Default.width)
}

/** Placeholder of a medium (small style width) V5 product card while the carousel loads. */
@Composable
fun MediumProductCardV5LoadingCard() {
    ProductCardV5LoadingCard(ProductCardV5Defaults.Small.width)
}

/** Placeholder of a small (112dp) V5 product card while the carousel loads. */
@Composable
fun SmallProductCardV5LoadingCard() {
    ProductCardV5LoadingCard(ProductCardV5Defaults.Small_112.width)
}

/**
 * A square image block and three text lines in the skeleton colour, as wide as the card it
 * stands for.
 */
@Composable
private fun ProductCardV5LoadingCard(width: Dp) {
    Column(
        modifier = Modifier
            .width(width)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(iclColors.skeleton)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(iclColors.skeleton)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(iclColors.skeleton)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(iclColors.skeleton)
        )
    }
}
