/*
 * Declares the sealed order review event type as a ViewEvent, with an empty body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import com.melvovan.mobile.prepay.mvi.ViewEvent

sealed class OrderReviewEvent : ViewEvent {

}
