/*
 * Renders the checkout order summary's shipment area from order state read through composition
 * locals. Shipment picks a layout from the ship-to data's KSA flag: the split-order section for
 * KSA, the available-items section otherwise. Both layouts end with UnavailableItemsSection. Both
 * composables draw nothing when no order state is provided.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getUnAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.ksa.CheckoutSplitOrderSectionRevamp
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa.CheckoutAvailableItemsSectionRevamp
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa.CheckoutUnAvailableItemsSectionRevamp

import kotlin.collections.emptyList

import timber.log.Timber

@Composable
fun Shipment() {
    val orderState = LocalOrderState.current ?: return
    // The as? cast gives null when the provided handler is not a CheckoutHandler, so the sections
    // below receive a nullable handler.
    val actionHandler = LocalOrderReviewActionHandler.current as? CheckoutHandler

    val shipToData = orderState.shipToData
    // Null ship-to data or a null flag both count as non-KSA, because only an explicit true
    // selects the KSA layout.
    val isKsa = shipToData?.isKSA == true


    if (isKsa) {
        Timber.i("isEnableSplitShipment: ksa")
        Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)) {
            CheckoutSplitOrderSectionRevamp()
            UnavailableItemsSection()
        }

    } else {
        Timber.i("isEnableSplitShipment: non ksa")
        Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)) {
            CheckoutAvailableItemsSectionRevamp(actionHandler)
            UnavailableItemsSection()
        }
    }
}

@Composable
fun UnavailableItemsSection() {
    val orderState = LocalOrderState.current ?: return
    val actionHandler = LocalOrderReviewActionHandler.current as? CheckoutHandler

    // With no review model this falls back to an empty list, so nothing is drawn.
    val unavailableItems: List<LineItemsItem> =
        orderState.orderReviewModel?.let { orderReviewModel ->
            orderReviewModel.getUnAvailableLineItems()
        } ?: emptyList()

    // The divider is drawn only together with a non-empty list.
    if (unavailableItems.isNotEmpty()) {
        CheckoutSectionDivider()
        CheckoutUnAvailableItemsSectionRevamp(actionHandler, unavailableItems)
    }
}
