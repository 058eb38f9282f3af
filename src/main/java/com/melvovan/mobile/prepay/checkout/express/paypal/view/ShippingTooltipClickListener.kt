/*
 * Shows a tooltip with the stored title and content when the view is clicked.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.ShippingServiceSectionModel

class ShippingTooltipClickListener(val content: String, private val title: String, private val fragment: PayPalCheckoutFragment, private val method: ShippingServiceSectionModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The tooltip is skipped when the fragment's context is null, so the click then does
        // nothing.
        fragment.context?.let { showTooltip(it, title, content) }
    }
}
