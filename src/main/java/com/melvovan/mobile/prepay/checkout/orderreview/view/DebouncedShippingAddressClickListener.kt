/*
 * Forwards each click that the base class passes to onDebouncedClick straight to the fragment's
 * shipping-address handler, ignoring the view.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class DebouncedShippingAddressClickListener(private val fragment: OrderReviewFragment) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        fragment.onShippingAddressClick()
    }
}
