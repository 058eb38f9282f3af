/*
 * Renders the add-to-cart button for a product card's action slot. It is a composable function
 * object that holds a click callback and the row's list index, and draws a padded text button with
 * a cart icon and the add label.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.prepay.R

internal class AddToCartCardContent(
    private val onAddToCartClick: (Int) -> Unit,
    private val index: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Remembered with the callback and index as keys, so recompositions reuse one click action
        // and a new one is made only when either key changes.
        val onClick = remember(onAddToCartClick, index) { AddToCartClickAction(onAddToCartClick, index) }
        ICLTextButton(
            modifier = Modifier
                .padding(top = 8.dp),
            testId = melvovanId("product_card_add_to_cart"),
            shape = roundedCorners6,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
            colors = ICLButtonColors.filledAtcColors,
            onClick = onClick
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // announce only the text label that follows.
            Icon(
                painter = painterResource(id = R.drawable.ic_melvovan_add_to_cart),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Text(text = stringResource(id = R.string.ids_btn_add))
        }
    }
}
