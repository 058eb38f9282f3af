package com.melvovan.mobile.prepay.checkout.revamp

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws; the nullable type only allows an explicit null to be
 * provided.
 */
val LocalOrderReviewActionHandler =
    staticCompositionLocalOf<OrderReviewActionHandler?> {
        error("CompositionLocal OrderReviewActionHandler is not present")
    }
