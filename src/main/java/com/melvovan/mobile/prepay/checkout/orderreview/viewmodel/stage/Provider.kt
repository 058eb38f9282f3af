package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler

// Create the specific CompositionLocal keys for our custom classes.
val LocalOrderReviewEffectState = compositionLocalOf<OrderReviewEffect> {
    // Provide a default error to ensure it's always provided by the parent
    error("No UiState provided")
}

/**
 * Static local: changing the provided handler recomposes the whole provided subtree, so the value
 * should stay stable. Reading it without a provider throws.
 */
val LocalCheckoutActionHandler= staticCompositionLocalOf<CheckoutActionHandler> {
    error("CompositionLocal OrderReviewActionHandler is not present")
}
