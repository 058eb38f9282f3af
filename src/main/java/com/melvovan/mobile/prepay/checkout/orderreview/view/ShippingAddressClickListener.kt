/*
 * A plain listener with no debounce base class that forwards every click to the fragment's
 * shipping-address handler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

class ShippingAddressClickListener(private val fragment: OrderReviewFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onShippingAddressClick()
    }
}
