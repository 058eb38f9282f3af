/*
 * Renders a padded add-to-cart button for a promotional add-on product inside a column, and
 * forwards each click to the caller with the product id as text.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

@Composable
fun ColumnScope.BogoProductCardContent(
    product: PromoAddOnProduct,
    isLoadingState: State<Boolean>,
    onAddToCart: (id: String) -> Unit
){
    // Reading isLoadingState.value here makes this composable recompose whenever the loading flag
    // changes.
    CartAddToButton(
        onAddToCart = { onAddToCart(product.id.toString()) },
        modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
        isLoading = isLoadingState.value
    )
}
