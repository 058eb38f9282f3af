/*
 * Disposal hook for a DisposableEffect whose dispose clears the view model's Mada CVV tokenize
 * handler by setting it to null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.runtime.DisposableEffectResult

import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel

class MadaCvvComponentOnDispose (orderReviewViewModel: OrderReviewViewModel) : DisposableEffectResult{
    private var model = orderReviewViewModel
    override fun dispose() {
        model.setMadaCvvTokenizeHandler(null)
    }
}
