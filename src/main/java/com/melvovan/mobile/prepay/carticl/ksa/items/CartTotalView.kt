/*
 * Adds the bottom price total section to the cart list. It is hidden in edit mode and when
 * cartQuantity is zero or less.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.lazy.LazyListScope

import com.melvovan.mobile.prepay.carticl.ksa.CartTotalSection
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

class CartTotalView(private val cartViewState: CartViewState) : CartItemView {
    override fun isVisible(): Boolean
         = !cartViewState.isEdit && cartViewState.cartQuantity > 0

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        //底部总价区
        scope.item(key, key) {
            // The lambda reads the cartViewState held by this instance, so changed totals show
            // only through an instance built with the newer state.
            CartTotalSection(
                cartViewState,
                handler
            )
        }
    }
}
