/*
 * Renders a quantity stepper: a filled button whose text is the product's quantityInCart, with a
 * minus icon before it and a plus icon after it. Each icon press hides the price sort menu, then
 * passes the card's index to its callback. Only the plus side checks product.plusEnabled.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

/**
 * The same index goes to whichever callback fires, and the product's quantity is only read here,
 * never changed.
 */
@Composable
internal fun ColumnScope.ProductMinusPlusButtons(
    product: PromoAddOnProduct,
    cartEffects: CartEffects,
    onProductMinusAction: (Int) -> Unit,
    index: Int,
    onProductPlusAction: (Int) -> Unit,
) {
    // The two positional 20.dp arguments fill the first two ButtonStyle parameters in order. The
    // minus press has no enabled check, unlike plus.
    ICLFilledButton(
        modifier = Modifier.padding(top = 8.dp),
        testIdBuilder = melvovanId("product_card_add_to_cart"),
        style =
            ButtonStyle(
                20.dp,
                20.dp,
                // The plus icon is dimmed once no more can be added
                iconColorStyle =
                    if (product.plusEnabled) {
                        // Example: with plusEnabled true, the icons use the normal button text
                        // color.
                        ICLTokens.colors.buttonColorText
                    } else {
                        // With plusEnabled false, the icons switch to the transparent white color,
                        // and a plus press is ignored.
                        ICLTokens.colors.colorBgWhiteTransparent
                    },
                onLeadingIconPressed = {
                    cartEffects.hidePriceSortMenu()
                    onProductMinusAction(index)
                },
                onTrailingIconPressed = {
                    if (product.plusEnabled) {
                        // The menu is hidden only when the press is accepted. A disabled plus
                        // leaves both the menu and the quantity untouched.
                        cartEffects.hidePriceSortMenu()
                        onProductPlusAction(index)
                    }
                },
            ),
        colors = ICLButtonColors.filledAtcColors,
        contentPadding = PaddingValues(
            horizontal = 8.dp,
            vertical = 6.dp,
        ),
        leadingIcon = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_melvovan_minus),
        trailingIcon = painterResource(id = com.melvovan.mobile.prepay.R.drawable.ic_melvovan_plus),
        text = product.quantityInCart.toString(),
    )
}
