/*
 * Shows a placeholder for the product list: ten empty products drawn in the loading state, either
 * as a two-column grid or as a single column. The view model's grid flag picks the layout. The two
 * visibility blocks use opposite conditions, so only one layout stays on screen, and switching the
 * flag fades one out as the other fades in.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.ProductListItem

@Composable
fun ProductListSkeleton(
    viewModel: ProductListViewModel,
    handler: ProductListActionHandler
) {
    // AnimatedVisibility keeps content composed until its fade-out ends, so during a switch both
    // layouts are briefly present at once.
    AnimatedVisibility(
        visible = viewModel.isGridState.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The skeleton-coloured grid background shows through the 1.dp gaps between cards, since
        // each card paints over it with the container colour, so the spacing reads as divider
        // lines.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .background(iclColors.skeleton),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // Ten is a fixed count, giving five rows of two cards; each gets an empty Product()
            // paired with ICLState.LOADING.
            items(10) {
                ProductGridCard(
                    modifier = Modifier
                        .background(iclColors.primaryContainer),
                    iclState = ICLState.LOADING,
                    productListItem = ProductListItem.ProductModel(product = Product()),
                    actionHandler = handler
                )
            }
        }
    }

    AnimatedVisibility(
        visible = !viewModel.isGridState.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // This uses the same divider technique as the grid, over a secondary grey background and
        // with only vertical spacing.
        LazyColumn(
            modifier = Modifier
                .background(color = iclColors.secondaryGray)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {

            items(10) {
                ProductListCard(
                    modifier = Modifier
                        .background(iclColors.primaryContainer),
                    iclState = ICLState.LOADING,
                    product = Product(),
                    actionHandler = handler
                )
            }
        }
    }
}
