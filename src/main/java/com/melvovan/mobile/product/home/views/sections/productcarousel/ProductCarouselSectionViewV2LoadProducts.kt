/*
 * Waits five seconds, then fills the shared list of card objects with up to ten V2 carousel
 * products, but only if the list is still null or empty.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ProductCarouselSectionViewV2LoadProducts(
    private val viewState: ProductCarouselViewState?,
    private val productList: MutableState<List<ProductCardDto>?>
) {
    suspend fun load(scope: CoroutineScope) {
        delay(5000L)

        // Checks the scope that was passed in and returns without writing if it was cancelled
        // during the wait.
        if (!scope.isActive) {
            return
        }

        // Reads productsV2, not products. Any null link gives null, and a list of four items stays
        // at four.
        val products = viewState?.productCarousel?.productsV2?.take(10)

        // Fill the list with the first products only if it is still empty after the delay
        val currentProducts = productList.value
        if (currentProducts.isNullOrEmpty()) {
            if (!products.isNullOrEmpty()) {
                productList.value = products
            }
        }
    }
}
