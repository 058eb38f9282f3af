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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Lazy-list row holding the promo code section, followed by an 8dp gap.
 */
class CartPromoCodeView(
    private val cartViewState: CartViewState
) : CartItemView {
    override fun itemScope(
        scope: LazyListScope,
        handler: ActionHandler
    ) {
        scope.item(key, key) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val orderDiscount = cartViewState.orderDiscount
                val promoCodeViewData = cartViewState.promoCodeViewData
                // The fully qualified name selects the same-named composable function with these
                // parameters, not this class's constructor.
                com.melvovan.mobile.prepay.carticl.ksa.items.CartPromoCodeView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.ColorBgWhite))
                        .padding(16.dp),
                    orderDiscount = orderDiscount,
                    cartViewState = cartViewState,
                    promoCodeViewData = promoCodeViewData,
                    actionHandler = handler
                )
                // The spacer sits inside the item, so the gap disappears together with the row
                // when it is hidden.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    /**
     * Hidden while editing the cart, or when no available products are listed.
     */
    override fun isVisible(): Boolean
         = !(cartViewState.isEdit || cartViewState.isAvailableProductListEmpty)
}
