/*
 * Draws the quantity control for a recommended product card as one filled button. Its title is the
 * product's current cart count, with a minus icon at the start and a plus icon at the end. Icon
 * taps call the dialog's view model with the card index. Minus is always sent. Plus is sent only
 * while product.plusEnabled is true. The same flag also picks the content color, so a blocked plus
 * is drawn in the transparent white token.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * The product supplies what is shown, the count and whether plus is allowed, while index addresses
 * the same item in the view model's plus and minus calls.
 */
internal class ProductCardQuantityButtons(
    private val product: RecProduct,
    private val dialog: FreeShippingAddOnDialog,
    private val index: Int,
) {
    @Composable
    fun ColumnScope.invoke() {
        // The title is the raw count with no formatting, so a quantityInCart of 3 shows "3".
        // Unlike plus, the minus tap has no guard here, even at a count of 1.
        com.melvovan.android.compose.ui.button.v2.ICLFilledButton(
            startIcon = painterResource(R.drawable.ic_melvovan_minus),
            endIcon = painterResource(R.drawable.ic_melvovan_plus),
            title = product.quantityInCart.toString(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
            modifier = Modifier.padding(top = 8.dp),
            colors = ICLButtonColors.filledAtcColors,
            melvovanId = melvovanId("product_card_add_to_cart"),
            style = ButtonStyle(
                iconSize = 20.dp,
                20.dp,
                contentColor = if (product.plusEnabled) ICLTokens.colors.buttonColorText else ICLTokens.colors.colorBgWhiteTransparent,
                onEndIconClick = {
                    // The plus icon only reacts while more of the product may be added
                    if (product.plusEnabled) {
                        // Tapping plus while plusEnabled is false does nothing at all, and the
                        // icon shows only the faded color.
                        dialog.viewModel.plus(index)
                    }
                },
                onStartIconClick = {
                    dialog.viewModel.minus(index)
                }
            ),
        )
    }
}
