/*
 * Holds one composable lambda that draws a placeholder card for one item of a lazy staggered grid.
 * The item index decides the horizontal padding. The card is a 300dp-wide rounded box in the
 * theme's primary container color, holding a horizontal product card in its loading state.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.storelanding.roundedCorners8

/**
 * The member's padding depends on the item index. Indices 0 to 2 get 16dp start padding, 6 and up
 * get 16dp end padding, and 3 to 5 get neither. For example, index 7 is padded only at the end.
 */
object ComposableSingletonsBestSellerSectionKt {
    // Loading card; only the first and last columns get outer horizontal padding.
    internal val loadingItem: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = { i ->
        Box(
                modifier = Modifier
                        .padding(
                                start = if (i < 3) 16.dp else 0.dp,
                                end = if (i >= 6) 16.dp else 0.dp
                        )
                        .background(iclColors.primaryContainer, roundedCorners8)
                        .width(300.dp),
                contentAlignment = Alignment.TopStart
        ) {
            // The card's own 16dp inset sits inside the rounded background, so its content stays
            // clear of the box edges whatever outer padding the index adds.
            ProductHorizontalCard(
                    modifier = Modifier.padding(16.dp),
                    state = ICLState.LOADING
            )
        }
    }
}
