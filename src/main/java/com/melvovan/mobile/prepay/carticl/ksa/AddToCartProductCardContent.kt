/*
 * Renders a single filled "add" button with a cart icon for one product card and sends its tap to
 * the view model's addToCart, passing the card's position. The view model and index are fixed at
 * construction. Content is an extension on ColumnScope, so it can only be called from inside a
 * Column.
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
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.InspireByYourCartViewModel

/**
 * The view model may be null. In that case the button still renders, but a tap does nothing
 * because the call goes through a safe call.
 */
class AddToCartProductCardContent(
    private val viewModel: InspireByYourCartViewModel?,
    private val index: Int
) {

    @Composable
    fun ColumnScope.Content() {
        // The label comes from a string resource rather than product data, so every card shows the
        // same text. The 8dp top padding spaces the button from whatever sits above it in the
        // column.
        ICLFilledButton(
            modifier = Modifier.padding(top = 8.dp),
            testTag = melvovanId("product_card_add_to_cart"),
            style = ButtonStyle(
                scaledWidth = 20.dp
            ),
            colors = ICLButtonColors.getFilledAtcColors(),
            contentPaddingValues = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
            startIcon = painterResource(R.drawable.ic_melvovan_add_to_cart),
            text = stringResource(R.string.ids_btn_add),
            shape = roundedCorners6,
            onClick = {
                viewModel?.addToCart(index)
            }
        )
    }
}
