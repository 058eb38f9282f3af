/*
 * Renders one product card in the V2 list as a horizontal card on a white background, with 16dp
 * side padding and 12dp vertical padding. Each gesture on the card is wired to a callback object
 * bound to the list's action handler. Each callback is wrapped in remember, keyed on the values it
 * captures. It therefore keeps the same identity across recompositions until one of those values
 * changes. Deferred card rendering is switched by a config flag that is read each time this
 * content composes.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Horizontal
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class ProductCardV2ItemsContent(
    private val card: ProductCardV2UiState,
    private val handler: ProductListActionHandler,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The image-swipe and notify-me callbacks capture only the handler, so they are rebuilt
        // only when the handler changes. The others also depend on card and index, so a card that
        // moves to a new position gets fresh callbacks.
        ProductCardV2Horizontal(
            model = card,
            modifier =
                Modifier
                    .background(colorResource(R.color.ColorBgWhite))
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            cardDeferredRenderEnabled = Configs.enableProductCardV2DeferredRender(),
            onCardClick = remember(handler, card, index) { ProductCardV2Callback1(handler, card, index) },
            onAddToCart =
                remember(handler, card, index) { ProductCardV2Callback2(handler, card, index) },
            onAddToWishList =
                remember(handler, card, index) { ProductCardV2Callback3(handler, card, index) },
            onMoreOptions =
                remember(card, handler, index) { ProductCardV2Callback4(card, handler, index) },
            onStyleSelected =
                remember(handler, card, index) { ProductCardV2Callback5(handler, card, index) },
            onImageSwipe =
                remember(handler) { ProductCardV2Callback6(handler) },
            onTrackingPixelViewed =
                remember(handler, card, index) { ProductCardV2Callback7(handler, card, index) },
            onNotifyMe = remember(handler) { ProductCardV2Callback8(handler) },
        )
    }
}
