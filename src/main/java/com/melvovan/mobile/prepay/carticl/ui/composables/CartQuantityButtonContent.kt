/*
 * Draws the quantity stepper for one add-on product, wiring plus and minus to view-model actions.
 * Loading state comes from a shared State holder, and the plus button's enabled flag from the
 * product.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class CartQuantityButtonContent(
    private val product: PromoAddOnProduct,
    private val viewModel: PromoAddOnViewModel,
    private val isLoading: State<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        val quantity = product.quantityInCart.toString()
        // Reading the State value during composition subscribes this composable, so it recomposes
        // whenever the loading flag flips.
        val isLoadingProduct = isLoading.value
        val hasCapacity = product.plusEnabled
        // Keyed on viewModel and product, so the same handler instances survive recomposition and
        // are rebuilt only when either key changes; the minus action below follows the same rule.
        val incrementQuantity = remember(viewModel, product) {
            IncrementQuantityAction(viewModel, product)
        }
        val decrementQuantity = remember(viewModel, product) {
            DecrementQuantityAction(viewModel, product)
        }
        // The count is shown as text, so a quantity of 3 is passed as "3".
        CartChangeQuantityButton(
            quantity = quantity,
            modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
            canIncrease = hasCapacity,
            isLoading = isLoadingProduct,
            onPlus = incrementQuantity,
            onMinus = decrementQuantity
        )
    }
}
