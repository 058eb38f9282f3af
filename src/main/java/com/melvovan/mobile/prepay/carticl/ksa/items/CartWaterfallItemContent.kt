/*
 * Draws one recommendation product of the staggered grid as a ProductCard, looking the product up
 * by the index the grid passes in. Clicking the card and its add-to-cart button each hand the
 * product, the ActionHandler and that index to an action object. One card may also report its
 * position through CartWaterfallModifierOnPositioned.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse

internal class CartWaterfallItemContent(
    private val items: List<CartRecommendationResponse.Product>,
    private val handler: ActionHandler
): @Composable (LazyStaggeredGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        val product = items[index]
        // Only the first product of the grid tracks its position on screen
        val anchorModifier = if(product.isFirst == true) Modifier.onGloballyPositioned(CartWaterfallModifierOnPositioned) else Modifier
        // Modifier order matters here: clip comes before clickable so the press ripple stays
        // inside the rounded corners, and padding comes last so the 12.dp inset lies inside the
        // clickable area.
        ProductCard(
            modifier = anchorModifier.fillMaxWidth()
                .clip(roundedCorners8)
                .background(ICLTokens.colors.colorBgWhite, roundedCorners8)
                .clickable(onClick = CartRecommendedView.ProductClick(product, handler, index))
                .padding(12.dp),
            imageUrl= product.imageUrl,
            title= product.displayName,
            ratingCount= product.ratingCount?.toInt() ?: 0,
            rating= product?.rating?.toDouble() ?: 0.0,
            listPrice= product.listPrice,
            price= product.discountPrice,
            note= product.discountMessage,
            flag= product.discountType,
            extra = CartWaterfallItemBody(product) ,
            onAddToCart = AddToCartAction(product, handler, index)
        )
    }
}
