/*
 * Renders the card at a given index of a lazy product row as a SimpleProductVerticalCard built
 * from ProductCardV5Data. The holder keeps the item list and callbacks, so one instance can be
 * invoked once per index. Tapping the whole card and tapping the product both call
 * onItemClickAction with the product and its index, while the add-to-cart and flag-info callbacks
 * go straight to the card.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel

class ProductSectionItemContent(
    private val items: List<ProductCardV5Data>,
    private val onItemClickAction: (product: ProductCardV5Data, position: Int) -> Unit,
    private val onAddToCartOnClick: (product: ProductCardV5Data) -> Unit,
    private val onFlagInfoClick: (product: ProductCardV5Data) -> Unit,
    private val viewModel: BaseProductCarouselViewModel,
    private val showSponsoredLabel: Boolean
) {

    /**
     * NonRestartableComposable means this function is not its own restart scope; when its inputs
     * change, the caller's scope recomposes it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    @NonRestartableComposable
    operator fun invoke(
        it: LazyItemScope,
        index: Int
    ) {
        // The caller must pass an index within items, because nothing here catches an out-of-range
        // lookup.
        val product = items[index]

        // Padding comes before clip and clickable, so the rounded clip and the touch area cover
        // only the card and not the spacing around it.
        SimpleProductVerticalCard(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("ICLProductCard")
                .layoutId("ICLProductCard")
                .padding(
                    start = if (index == 0) 16.dp else 0.dp, // First item has 16dp start padding
                    end = 12.dp
                )
                .clip(roundedCorners8)
                .clickable(
                    onClick = { onItemClickAction(product, index) }
                ),
            product = product,
            buttonState = ICLState.DEFAULT,
            imageSize = ImageSize.Middle,
            onProductClick = { onItemClickAction(product, index) },
            onAddToCartClick = onAddToCartOnClick,
            onFlagInfoClick = onFlagInfoClick,
            showSponsoredLabel = showSponsoredLabel,
            viewModel = viewModel
        )
    }
}
