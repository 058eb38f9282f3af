/*
 * Lists the commands the live view model emits for the view; being sealed, a when over them can
 * cover every case.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.common.product.Product

internal sealed class LiveUiAction {
    data class StartLivestreamPlayer(
        val providerInfo: LivestreamProviderInfo,
        val startMuted: Boolean
    ) : LiveUiAction()
    object StopLivestreamPlayer : LiveUiAction()
    object ShowShoppingOverlay : LiveUiAction()
    /**
     * Plain class, so equality is by identity even for the same product.
     */
    class ShowShoppingProductDetails(val product: Product) : LiveUiAction()
    data class UpdateShoppingProducts(val products: List<Product>) : LiveUiAction()
    object RequestShoppingHydration : LiveUiAction()
    class PrepareShopping(val products: List<Product>) : LiveUiAction()
}
