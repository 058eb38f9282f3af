/*
 * Draws the quantity stepper for one add-on product inside a column, showing its cart quantity and
 * loading state. Plus and minus taps are passed on with the product's id. Each tap handler catches
 * any exception and gives it to the shared handler. The loading flag is read from a State, so the
 * button recomposes when that value changes.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

@Suppress("TooGenericExceptionCaught")
internal class ProductQuantityControls(
    private val product: PromoAddOnProduct,
    private val onProductPlusAction: (String) -> Unit,
    private val onProductMinusAction: (String) -> Unit,
    private val isLoadingDelegate: State<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(productCard: ColumnScope) {
        CartChangeQuantityButton(
            quantity = product.quantityInCart.toString(),
            modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
            isLoading = isLoadingDelegate.value,
            canIncrease = product.plusEnabled,
            onPlus = remember(onProductPlusAction, product) {
                {
                    // This lambda sits inside remember, keyed on the callback and the product, so
                    // it keeps the same instance across recompositions until either key changes.
                    // The minus handler works the same way.
                    try {
                        // A missing id is sent as an empty string.
                        onProductPlusAction(product.id ?: "")
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("invoke", ex, "Checkout")
                    }
                }
            },
            onMinus = remember(onProductMinusAction, product) {
                {
                    try {
                        onProductMinusAction(product.id ?: "")
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("invoke", ex, "Checkout")
                    }
                }
            },
        )
    }
}
