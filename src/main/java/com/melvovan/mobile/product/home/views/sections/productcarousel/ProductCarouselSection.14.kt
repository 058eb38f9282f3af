package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLChipsSkeleton
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.home.models.data.ProductCarousel

@Composable
fun ProductSkeletonListViews() {
    // This Column has no children, so it takes no space and the Row below is laid out as the only
    // visible content.
    Column {
    }
    Row(
        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Three placeholder cards separated by two 12.dp spacers; changing the count means adding
        // or removing a spacer so that none trails after the last card.
        productSkentonView()
        Spacer(modifier = Modifier.width(12.dp))
        productSkentonView()
        Spacer(modifier = Modifier.width(12.dp))
        productSkentonView()
    }
}
@Composable
fun PreViewHeader() {
    HeaderView("Best Seller", "View all")
}

@Composable
fun PreViewSkeletonView() {
    ProductSkeletonListViews()
}

@Composable
fun PreViewSkeletonViewForProduct() {
    Column {
        // Stacks header, chip and product placeholders in the order the loaded section shows them.
        ProductCarouselHeaderSkeleton()
        ICLChipsSkeleton()

        ProductSkeletonListViews()
    }

}

@Composable
fun PreViewEntranceForHealthGoal() {
    EntranceForHealthGoal(
        state = ProductCarouselViewState(
            sectionData = ProductCarousel(
                message = "Add health goals to personalize your recommendations."
            ),
        )
    )
}

@Composable
fun ProductCarouselHeaderSkeleton() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 120 by 24 dp bar clipped to 4.dp corners stands in for the header title; the
        // clip comes before the background so the fill follows the rounded shape.
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(iclColors.skeleton)
        )
    }
}
