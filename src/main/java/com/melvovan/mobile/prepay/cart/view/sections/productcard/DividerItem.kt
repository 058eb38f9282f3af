package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.mobile.prepay.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Divider row that closes a list of product cards; it only shows the cart_section_divider layout
 * and binds nothing.
 */
class DividerItem : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun getLayout(): Int = R.layout.cart_section_divider
}
