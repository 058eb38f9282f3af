/*
 * Renders the basket screen inside the checkout theme and, when the view model's cart effects ask
 * for it, overlays the auto-ship discount detail dialog. An int state that survives recomposition
 * and starts at 0 is shared with BasketContent, and the companion reads and writes it with error
 * logging. Each composition also refreshes the fragment's deeplink flag from its arguments.
 */
package com.melvovan.mobile.prepay.cart.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.bogo.view.BOGOAutoShipDiscountDetailDialog
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntentHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

class CreateBasketScreen(private val fragment: CreateBasketFragment, private val view: View, private val handler: CartIntentHandler) {
    @Composable
    operator fun invoke() {
            val ctx = LocalContext.current
            val lastState = remember { mutableIntStateOf(0) }
            CheckoutComposeTheme {
                BasketContent(fragment, ctx, view, handler, lastState)
            }
            val effects: CartEffects = fragment.viewModel.cartEffects
            if (effects.showASDiscountDetail) {
                // Keyed on effects, so the close lambda is rebuilt only when a different
                // CartEffects object arrives. Closing calls hideBogASDiscountDetail and logs any
                // failure instead of throwing it.
                val onClose = remember(effects) {
                    {
                        try {
                            effects.hideBogASDiscountDetail()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke\$lambda\$4\$lambda\$3", e, "Checkout")
                        }
                    }
                }
                BOGOAutoShipDiscountDetailDialog(onClose)
            }
            // A missing arguments bundle or an absent key both give false.
            fragment.isFromDeeplink = fragment.arguments?.getBoolean("is_from_deeplink", false) == true
    }

    companion object {
        fun readState2(lastState: MutableIntState): Int {
            return try {
                lastState.intValue
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke\$lambda\$1", e, "Checkout")
                // A failed read reports 0, the same as the initial value.
                return 0
            }
        }

        fun writeState2(lastState: MutableIntState, v: Int) {
            try {
                lastState.intValue = v
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke\$lambda\$2", e, "Checkout")
            }
        }
    }
}
