/*
 * Adds a promo-retention card to the cart's lazy list. `isVisible` decides whether the card is
 * included, and `itemScope` contributes a single item. That item maps the state's retention model
 * into the view package's model and renders it with the order total and its formatted text.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.carticl.view.retention.PromoRetention

class CartPromoRetentionView(private val cartViewState: CartViewState) : CartItemView {

    override fun isVisible(): Boolean {
        // The card is hidden while the cart is in edit mode, or when there is no retention model
        // to show.
        return !cartViewState.isEdit && cartViewState.promoRetentionModel != null
    }

    override fun itemScope(
        scope: androidx.compose.foundation.lazy.LazyListScope,
        handler: ActionHandler,
    ) {
        // `key` is passed as both the item key and its content type.
        scope.item(key, key) {
            // If the model is null when the item composes, the item renders nothing.
            cartViewState.promoRetentionModel?.let {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Bottom padding is zero because the spacer below adds the 8dp gap.
                    PromoRetention(
                        modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 0.dp),
                        model = it.toRetentionViewModel(),
                        amount = cartViewState.orderTotalAmount,
                        spentText = cartViewState.orderTotalFormat,
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * The arguments are passed by position, so their order must match the view model's constructor. A
 * null tooltip stays null.
 */
private fun PromoRetentionModel.toRetentionViewModel() =
    com.melvovan.mobile.prepay.carticl.view.retention.PromoRetentionModel(
        rewardAmount, countDownBadge, textLine1NotMet, textLine1Met, textLine2,
        textLine2Tooltip?.let {
            com.melvovan.mobile.prepay.carticl.view.retention.PromoRetentionModel.TextLine2Tooltip(it.title, it.content)
        },
        campaignThreshold, campaignCurrency, campaignThresholdWithCurrency
    )
