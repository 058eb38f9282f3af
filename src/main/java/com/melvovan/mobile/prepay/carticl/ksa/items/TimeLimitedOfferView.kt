package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

/**
 * Cart list entry that shows the time-limited offer carousel, only when promoProgressBar equals
 * the TimeLimitedOffer ordinal and its carousel list is non-empty.
 */
class TimeLimitedOfferView(private val cartViewState: CartViewState) : CartItemView {
    override fun isVisible(): Boolean = cartViewState.promoProgressBar == RecommendationType.TimeLimitedOffer.ordinal
            && CartStore.additionalDataSource.timeLimitedOfferProductsCarousel.isNotEmpty()

    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // The key doubles as content type, so LazyColumn reuses composition only between entries
        // sharing this key.
        scope.item(key = this.key, contentType = this.key) {
            CartStore.additionalDataSource.let {
                // Reuses the inspired-by-your-cart carousel composable with this offer's title and
                // data.
                InspiredByYourCartCarousel(
                    modifier = Modifier.padding(top = 8.dp),
                    title = "time-limited offer",
                    data = it.timeLimitedOfferProductsCarousel,
                    hasItemsOverCarousel = it.timeLimitedOfferProducts.size > 5,
                    actionHandler = handler
                )
            }
        }
    }
}
