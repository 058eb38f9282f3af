/*
 * Waits five seconds, then fills the shared product list with up to ten carousel products, but
 * only if the list is still null or empty.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableState
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ProductCarouselSectionViewLoadProducts(
    private val viewState: ProductCarouselViewState?,
    private val productList: MutableState<List<ProductCardV5Data>?>
) {
    suspend fun load(scope: CoroutineScope) {
        delay(5000L)

        // Checks the scope that was passed in and returns without writing if it was cancelled
        // during the wait.
        if (!scope.isActive) {
            return
        }

        // Any null link in the chain gives null, and a list of four items stays at four.
        val products = viewState?.productCarousel?.products?.take(10)

        // Fill the list with the first products only if it is still empty after the delay
        val currentProducts = productList.value
        if (currentProducts.isNullOrEmpty()) {
            if (!products.isNullOrEmpty()) {
                productList.value = products
            }
        }
    }
}
