/*
 * Shows a loading placeholder in the form of a list of identical shimmering product-card
 * skeletons. The lazy column takes the caller's modifier, scroll state and content padding. Each
 * row is built only from rounded boxes filled with the theme's skeleton color.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.valentinilk.shimmer.shimmer

@Composable
fun ProductCardSkeleton(modifier: Modifier, scrollState: LazyListState, values: PaddingValues = PaddingValues(), count: Int = 10) {
    PaginationLazyColumn(modifier = modifier, state = scrollState, contentPadding = values) {
        items(count) {
            ProductCardSkeletonItem()
        }
    }

}

/**
 * One shimmering placeholder in the shape of a product card: an image square beside bars for the
 * brand, the name, the price and the add button.
 */
@Composable
private fun ProductCardSkeletonItem() {
    // Shimmer is applied once on the whole row, so the image and all bars animate together as one
    // effect.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .shimmer(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 120dp square leaves the column the row width minus 132dp (image plus the 12dp
        // gap).
        Box(modifier = Modifier
            .size(120.dp)
            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners8))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier
                .width(80.dp)
                .height(16.dp)
                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
            // fillMaxWidth here fills only that remaining width inside the row, not the screen.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
            Box(modifier = Modifier
                .width(56.dp)
                .height(16.dp)
                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
            // Padding comes before size and background, so the 8dp gap stays unpainted: the slot
            // is 40dp tall but only 32dp is colored.
            Box(modifier = Modifier
                .padding(top = 8.dp)
                .width(52.dp)
                .height(32.dp)
                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
        }
    }
}
