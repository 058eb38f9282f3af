/*
 * Forwards clicks, through the debounced base listener's onDebouncedClick hook, to the order
 * review fragment's payment method handler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class EnablePaymentMethodClickListener internal constructor(private val fragment: OrderReviewFragment) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        fragment.onPaymentMethodClick()
    }
}
