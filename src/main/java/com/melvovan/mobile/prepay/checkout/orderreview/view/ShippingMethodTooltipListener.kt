/*
 * Click handler that shows a tooltip with the stored title and content in the order review
 * fragment's context.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface

internal class ShippingMethodTooltipListener(private val content: String?, private val title: String?, private val selectedMethod: ShippingMethodInterface, private val orderReviewFragment: OrderReviewFragment, private val shippingMethod: ShippingMethodInterface, private val total: String?) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null title or content is passed on unchanged to showTooltip.
        showTooltip(orderReviewFragment.context, title, content)
    }
}
