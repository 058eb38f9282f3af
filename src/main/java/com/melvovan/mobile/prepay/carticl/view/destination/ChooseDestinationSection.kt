/*
 * Defines a Groupie list row that inflates the cart_section_destination layout. On each bind it
 * tags the row's root view with the shipping-destination section type. The row holds no data of
 * its own, so binding does nothing else.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ChooseDestinationSection : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            viewHolder.containerView.tag = CartSectionType.ShippingDestination
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e);
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.cart_section_destination
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e);
            return 0;
        }
    }
}
