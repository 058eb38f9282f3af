/*
 * A click listener that ignores every click, leaving the shipping method control inert.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

/**
 * Should be singleton
 */
internal object DisableShippingMethodClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
