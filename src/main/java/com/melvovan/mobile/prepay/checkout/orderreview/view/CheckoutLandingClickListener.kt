/*
 * Forwards each click that the DebouncedOnClickListener base passes to onDebouncedClick on to the
 * fragment's pickup-location handler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class CheckoutLandingClickListener(private val fragment: OrderReviewFragment) :
    DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        fragment.onPickupLocationClick()
    }
}
