/*
 * Click handler that asks the order review fragment to turn the cart products into a PN list, then
 * passes that list to the fragment's cart click handler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

internal class OrderReviewCartClickListener(private val orderReviewFragment: OrderReviewFragment, private val cartProductsList: List<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        orderReviewFragment.onCartClick(orderReviewFragment.getPNList(cartProductsList))
    }
}
