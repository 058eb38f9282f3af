/*
 * Stores each non-null pick-up id on the fragment, then reloads the order review and logs the
 * event.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer

/**
 * Observe selection of pick up store
 */
class BoxBerryInfoObserver(private val fragment: OrderReviewFragment) : Observer<String> {
    override fun onChanged(t: String?) {
        t ?: return
        fragment.boxBerryInfoId = t
        fragment.getOrderReview()
        fragment.logPickUpSuccessEvent()
    }
}
