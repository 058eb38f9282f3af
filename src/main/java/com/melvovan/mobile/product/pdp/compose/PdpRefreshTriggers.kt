package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds

/**
 * Handles login-state, customer-role, and promo-code refresh triggers for the Product Detail screen.
 */
internal class PdpRefreshTriggers(
    private val icl: ProductDetailFragmentIcl,
) {

    /**
     * Merges the refresh triggers, debounces them by 500ms and hands each
     * resulting trigger to the refresh collector.
     */
    suspend fun subscribe() {
        // Mapped to Unit because only the fact of a change matters, not its value.
        val loginStateFlow = MelvoVanAccountManager.loginStatePublishObservable
            .asFlow()
            .map { Unit }

        val customerRoleFlow = MelvoVanAccountManager.customerRoleObservable
            .asFlow()
            .map { Unit }

        // Only promo code events this view model handles first trigger a refresh
        val promoCodeFlow = icl.productDetailViewModelLazy.getPromoCodeSubscription()
            .mapNotNull { event ->
                val consumerId = icl.productDetailViewModelLazy.hashCode().toString()
                // The consumer id is the view model's hash code, so tryHandle decides per view
                // model instance whether this event is handled here.
                val handled = event.tryHandle(consumerId) {
                    try {
                        Timber.v("PromoCodeManager --- Code ${event.content} Handled by $consumerId")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }
                // Returning null drops events that were not handled here, so they never reach the
                // refresh collector.
                if (handled) Unit else null
            }

        // All three sources are mapped to Unit so they can be merged; debounce then collapses a
        // burst, such as login followed by a role change within 500ms, into one refresh.
        merge(loginStateFlow, customerRoleFlow, promoCodeFlow)
            .debounce(500.milliseconds)
            .collect(PdpRefreshTrigger(icl))
    }
}
