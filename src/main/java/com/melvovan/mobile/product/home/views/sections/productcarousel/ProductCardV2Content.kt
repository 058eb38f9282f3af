/*
 * Renders one vertical product card at a fixed width, tagged for UI tests and clipped to rounded
 * corners. Its add-to-cart, tooltip, promotion and flash-deal callbacks are small handler objects
 * from this package, each built inside remember so the same instance survives recomposition until
 * its keys change. The three tooltip and promotion handlers only wrap dispatchIntent, so those
 * card taps reach the screen as HomeIntent messages.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageBackground

internal class ProductCardV2Content(
    val itemWidth: Dp,
    val product: ProductCardV2UiState,
    val itemImageBackground: ProductImageBackground,
    val onCardClick: () -> Unit,
    val onAddToCartOnClick: (( productId: String) -> Unit)?,
    val dispatchIntent: (HomeIntent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The semantics block is the shared ProductCardV2TestTags object, so every card reuses one
        // instance instead of a fresh lambda.
        ProductCardV2Vertical(
            modifier = Modifier
                .width(itemWidth)
                .semantics(properties = ProductCardV2TestTags)
                .testTag(tag = "ICLProductCard")
                .layoutId(layoutId = "ICLProductCard")
                .clip(shape = roundedCorners8),
            product = product,
            itemImageBackground = itemImageBackground,
            onCardClick = onCardClick,
            onAddToCartClick = remember(onAddToCartOnClick, product) {
                // Keyed on both the callback and the product, so a new product or callback yields
                // a fresh handler rather than one still bound to stale data.
                ProductCardV2AddToCart(
                    onAddToCartOnClick = onAddToCartOnClick,
                    product = product
                )
            },
            onContextualTooltip = remember(dispatchIntent) {
                // Keyed only on dispatchIntent because these handlers hold nothing else.
                ProductCardV2Tooltip(
                    dispatchIntent = dispatchIntent
                )
            },
            onPromotionTooltip = remember(dispatchIntent) {
                ProductCardV2Promotion(
                    dispatchIntent = dispatchIntent
                )
            },
            onFlashDealTooltip = remember(dispatchIntent) {
                ProductCardV2FlashDeal(
                    dispatchIntent = dispatchIntent
                )
            }
        )
    }
}
