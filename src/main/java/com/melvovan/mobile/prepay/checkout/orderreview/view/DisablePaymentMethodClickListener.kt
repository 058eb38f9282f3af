/*
 * A click listener that ignores every click, leaving the payment method control inert.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

/**
 * Should be singleton
 */
internal object DisablePaymentMethodClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
