/*
 * Sets the view model's promo code, waits 300 milliseconds, then loads products and then brands,
 * so it must run inside a coroutine.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun applyPromoCodeAndLoad(viewModel: PromoAddOnViewModel, couponCode: String) {
    viewModel.promoCode = couponCode
    // Short pause between setting the code and loading
    delay(300.milliseconds)
    viewModel.loadProducts()
    viewModel.loadBrands()
}
