package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * The add button shows the spinner only when isLoading holds true, not when it holds null or
 * false.
 */
@Composable
internal fun ColumnScope.AddToCartButtonContent(
    product: RecProduct,
    viewModel: FreeShippingAddOnViewModel,
    isLoading: State<Boolean?>
) {
    CartAddToButton(
        onAddToCart = remember(viewModel, product) { AddToCartAction(viewModel, product) },
        modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
        isLoading = isLoading.value == true
    )
}
