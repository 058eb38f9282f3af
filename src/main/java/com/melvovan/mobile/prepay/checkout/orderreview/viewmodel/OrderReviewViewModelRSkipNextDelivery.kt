package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import timber.log.Timber

/**
 * Flips the skip-next-delivery flag of the subscribed line item whose product id is [pid] and
 * reloads the order review once the server has taken it. An unknown pid sends nothing.
 */
fun OrderReviewViewModelR.toggleSubscription(pid: String) {
    val lineItem = orderReviewResult?.lineItems?.filterNotNull()
        ?.find { it.product?.productId?.toString() == pid } ?: return
    updateSkipNextDelivery(pid, lineItem.subscription?.skipNextDelivery != true)
}

/**
 * Drawer form of [toggleSubscription]: the new flag is the opposite of the item's toggle state.
 */
fun OrderReviewViewModelR.toggleSkipNextDeliveryForDrawer(lineItemViewState: LineItemViewState) {
    updateSkipNextDelivery(lineItemViewState.pid, !lineItemViewState.isToggleOn)
}

private fun OrderReviewViewModelR.updateSkipNextDelivery(pid: String, skip: Boolean) {
    CartComponents.domainManager.cartApiV2
        .skipNextDeliveryCheckout(SkipNextDeliveryRequest(productId = pid, isSkip = skip))
        .compose(schedulers())
        .subscribe(
            { getOrderReview() },
            { Timber.e(it, "skipNextDeliveryCheckout"); getOrderReview() }
        )
}
