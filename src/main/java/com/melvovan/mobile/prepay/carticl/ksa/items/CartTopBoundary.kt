package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler

/**
 * Fixed 8dp gap at the top of the cart list; always visible and independent of cart state.
 */
class CartTopBoundary() : CartItemView {
    override fun isVisible(): Boolean
         = true

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // Uses the shared key for both key and content type, so only one such boundary can appear
        // in the list.
        scope.item(key, key) {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
        }
    }
}
