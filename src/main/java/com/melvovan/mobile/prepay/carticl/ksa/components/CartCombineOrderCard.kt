/*
 * Embeds the view-based combine-order section in Compose, with 8dp of space above and below it.
 * AndroidViewBinding inflates the layout. Each time the update block runs, the root gets new
 * callbacks wired to the two lambdas and is then rendered with the current state. Exceptions
 * thrown by either lambda are caught and reported under that callback's name, so they do not reach
 * the view.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderIntent
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.databinding.CartSectionCombineOrderBinding

@Composable
fun CartCombineOrderCard(
    state: CombineOrderViewState,
    onHideCombineOrder: () -> Unit,
    onAddCombineOrderToCart: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.padding(top = 8.dp)) {
        // The update block runs again after a recomposition with new values, so the intent is
        // rebuilt each time and forwards to the latest callbacks.
        AndroidViewBinding(CartSectionCombineOrderBinding::inflate) {
            root.apply {
                // Focus cannot land on the root or on any of its child views.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                isFocusable = false
                isFocusableInTouchMode = false
                setCombineOrderIntent(object : CombineOrderIntent {
                    override fun hideCombineOrder() {
                        try {
                            onHideCombineOrder.invoke()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("hideCombineOrder", e, "Checkout")
                        }
                    }

                    override fun addToCart() {
                        try {
                            onAddCombineOrderToCart.invoke()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("addToCart", e, "Checkout")
                        }
                    }
                })
                renderCombineOrder(state)
                update()
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
