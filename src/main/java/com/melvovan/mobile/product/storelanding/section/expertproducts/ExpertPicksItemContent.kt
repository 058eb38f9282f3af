/*
 * Draws one expert-picks product card for a list index, typed as a composable LazyItemScope item
 * lambda. Each card uses one shared height state as its minimum height and reports its measured
 * size to HeightChangeListener, which only ever raises that value, so every card settles at the
 * tallest card's height. A shared visibility state is read by each card and written back through
 * VisibilityChangeListener.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.storelanding.data.ExpertProductsData
import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct
import com.melvovan.mobile.product.storelanding.data.asProduct
import com.melvovan.mobile.product.storelanding.roundedCorners8

/**
 * The caller owns heightDelegate and isVisibleDelegate, and every item this instance renders
 * shares them, so a change from one item reaches all of them.
 */
class ExpertPicksItemContent(
    private val items: List<StoreLandingProduct>,
    private val heightDelegate: MutableIntState,
    private val indexOfRow: Int?,
    private val data: ExpertProductsData,
    private val addToCart: (
        StoreLandingProduct?,
        pageIdentifier: String?,
        htsaCommand: String?,
        toShowSnackbar: Boolean,
        quantity: Int?,
    ) -> Unit,
    private val isVisibleDelegate: MutableState<Boolean>
) : @Composable
LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val currentProduct = items[index]
        // Remembered per item, so the flag starts false and survives recomposition of this card.
        val recentlyAdded = remember { mutableStateOf(false) }
        // Example: if cards measure 200 px and 240 px, the shared height becomes 240, and the
        // first card recomposes with a 240 px minimum; propagateMinConstraints passes that minimum
        // to the card view so it fills the box.
        return Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .sizeIn(minHeight = heightDelegate.intValue.toDp())
                .onSizeChanged(remember { HeightChangeListener(heightDelegate) })
                .clip(roundedCorners8)
                .background(iclColors.primaryContainer, roundedCorners8),
            propagateMinConstraints = true,
        ) {
            ProductItemView(
                product = currentProduct.asProduct(),
                position = index + 1,
                pageIdentifier = "expertPicks",
                row = indexOfRow,
                badge = data.badge,
                isVisibleToUser = isVisibleDelegate.value,
                onVisibleToUserChanged = remember {
                    VisibilityChangeListener(isVisibleDelegate)
                },
                onAddToCartClick = addToCart,
                recentlyAdded = recentlyAdded
            )
        }
    }
}
