/*
 * Shows a recommended product's cart quantity with plus and minus buttons, wiring them to the
 * increment and decrement actions that call the free-shipping view model.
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
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct

@Composable
internal fun ColumnScope.CartQuantityButtonsContent(
    product: RecProduct,
    viewModel: FreeShippingAddOnViewModel,
    isLoading: State<Boolean?>
) {
    CartChangeQuantityButton(
        quantity = product.quantityInCart.toString(),
        modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
        isLoading = isLoading.value == true,
        canIncrease = product.plusEnabled,
        onPlus = remember(viewModel, product) { IncrementCartQuantityAction(viewModel, product) },
        onMinus = remember(viewModel, product) { DecrementCartQuantityAction(viewModel, product) }
    )
}
