/*
 * Reads the subscription discount from the view model's LiveData as Compose state, so the card
 * redraws whenever the value changes. The title is always drawn.
 */
package com.melvovan.mobile.prepay.carticl.view.emptycart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel

/**
 * Empty cart card: the title, then the autoship discount text once the discount has loaded.
 */
@Composable
internal fun ProductCardEmptyViewContent(view: ProductCardEmptyView, model: CartViewModel) {
    // The value is null until the LiveData first emits, and null or blank skips the discount line.
    val discount = model.subscriptionDiscountLiveData.observeAsState().value
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        view.EmptyCartTitle()
        if (!discount.isNullOrBlank()) {
            view.SubscriptionText(discount)
        }
    }
}
