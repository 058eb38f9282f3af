/*
 * Renders the add-to-cart button for the two add-on flows, building each click action once and
 * passing a loading flag to CartAddToButton. The free-shipping version is a top-level ColumnScope
 * extension. The promo version is a class whose Content member can only be called where a
 * ColumnScope receiver is in scope.
 */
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
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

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

internal class AddToCartButtonContent(
    private val viewModel: PromoAddOnViewModel,
    private val product: PromoAddOnProduct,
    private val isLoading: State<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        val addToCartAction = remember(viewModel, product) {
            PromoAddOnAddToCartAction(viewModel, product)
        }
        CartAddToButton(
            addToCartAction,
            Modifier.padding(top = MelvovanTheme.measures.spacingXs),
            isLoading.value
        )
    }
}
