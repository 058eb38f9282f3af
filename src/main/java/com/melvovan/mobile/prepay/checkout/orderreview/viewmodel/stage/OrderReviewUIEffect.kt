/*
 * Declares a sealed ViewEffect base type for order review effects, with an empty body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import com.melvovan.mobile.prepay.mvi.ViewEffect

sealed class OrderReviewUIEffect : ViewEffect {
}
