/*
 * After a five-second wait, fills an empty product list state with at most the first ten carousel
 * products from the view state.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableState
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun loadProductsAfterDelay(
        scope: CoroutineScope,
        viewState: ProductCarouselViewState?,
        productList: MutableState<List<ProductCardV5Data>>
) {
    delay(5000L)
    if (scope.isActive) {
        val currentProducts = viewState?.productCarousel?.products?.take(10)
        // Products set during the wait are kept, and a null or empty source leaves the state
        // unchanged.
        if (productList.value.isNullOrEmpty() && !currentProducts.isNullOrEmpty()) {
            productList.value = currentProducts
        }
    }
}
