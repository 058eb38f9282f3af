/*
 * Drawer that hosts an order summary fragment as its child, with a lazily resolved localized title
 * and an empty location.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.R

class OrderSummaryDrawer : BuyNowToolTipContainerDrawer() {
    override val title by lazy {
        getString(R.string.ids_gen_order_summary)
    }
    override val location: String = ""

    override fun createChildFragment(): Fragment = OrderSummaryFragmentICL()
}
