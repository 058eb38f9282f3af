/*
 * Adds an 8dp spacer as a cart list item, so the list content starts below the top edge. isVisible
 * returns true unconditionally, so the spacer is added whatever the cart state.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CartTopBoundary() : CartItemView {
    override fun isVisible(): Boolean
         = true

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // key is both the item key and the content type, which keeps the spacer's identity stable
        // in the lazy list.
        scope.item(key, key) {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
        }
    }
}

internal val cartTopBoundaryLambda1: @Composable LazyItemScope.() -> Unit = {
	Spacer(Modifier.fillMaxWidth().height(1.dp))
}
