/*
 * Groupie item that inflates the cart section header layout and, on bind, only tags its container
 * view with the Header section type.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class HeaderSection : Item() {
    override fun getLayout(): Int = R.layout.cart_section_header
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.tag = CartSectionType.Header
    }
}
