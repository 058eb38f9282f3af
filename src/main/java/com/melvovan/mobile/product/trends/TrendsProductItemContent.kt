/*
 * Renders one row of a lazy product list. It picks the product at the given index, reads whether
 * the trending metric is shown, and builds two callbacks that turn card taps into TrendsAction
 * events for the action handler. TrendsProductCard then draws the row with these values.
 */
package com.melvovan.mobile.product.trends

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.trends.compose.TrendsProductCard

class TrendsProductItemContent(
    private val items: List<Product>,
    private val viewState: TrendsViewState,
    private val actionHandler: (TrendsAction) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be inside items; an out-of-range value throws here, outside the try
        // blocks that guard the callbacks.
        val product = items[index]
        val trendingMetricEnabled = viewState.isTrendingMetricEnabled
        // Remembered per handler and index, so recomposition reuses the same lambda. The position
        // sent is one-based: index 0 is reported as 1.
        val onGoToPdp: (Product) -> Unit = remember(actionHandler, index) {
            { product ->
                try {
                    actionHandler.invoke(TrendsAction.GoToPdp(product, (index + 1)))
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            }
        }
        val onAddToCart: (Product) -> Unit = remember(actionHandler, index) {
            { product ->
                try {
                    // The cart action receives the product after it passes through
                    // TrendsLandingFragment.fixProduct, with an empty string as its second
                    // argument.
                    actionHandler.invoke(
                        TrendsAction.AddToCart(
                            TrendsLandingFragment.fixProduct(product),
                            "",
                            (index + 1)
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            }
        }
        TrendsProductCard(
            index, product, trendingMetricEnabled, onGoToPdp, onAddToCart
        )
    }
}
