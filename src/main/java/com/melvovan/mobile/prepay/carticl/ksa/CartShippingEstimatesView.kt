package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.components.CartShippingEstimatesCard
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CartItemState

/**
 * Shipping estimates section of the cart list, drawn from the whole cart view state: the methods,
 * the regional info and the total weight are handed to the estimates card.
 */
@Composable
fun CartShippingEstimatesView(
    modifier: Modifier,
    cartViewState: CartViewState,
    handler: ActionHandler
) {
    CartShippingEstimatesCard(
        modifier = modifier,
        cartItemState = CartItemState.Estimates(
            shippingMethodList = cartViewState.shippingMethodList,
            shippingRegionalInfo = cartViewState.shippingRegionalInfo,
            weightTotal = cartViewState.weightTotal
        ),
        weight = cartViewState.weightTotal,
        handler = handler,
        onScrollToEstimateSection = {}
    )
}
