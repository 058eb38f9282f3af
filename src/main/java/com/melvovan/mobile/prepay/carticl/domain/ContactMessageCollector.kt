/*
 * Routes each incoming cart message to the split-shipment view model. It toggles refresh on
 * resume, forwards shipping-country changes, refetches the my-list data source, emits a
 * scroll-to-top effect or a cart event, or requests a cart refresh.
 */
package com.melvovan.mobile.prepay.carticl.domain

import kotlinx.coroutines.flow.FlowCollector

class ContactMessageCollector(private val model: CartSplitShipmentViewModel) : FlowCollector<CartMessage> {
    override suspend fun emit(value: CartMessage) {
        when (value) {
            is CartMessage.DisableRefreshCartOnResume -> model.isRefreshEnabled = false
            is CartMessage.EnableRefreshOnResume -> model.isRefreshEnabled = true
            is CartMessage.UpdateShippingCountry -> model.handleShippingDestinationChange(value)
            is CartMessage.RefreshMyListOfCart -> {
                model.savedForLaterDataSource.fetchMyListDataSource()
            }
            is CartMessage.ScrollToTop -> {
                model.setEffect { CartUiEffect.ScrollToTop }
            }
            is CartMessage.RefreshCart -> {
                // Passes false first and the message's additional-info flag second, and does
                // nothing when there is no main dispatcher.
                CartDispatcherProvider.main?.dispatch(
                    CartRequest.RefreshCartRequest(
                        false,
                        value.isRefreshingAdditionalInfo
                    )
                )
            }
            is CartMessage.SendCartEvent -> {
                model.setEvent(value.event)
            }
        }
    }
}
