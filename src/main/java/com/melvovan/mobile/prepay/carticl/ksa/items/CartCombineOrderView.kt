/*
 * Adds the combine-order section to the cart's lazy list by embedding a classic Android view,
 * inflated through view binding, inside a Compose column with 8dp of space above and below. Each
 * time the binding updates, the embedded CombineOrderView gets a fresh callback object and then
 * renders the current combine-order state. The object turns its hide and add-to-cart callbacks
 * into CartIntent dispatches on the handler. isVisible only reports
 * viewState.isCombineOrderVisible and does not gate itemScope itself.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderIntent
import com.melvovan.mobile.prepay.databinding.CartSectionCombineOrderBinding
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderView

class CartCombineOrderView(private val viewState: CartViewState) : CartItemView {
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // The same key serves as item key and content type, so this item is reused only for
        // itself.
        scope.item(key = key, contentType = key) {
            val combineOrderViewState = viewState.combineOrderViewState
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The update block runs after inflation and again on recomposition, so the
                // callbacks and render are reapplied every time.
                AndroidViewBinding(CartSectionCombineOrderBinding::inflate) {
                    // The binding's root is the layout's CombineOrderView.
                    val root = root as CombineOrderView
                    // Keep the embedded view from taking focus inside the lazy list
                    root.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    root.isFocusable = false
                    root.isFocusableInTouchMode = false
                    // The object captures handler and combineOrderViewState from this composition.
                    root.combineOrderIntent = (object : CombineOrderIntent {
                        override fun hideCombineOrder() {
                            handler.dispatch(CartIntent.HideCombineOrder)
                        }

                        override fun addToCart() {
                            // The state sent is the one read at item composition, not a fresh read
                            // at click time.
                            handler.dispatch(CartIntent.AddCombineOrderToCart(combineOrderViewState))
                        }
                    })
                    root.renderCombineOrder(combineOrderViewState)
                    root.update()
                }
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    override fun isVisible(): Boolean {
        return viewState.isCombineOrderVisible
    }
}
