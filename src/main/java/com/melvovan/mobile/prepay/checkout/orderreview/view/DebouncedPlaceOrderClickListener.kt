/*
 * Forwards each click that the base class passes to onDebouncedClick straight to the fragment's
 * place-order handler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class DebouncedPlaceOrderClickListener(private val fragment: OrderReviewFragment) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        fragment.onPlaceOrderClick()
    }
}
