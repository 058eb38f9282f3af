/*
 * Suspends while collecting the view model's promo code subscription, passing each event to a
 * collector bound to this fragment.
 */
package com.melvovan.mobile.product.home

internal suspend fun NeoHomeFragment.collectPromoCodeEvents() {
    neoHomeViewModel.promoCodeSubscription.collect(NeoHomeFragmentPromoCodeCollector(this))
}
