/*
 * Adds the "inspired by your cart" recommendation carousel to the cart's lazy list. The item shows
 * only when the view state's promoProgressBar equals that recommendation type's ordinal and
 * CartStore holds a non-empty carousel list. The products are read from CartStore when the item is
 * composed, not when it is constructed.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

class InspiredByYourCartView(private val cartViewState: CartViewState) : CartItemView {
    override fun isVisible(): Boolean = cartViewState.promoProgressBar == RecommendationType.InspiredByYourCart.ordinal
            && CartStore.additionalDataSource.inspireByYourCartProductsCarousel.orEmpty().isNotEmpty()

    /**
     * isExpanded is measured on the full inspireByYourCartProducts list, not on the carousel list.
     * Six products give true; exactly five give false.
     */
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        scope.item(key = this.key, contentType = this.key) {
            CartStore.additionalDataSource.let {
                InspiredByYourCartCarousel(
                    modifier = Modifier.padding(top = 8.dp),
                    location = "inspired by your cart",
                    products = it.inspireByYourCartProductsCarousel.orEmpty(),
                    isExpanded = it.inspireByYourCartProducts.orEmpty().size > 5,
                    handler = handler
                )
            }
        }
    }
}
