/*
 * Adds a fixed 8dp spacer item to a lazy list, with isVisible tied to the cart's edit mode. It
 * also defines a standalone LazyItemScope lambda that draws the same spacer.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CartEditSpacerView(private val cartViewState: CartViewState) : CartItemView {

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // Both key and content type use the inherited key.
        scope.item(key = key, contentType = key) {
            Spacer(Modifier.height(8.dp))
        }
    }

    override fun isVisible(): Boolean {
        // True only while the cart is in edit mode.
        return cartViewState.isEdit
    }
}

/**
 * Same 8dp spacer as the item above, as a reusable composable lambda.
 */
internal val cartEditSpacerLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}
