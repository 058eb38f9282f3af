/*
 * Adds the cart's shipping-estimates row to a lazy list. itemScope registers one item that draws
 * CartShippingEstimatesView from the shared cartViewState and forwards the action handler,
 * followed by an 8dp gap. isVisible reads the same state to decide whether the row belongs in the
 * cart.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.carticl.ksa.CartShippingEstimatesView
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

class CartEstimatesView(
    private val cartViewState: CartViewState
) : CartItemView {

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // The same key serves as identity and contentType, so the list can track this row across
        // updates and reuse its composition only for rows of this type.
        scope.item(key = key, contentType = key) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CartShippingEstimatesView(
                    Modifier
                        .fillMaxWidth()
                        .background(ICLTokens.colors.colorBgWhite)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    cartViewState,
                    handler
                )
                // The white background is set only on the estimates view, so this gap shows
                // whatever lies behind the list.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    // Shown only outside edit mode, with selected items, the shipping section not hidden, on cart version 2.
    override fun isVisible(): Boolean
         {
            with(cartViewState) {
                val hideEnable = isShippingSectionHideEnable
                // For example, not editing with 3 selected, hiding off and version 2 gives true,
                // while version 1 or 0 selected gives false.
                return !isEdit && selectedQuantity > 0 && !hideEnable && version == 2
            }
        }
}
