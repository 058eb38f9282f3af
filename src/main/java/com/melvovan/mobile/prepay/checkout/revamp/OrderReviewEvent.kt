/*
 * Root of the closed set of view events for order review.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.mvi.ViewEvent

sealed class OrderReviewEvent : ViewEvent
