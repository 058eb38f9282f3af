/*
 * A single shared click listener whose onClick has an empty body, so attached views get no
 * reaction.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

internal object ShippingMethodClickListener : View.OnClickListener {
    // Clicks are deliberately ignored.
    override fun onClick(view: View?) {

    }
}
