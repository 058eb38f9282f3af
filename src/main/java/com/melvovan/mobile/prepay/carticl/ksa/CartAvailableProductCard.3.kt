package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

// A row holding the quantity spinner and the remove button of a cart product card.
@Composable
fun CartProductCardBaseMenu(
    modifier: Modifier = Modifier,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler,
    locationDetail: String,
    index: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(16.dp, Alignment.End),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    // By default children are spaced 16 dp apart and pushed to the end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The min size of 82 by 32 dp keeps the pill at a steady width while the shown quantity
        // changes between one and several digits.
        ICLOutlinedButton(
            modifier = Modifier.sizeIn(minWidth = 82.dp, minHeight = 32.dp),
            testTag = melvovanId("product_card_quantity_spinner"),
            shape = CircleShape,
            typeStyle = ICLTokens.typography.bodyDefault,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            colors = OutlinedButtonColors.general,
            trailingIcon = painterResource(R.drawable.product_card_spinner_expand),
            horizontalArrangement = Arrangement.SpaceBetween,
            enabled = !lineItemViewState.isInUnavailableGroup && !lineItemViewState.isSelectorDisabled,
            text = lineItemViewState.prodQty.toString(),
            onClick = { showQuantitySelectorClick(actionHandler, index, lineItemViewState) }
        )

        ICLIconButton(
            modifier = Modifier.size(32.dp),
            testTag = melvovanId("product_card_remove"),
            contentPadding = PaddingValues(6.dp),
            imageVector = painterResource(R.drawable.ic_icl_remove),
            colors = ICLButtonColors.outlinedGeneral,
            onClick = {
                deleteProductClick(actionHandler, lineItemViewState, index, locationDetail)
            }
        )
    }
}
private fun showQuantitySelectorClick(
    actionHandler: ActionHandler,
    index: Int,
    lineItemViewState: LineItemViewState,
): Unit? = try {
    actionHandler.dispatch(
        CartIntent.ShowQuantitySelector(
            index,
            lineItemViewState
        )
    )
    Unit
} catch (e: Exception) {
    // The exception is reported under the "Checkout" tag with a fixed label for this click; the
    // label is a plain string, so renaming this function leaves it unchanged.
    HandleExceptionUtils.handleException(
        "CartProductCardBaseMenu\$lambda\$47\$lambda\$44\$lambda\$43",
        e,
        "Checkout"
    )
    // Returning null instead of rethrowing keeps an exception from a dispatch inside the click
    // callback from escaping into Compose; callers can tell failure from success by the null
    // result.
    null
}
private fun deleteProductClick(
    actionHandler: ActionHandler,
    lineItemViewState: LineItemViewState,
    index: Int,
    locationDetail: String,
): Unit? = try {
    actionHandler.dispatch(
        CartIntent.DeleteProduct(
            lineItemViewState,
            index,
            locationDetail
        )
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "CartProductCardBaseMenu\$lambda\$47\$lambda\$46\$lambda\$45",
        e,
        "Checkout"
    )
    // Same contract as the quantity handler: null signals that dispatching the delete failed and
    // was already reported.
    null
}
