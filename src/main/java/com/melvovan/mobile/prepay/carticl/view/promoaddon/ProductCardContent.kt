/*
 * Renders the quantity stepper for one product card, showing the product's in-cart count and
 * wiring its minus and plus buttons to the view model through the action classes. Quantity changes
 * go through the view model, and this composable only reads the product.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

internal class ProductCardContent(
    private val product: PromoAddOnProduct,
    private val viewModel: PromoAddOnViewModel,
    private val index: Int
) {
    @Composable
    operator fun invoke(thisProductCard: ColumnScope) {
        // The color on the plus side switches to a transparent token when plusEnabled is false,
        // which matches the increment action ignoring taps in that state.
        ICLFilledButton(
            modifier = Modifier.padding(top = 8.dp),
            testId = melvovanId("product_card_add_to_cart"),
            minusButtonIcon = painterResource(id = R.drawable.ic_melvovan_minus),
            plusButtonIcon = painterResource(id = R.drawable.ic_melvovan_plus),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
            colors = ICLButtonColors.filledAtcColors,
            quantityText = product.quantityInCart.toString(),
            buttonStyle = ButtonStyle(
                buttonWidth = 20.dp,
                buttonHeight = 20.dp,
                minusPlusButtonEndColor = if (product.plusEnabled) ICLTokens.colors.buttonColorText
                else ICLTokens.colors.colorBgWhiteTransparent,
                onDecrementClicked = remember(viewModel, index) {
                    // Keying remember on the view model and index keeps the same handler across
                    // recompositions, and builds a new one only when either key changes.
                    DecrementQuantityAction(viewModel, index)
                },
                onIncrementClicked = remember(product, viewModel, index) {
                    // The product is also a key because the increment action reads its plusEnabled
                    // flag. Without this key, an outdated product would keep deciding whether taps
                    // count.
                    IncrementQuantityAction(product, viewModel, index)
                },
            )
        )
    }
}
