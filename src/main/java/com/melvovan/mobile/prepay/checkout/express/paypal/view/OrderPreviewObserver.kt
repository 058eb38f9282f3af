/*
 * Renders each new order preview into the checkout fragment section by section. It then sets the
 * bottom bar total and stores the raw total and shipping method id on the fragment.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.prepay.checkout.express.paypal.model.OrderPreview

internal class OrderPreviewObserver(private val fragment: PayPalCheckoutFragment) : Observer<OrderPreview> {

    override fun onChanged(data: OrderPreview) {
        fragment.showContentView()
        fragment.renderShippingAddressSection(data.address)
        fragment.renderShippingMethodSection(data.shippingMethod)
        fragment.renderOrderSummarySection(data.detail)
        fragment.renderCartSection(data.cart)
        fragment.renderSplitShipmentSection(data.splitShipment)
        fragment.populateTAndC(data.termsAndConditions)

        // With no fragment view, the lookup yields null and the total text is left unchanged. A
        // null detail sets the text to null.
        val totalPrice = fragment.view?.findViewById<TextView>(R.id.paypal_checkout_bottombar_totalprice)
        totalPrice?.text = data.detail?.total
        // Kept as a string, or null when the detail or raw total is missing.
        fragment.rawTotal = data.detail?.rawTotal?.toString()
        fragment.shippingMethodId = data.shippingMethod?.shippingMethodId
    }
}
