/*
 * Draws the add button on a recommended product card inside FreeShippingAddOnDialog and sends each
 * tap to the dialog's view model. The card's list position is the only thing the tap carries, so
 * the view model decides which product is added.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R

/**
 * Holds just the dialog and the card position, and passes that index unchanged to addToCart.
 */
internal class ProductCardAddToCartButton(
    private val dialog: FreeShippingAddOnDialog,
    private val index: Int
) {
    /**
     * As an extension on ColumnScope it can only be called from a Column's content, where the 8 dp
     * top padding spaces it below what comes before it.
     */
    @Composable
    fun ColumnScope.invoke() {
        // The melvovanId string here is the same one the quantity buttons pass, so both states of
        // the control share one id.
        com.melvovan.android.compose.ui.button.v2.ICLFilledButton(
            startIcon = painterResource(R.drawable.ic_melvovan_add_to_cart),
            title = stringResource(R.string.ids_btn_add),
            shape = roundedCorners6,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
            modifier = Modifier.padding(top = 8.dp),
            colors = ICLButtonColors.filledAtcColors,
            melvovanId = melvovanId("product_card_add_to_cart"),
            style = ButtonStyle(
                iconSize = 20.dp
            ),
            onClick = {
                dialog.viewModel.addToCart(index)
            },
        )
    }
}
