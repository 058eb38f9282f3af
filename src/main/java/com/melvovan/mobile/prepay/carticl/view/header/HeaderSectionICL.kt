/*
 * Shows the cart header as a Groupie list item with a fixed layout; each bind tags the row's root
 * view with CartSectionType.Header so the view carries its section type.
 */
package com.melvovan.mobile.prepay.carticl.view.header

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class HeaderSectionICL : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = CartSectionType.Header
    }

    override fun getLayout(): Int {
        return R.layout.cart_section_header_icl
    }
}
