/*
 * Renders a quantity stepper for a product already in the cart: one filled button shows the
 * current cart quantity between a minus icon and a plus icon. Taps on minus and plus go to the
 * view model's minus and plus with the card's index. The displayed number comes from the product's
 * quantityInCart, and the background colour comes from plusEnabled.
 */
package com.melvovan.mobile.prepay.carticl.ksa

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
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.InspireByYourCartViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * If viewModel is null, the stepper still draws but both minus and plus taps do nothing.
 */
class PlusMinusProductCardContent(
    private val product: RecProduct,
    private val viewModel: InspireByYourCartViewModel?,
    private val index: Int
) {

    @Composable
    fun ColumnScope.Content() {
        // The minus and plus handlers are passed through ButtonStyle, and no onClick is set. The
        // background is buttonColorText when plusEnabled is true and colorBgWhiteTransparent
        // otherwise. This button reuses the add button's test tag.
        ICLFilledButton(
            modifier = Modifier.padding(top = 8.dp),
            testTag = melvovanId("product_card_add_to_cart"),
            style = ButtonStyle(
                scaledWidth = 20.dp,
                scaledHeight = 20.dp,
                backgroundColor = if (product.plusEnabled) ICLTokens.colors.buttonColorText else ICLTokens.colors.colorBgWhiteTransparent,
                minusClick = {
                    viewModel?.minus(index)
                },
                plusClick = {
                    viewModel?.plus(index)
                }
            ),
            colors = ICLButtonColors.getFilledAtcColors(),
            contentPaddingValues = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
            startIcon = painterResource(R.drawable.ic_melvovan_minus),
            endIcon = painterResource(R.drawable.ic_melvovan_plus),
            text = product.quantityInCart.toString()
        )
    }
}
