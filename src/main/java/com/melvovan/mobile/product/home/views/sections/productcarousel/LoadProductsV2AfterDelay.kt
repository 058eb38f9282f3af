/*
 * Fallback for the productsV2 list: after five seconds, if the scope is still active, copies at
 * most ten ProductCardDto items into an empty state.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun loadProductsV2AfterDelay(
        scope: CoroutineScope,
        viewState: ProductCarouselViewState?,
        productList: MutableState<List<ProductCardDto>>
) {
    delay(5000L)
    if (scope.isActive) {
        // A null viewState, productCarousel or productsV2 yields null here, and the write is then
        // skipped.
        val currentProducts = viewState?.productCarousel?.productsV2?.take(10)
        if (productList.value.isNullOrEmpty() && !currentProducts.isNullOrEmpty()) {
            productList.value = currentProducts
        }
    }
}
