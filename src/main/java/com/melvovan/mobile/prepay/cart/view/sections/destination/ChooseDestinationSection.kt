/*
 * Groupie item that inflates the cart destination section layout and, on each bind, tags the root
 * view with CartSectionType.ShippingDestination so that view can be identified.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ChooseDestinationSection : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = CartSectionType.ShippingDestination
    }

    override fun getLayout() = R.layout.cart_section_destination
}
