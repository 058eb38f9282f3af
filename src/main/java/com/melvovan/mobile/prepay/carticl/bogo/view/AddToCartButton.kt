/*
 * Renders the add-to-cart button for a product card inside a column. It shows a cart icon before a
 * localized add label. A tap hides the price sort menu, then reports the card's index.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * Can only be called inside a ColumnScope. The index is not read here; it is handed back unchanged
 * to onAddToCart.
 */
@Composable
internal fun ColumnScope.AddToCartButton(
    cartEffects: CartEffects,
    onAddToCart: (index: Int) -> Unit,
    index: Int,
) {
    // On click, hidePriceSortMenu runs before onAddToCart(index). It uses the same test id as the
    // quantity stepper, so tests cannot tell the two apart by id.
    ICLFilledButton(
        modifier = Modifier.padding(top = 8.dp),
        testIdBuilder = melvovanId("product_card_add_to_cart"),
        shape = roundedCorners6,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
        colors = ICLButtonColors.filledAtcColors,
        style =
            ButtonStyle(
                iconSize = 20.dp,
            ),
        text = stringResource(id = com.melvovan.mobile.prepay.R.string.ids_btn_add),
        leadingIcon = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_melvovan_add_to_cart),
        onClick = {
            cartEffects.hidePriceSortMenu()
            onAddToCart(index)
        },
    )
}
