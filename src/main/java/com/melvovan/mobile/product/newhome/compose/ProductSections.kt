/*
 * Builds the product sections of the compose home page. Each section is a full-width column on the
 * container background. ProductSection and AddToCartProductSection differ in how they pick the
 * header and in whether cards get an add-to-cart action. Both hand their cards to ProductRow,
 * which shows SKELETON_COUNT placeholder cards instead of products while the state is LOADING.
 * ProductGridSection lays products out in two columns with VerticalGrid and returns early while
 * loading. Every click callback gets the product and its 0-based index in the list the caller
 * passed in.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.SimpleProductVerticalCard
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.newhome.compose.sections.component.GridCells
import com.melvovan.mobile.product.newhome.compose.sections.component.VerticalGrid
import com.melvovan.mobile.product.plplanding.models.Product

// Stand-ins for the product rows, grid and header of the compose home sections, written from the
// section callers: each draws the plp-landing product cards of components.compose.

/**
 * Placeholder cards drawn while a section loads.
 */
private const val SKELETON_COUNT = 3

/**
 * Every card in a horizontal row is fixed at this width, so the row scrolls in even steps; grid
 * cards instead fill their cell.
 */
private val CardWidth = 150.dp

/**
 * A horizontal row of products under its header; while loading, a title bar and placeholder cards.
 * A tap on a card reports the product and its position in the list.
 */
@Composable
fun ProductSection(
    state: ICLState,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    products: List<Product>?,
    onItemClick: ((Product, Int) -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(productResources.hpContainerBackground)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // While loading, the caller's header is not drawn at all, only the skeleton bar.
        if (state == ICLState.LOADING) TitleHeaderSkeleton() else header()
        // Passing null for the add-to-cart callback makes ProductRow draw each card with no
        // add-to-cart action and enabled set to false.
        ProductRow(state, products, onItemClick, null)
        // The footer is drawn in the loading state too, below the placeholder cards.
        footer()
    }
}

/**
 * A horizontal row of products with an add-to-cart button on each card. headerLayout takes the
 * place of the plain title line when given.
 */
@Composable
fun AddToCartProductSection(
    state: ICLState,
    title: String,
    products: List<Product>?,
    onItemClick: (Product, Int) -> Unit,
    onAddToCartClick: ((Product, Int) -> Unit)? = null,
    headerLayout: (@Composable () -> Unit)? = null,
    footer: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(productResources.hpContainerBackground)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The order of the branches matters: loading wins over a custom header, so LOADING with a
        // headerLayout still shows the skeleton bar.
        when {
            state == ICLState.LOADING -> TitleHeaderSkeleton()
            // The title string is used only when no headerLayout is given.
            headerLayout != null -> headerLayout()
            else -> TitleHeader(title)
        }
        // Cards here get the add-to-cart button only when onAddToCartClick is non-null; with the
        // default null they match ProductSection's cards.
        ProductRow(state, products, onItemClick, onAddToCartClick)
        footer()
    }
}

/**
 * Products two to a row under an optional image and title, with an optional footer (an explore
 * more button) below the grid.
 */
@Composable
fun ProductGridSection(
    state: ICLState,
    image: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    products: List<Product>?,
    onItemClick: ((Product, Int) -> Unit)?,
    footer: (@Composable () -> Unit)? = null,
) {
    // Only the top is padded, unlike the row sections, so the grid's own 8dp content padding or
    // the footer sets the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(productResources.hpContainerBackground)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The image is drawn in every state, above the skeleton bar while loading.
        image?.invoke()
        if (state == ICLState.LOADING) {
            TitleHeaderSkeleton()
            // SKELETON_COUNT + 1 gives 4 placeholders, which fill two full rows of the two-column
            // grid.
            VerticalGrid(Modifier.padding(horizontal = 8.dp), GridCells.Fixed(2), SKELETON_COUNT + 1, PaddingValues(8.dp)) {
                // A default Product is only the receiver for the placeholder card; none of its
                // data is shown in the loading state.
                Product().SimpleProductVerticalCard(modifier = Modifier.fillMaxWidth(), state = ICLState.LOADING)
            }
            // Leaving the column here skips the title, the real grid and the footer while loading.
            return@Column
        }
        title?.invoke()
        // A null product list becomes an empty grid, while the title and footer are still drawn.
        val items = products.orEmpty()
        // The index VerticalGrid passes in is the position in items, so the click reports the same
        // index the card was read from.
        VerticalGrid(Modifier.padding(horizontal = 8.dp), GridCells.Fixed(2), items.size, PaddingValues(8.dp)) { index ->
            val product = items[index]
            product.SimpleProductVerticalCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick?.invoke(product, index) },
            )
        }
        footer?.invoke()
    }
}

/**
 * A section title with the arrow that opens the full list.
 */
@Composable
fun MoreSectionHeader(title: String, onClick: () -> Unit) {
    // The whole row and the arrow button both call onClick, so a tap anywhere on the header does
    // the same thing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title all the width the 40dp arrow leaves, which keeps the arrow at
        // the end of the row.
        TitleHeader(title, Modifier.weight(1f))
        ICLIconButton(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(40.dp),
            res = painterResource(R.drawable.ic_black_arrow),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            shape = roundedCorners4,
            colors = ButtonColors(
                contentColor = ICLTokens.colors.colorTextPrimary
            ),
            onClick = onClick,
        )
    }
}

/**
 * Lays out the cards of one horizontal section: placeholders while loading, otherwise one card per
 * product. Each card reports its product and index to the given callbacks.
 */
@Composable
private fun ProductRow(
    state: ICLState,
    products: List<Product>?,
    onItemClick: ((Product, Int) -> Unit)?,
    onAddToCartClick: ((Product, Int) -> Unit)?,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (state == ICLState.LOADING) {
            // The placeholder cards have no click handler, so taps do nothing until the products
            // arrive.
            items(SKELETON_COUNT) {
                Product().SimpleProductVerticalCard(modifier = Modifier.width(CardWidth), state = ICLState.LOADING)
            }
        } else {
            // A null list gives an empty row. When an add-to-cart callback is given, it is wrapped
            // in a no-argument lambda that captures this card's product and index; without one,
            // onAddToCart stays null and the card is disabled.
            itemsIndexed(products.orEmpty()) { index, product ->
                product.SimpleProductVerticalCard(
                    modifier = Modifier
                        .width(CardWidth)
                        .clickable { onItemClick?.invoke(product, index) },
                    onAddToCart = onAddToCartClick?.let { { it(product, index) } },
                    enabled = onAddToCartClick != null,
                )
            }
        }
    }
}
