/*
 * Renders the vertical product card for one lazy-row index. It casts the item to card state,
 * copies it with that index's adding-to-cart flag and the carousel marker, sizes it by the row
 * style, and passes remembered action wrappers as its click callbacks.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class IndexedItemContent(
    private val items: List<Any?>,
    private val isAddingToCart: List<Boolean>?,
    private val style: ProductRowStyle,
    private val actions: ProductRowActions
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        itemIndex: Int
    ) {
        // Every item must be a card state; the cast throws otherwise.
        val cardUi = items[itemIndex] as ProductCardV2UiState
        // A null or too-short flag list means not adding, e.g. index 5 with three flags gives
        // false.
        val isAdding = isAddingToCart?.getOrNull(itemIndex) == true
        val cardUiWithAddState = cardUi.copy(
            isAddingToCart = isAdding,
            isInCarousel = true,
        )
        val cardModifier = Modifier
            .width(style.cardWidth)
            .clip(roundedCorners8)
        // Keyed on the copied state, so a flag change builds a new wrapper holding the current
        // card.
        val onProductClick = remember(actions, cardUiWithAddState, itemIndex) {
            ProductClickAction(actions, cardUiWithAddState, itemIndex)
        }
        val onAddToCartClick = remember(actions, cardUiWithAddState, itemIndex) {
            AddToCartAction(actions, cardUiWithAddState, itemIndex)
        }
        // Keyed only on actions, since these wrappers take their inputs as call arguments.
        val onMoreClick = remember(actions) {
            MoreClickAction(actions)
        }
        val onFlagInfoClick = remember(actions) {
            FlagInfoClickAction(actions)
        }
        ProductCardV2Vertical(
            uiState = cardUiWithAddState,
            modifier = cardModifier,
            deferredRenderEnabled = Configs.enableProductCardV2DeferredRender(),
            onClick = onProductClick,
            onAddToCartClick = onAddToCartClick,
            onMoreClick = onMoreClick,
            onFlagInfoClick = onFlagInfoClick,
        )
    }
}
