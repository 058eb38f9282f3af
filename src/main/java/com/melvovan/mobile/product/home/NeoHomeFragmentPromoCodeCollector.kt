/*
 * Receives promo code events for the home fragment and asks each event to handle itself under an
 * observer key taken from the view model's hash code. When tryHandle runs the block, it logs the
 * code, then dispatches RefreshHome followed by RefreshCategory.
 */
package com.melvovan.mobile.product.home

import com.melvovan.mobile.pcode.PromoCodeManager

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class NeoHomeFragmentPromoCodeCollector(
    private val fragment: NeoHomeFragment,
) : FlowCollector<PromoCodeManager.PromoCodeEvent<String>> {
    override suspend fun emit(event: PromoCodeManager.PromoCodeEvent<String>) {
                val viewModel = fragment.neoHomeViewModel
                // The key is tied to the current view model instance, so a different view model
                // instance presents a different key to tryHandle.
                val observerHash = viewModel.hashCode().toString()
                event.tryHandle(observerHash) {
                    Timber.v("PromoCodeManager --- Code ${event.content} Handled by $observerHash")
                    fragment.neoHomeViewModel.dispatchIntent(HomeIntent.RefreshHome)
                    fragment.neoHomeViewModel.dispatchIntent(HomeIntent.RefreshCategory)
                }
    }
}
