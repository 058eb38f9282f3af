/*
 * Handles one message from CartMessageCenter by changing the split-shipment view model or the
 * saved-for-later source. Every message except Idle is then followed by an Idle message posted
 * back to the center. A CancellationException is rethrown. Any other exception is logged and gives
 * null.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal
class ObserveContactMessage(val model: CartSplitShipmentViewModel) {
    suspend operator fun invoke(message: CartMessage): Unit? {
        try {
            when (message) {
                is CartMessage.DisableRefreshCartOnResume -> model.isRefreshEnabled = false
                is CartMessage.EnableRefreshOnResume -> model.isRefreshEnabled = true
                is CartMessage.UpdateShippingCountry -> model.handleShippingDestinationChange(message)
                is CartMessage.RefreshMyListOfCart -> CartStore.additionalDataSource.savedForLaterDataSource?.fetchMyListDataSource()
                is CartMessage.ScrollToTop -> model.setEffect {
                    CartUiEffect.ScrollToPosition(0)
                }
                is CartMessage.ShowLoading -> model.cartEffects.showLoading()
                is CartMessage.HideLoading -> model.cartEffects.hideLoading()
                is CartMessage.Idle -> Timber.tag("CartMessageConsumer").i("state reset to Idle")
            }
            // Idle is never resent, so handling Idle itself posts nothing.
            if (message !is CartMessage.Idle) {
                CartMessageCenter.sendMessage(CartMessage.Idle)
            }
            return Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
            return null
        }
    }
}
